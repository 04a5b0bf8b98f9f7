/*
 * Shows a bottom popup grid of entries that marks the selected one, lets the user flip the list
 * between forward and reversed order, and reports a tapped entry's position to the host. The host
 * must call init with the list and the selected index before show, because init creates the
 * adapter and attaches the reverse and close listeners. The list is kept by reference and reversed
 * in place, so the caller's list changes order too. Positions passed to onConfirm follow the order
 * currently displayed.
 */
package com.cg.ztdh.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.CountBean;

import java.util.Collections;
import java.util.List;

public class VideoCountDialog extends PopupWindow {

    private String TAG = "CollectDialog";
    private Context ctx;
    View root;
    RecyclerView dialogcountRecyclerview;
    LinearLayout ll_dao;
    private DialogCountAdapter dialogCountAdapter;
    List<CountBean> list;
    private int currentIndex;
    ImageView iv_dao, iv_dialogcountsclose;
    TextView tv_dao;
    /**
     * True while the displayed list is reversed; init does not reset it.
     */
    private boolean isDao = false;// 是否倒序

    public VideoCountDialog(Context context) {
        super(context);
        ctx = context;
        root = View.inflate(context, R.layout.dialog_bookcount, null);
        // 给这个popupwindow加上一个背景才能实现点击空白的地方收起的功能
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        // 能够获得焦点
        setFocusable(true);
        // 点击外部可以取消
        setOutsideTouchable(true);
        setContentView(root);
        ll_dao = root.findViewById(R.id.ll_dao);
        iv_dao = root.findViewById(R.id.iv_dao);
        tv_dao = root.findViewById(R.id.tv_dao);
        iv_dialogcountsclose = root.findViewById(R.id.iv_dialogcountsclose);

        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                bgAlpha(1f);
                if (callBack != null) {
                    callBack.onDismiss();
                }
            }
        });
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Anchors the popup at the bottom of the parent's window and halves the host window's
        // opacity, which the dismiss listener later restores to 1.
        bgAlpha(0.5f);
    }

    private void bgAlpha(float alpha) {

        Window window = ((Activity) ctx).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.alpha = alpha;

        window.setAttributes(params);
    }

    /**
     * index must be a valid position in data, or get throws IndexOutOfBoundsException. All entries
     * are unselected first, so exactly one entry ends up marked.
     */
    public void init(List<CountBean> data, int index) {
        for (CountBean bean : data) {
            bean.setSelect(false);
        }
        data.get(index).setSelect(true);
        list = data;
        currentIndex = index;
        dialogcountRecyclerview = root.findViewById(R.id.dialogcountRecyclerview);
        dialogCountAdapter = new DialogCountAdapter();
        dialogcountRecyclerview.setLayoutManager(new GridLayoutManager(ctx, 4));
        dialogcountRecyclerview.setAdapter(dialogCountAdapter);
        dialogCountAdapter.setList(list);

        // Scrolls so the selected entry is visible when the popup opens.
        dialogcountRecyclerview.scrollToPosition(currentIndex);

        ll_dao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDao) {
                    // 恢复正常顺序
                    Collections.reverse(list);
                    dialogCountAdapter.setList(list);
                    // Reversing a second time restores the original order, so the selected entry
                    // is back at currentIndex.
                    dialogcountRecyclerview.scrollToPosition(currentIndex);
                    iv_dao.setImageResource(R.drawable.icon_count_dao);
                    tv_dao.setText("倒序");
                    isDao = false;
                } else {
                    iv_dao.setImageResource(R.drawable.icon_count_zheng);
                    Collections.reverse(list);
                    dialogCountAdapter.setList(list);
                    // In reversed order the selected entry moves to size - 1 - currentIndex; with
                    // 10 entries and currentIndex 2, it scrolls to 7.
                    dialogcountRecyclerview.scrollToPosition(list.size() - 1 - currentIndex);
                    tv_dao.setText("正序");
                    isDao = true;
                }
            }
        });

        iv_dialogcountsclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCancel();
                }
                // bgAlpha(1f) here repeats what the dismiss listener does, and that listener also
                // reports onDismiss after onCancel.
                bgAlpha(1f);
                dismiss();
            }
        });

    }

    class DialogCountAdapter extends BaseQuickAdapter<CountBean, BaseViewHolder> {

        public DialogCountAdapter() {
            super(R.layout.item_dialog_count_tab_grid);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CountBean chapter) {
            TextView tv_type = baseViewHolder.getView(R.id.tv_type);
            RelativeLayout rl_type = baseViewHolder.getView(R.id.rl_type);
            ImageView iv_tag = baseViewHolder.getView(R.id.iv_tag);
            tv_type.setText(chapter.getTitle());
            if (chapter.isLock) {
                baseViewHolder.getView(R.id.lock).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.lock).setVisibility(View.GONE);
            }
            if (chapter.isSelect) {
                iv_tag.setVisibility(View.VISIBLE);
                Glide.with(ctx).asGif().load(R.drawable.selected).into(iv_tag);
            } else {
                iv_tag.setVisibility(View.GONE);
            }
            rl_type.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // Tapping the entry that is already selected does nothing, so onConfirm only
                    // fires for a different entry.
                    if (chapter.isSelect) return;
                    bgAlpha(1f);
                    dismiss();
                    if (callBack != null) {
                        // The position is looked up in the list as currently displayed. With 10
                        // entries reversed, tapping the first cell reports 0, which was index 9 in
                        // the original order.
                        callBack.onConfirm(getItemPosition(chapter));
                    }
                }
            });
        }
    }

    OnCallBack callBack;

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onConfirm(int position);

        void onDismiss();

        void onCancel();
    }

}
