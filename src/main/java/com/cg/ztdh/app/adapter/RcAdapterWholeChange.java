package com.cg.ztdh.app.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.cg.ztdh.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.SearchTipsBack;

import java.util.List;

/**
 * Search suggestions. Every occurrence of the typed text in a suggestion is drawn in the
 * highlight colour; setText(null) shows the suggestions plain.
 */
public class RcAdapterWholeChange extends BaseQuickAdapter<SearchTipsBack, BaseViewHolder> {
    private String text;

    public RcAdapterWholeChange(List<SearchTipsBack> data) {
        super(R.layout.item_search_list, data);
    }

    /**
     * Sets the text to highlight and redraws the whole list.
     */
    public void setText(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTipsBack item) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(item.value)) {
            helper.setText(R.id.tv_search_result, item.value);
            return;
        }
        SpannableString spannable = new SpannableString(item.value);
        int color = ContextCompat.getColor(getContext(), R.color.gold_main);
        int start = item.value.indexOf(text);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = item.value.indexOf(text, start + text.length());
        }
        helper.setText(R.id.tv_search_result, spannable);
    }
}
