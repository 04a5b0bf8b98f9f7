/*
 * Shows the user's invite records in a list. bodyMethod requests one page of up to pageSize
 * records, copies them into the list that the adapter shares, and refreshes the adapter.
 * RecordAdapter binds each record's avatar, name, time and status.
 */
package com.cg.ztdh.app.activity.cash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcInviteRecordBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.InviteDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InviteRecordActivity extends BaseActivity<AcInviteRecordBinding> {

    private RecordAdapter adapter;
    /**
     * The same instance is handed to the adapter, so setData must change it in place rather than
     * assign a new list.
     */
    private List<InviteDetailBean> list = new ArrayList<>();
    /**
     * Page size of the single request; only page 1 is asked for, so at most this many records are
     * shown.
     */
    private int pageSize = 40;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);

        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        mViewBinding.titleLayout.title.setText("邀请记录");
    }

    @Override
    protected void initView() {

        adapter = new RecordAdapter(list);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerview.setAdapter(adapter);
        // The empty layout shows whenever the list is empty, including before the response arrives
        // and after a failed request.
        adapter.setEmptyView(R.layout.view_common_empty);
    }

    @Override
    protected void bodyMethod() {
        setData();
    }


    private void setData() {
        BasePageBean bean = new BasePageBean();
        bean.pageNum = 1;
        bean.pageSize = pageSize;
        getApiService().getInviteList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // mErrorManager decides what counts as success; any other response goes to its
                    // error handler and the list stays unchanged.
                    if (mErrorManager.serverSuccess(response)) {
                        List<InviteDetailBean> list1 = response.getData().records;
                        // Clearing before adding keeps repeated calls from duplicating rows; null
                        // records leave the list empty, so the empty view appears.
                        list.clear();
                        if (list1 != null) {
                            list.addAll(list1);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }).isDisposed();

    }

    /**
     * Binds one row of item_invite_record per InviteDetailBean from the shared list.
     */
    class RecordAdapter extends BaseQuickAdapter<InviteDetailBean, BaseViewHolder> {

        public RecordAdapter(List<InviteDetailBean> list) {
            super(R.layout.item_invite_record, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, InviteDetailBean item) {
            ImageView ivAvatar = holder.getView(R.id.img_avatar);
            // The avatar is cropped to a circle, and the default head icon shows while it loads or
            // when the cover fails or is missing.
            Glide.with(getContext())
                    .load(item.cover)
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.icon_new_head)
                    .error(R.drawable.icon_new_head)
                    .into(ivAvatar);

            holder.setText(R.id.tv_name, item.nickName);
            holder.setText(R.id.tv_time, item.time);

            TextView tvStatus = holder.getView(R.id.tv_status);
            // Only status 1 counts as effective and shows green; any other value, including 0,
            // shows as pending in orange.
            if (item.status == 1) {
                tvStatus.setText("已生效");
                tvStatus.setTextColor(0xFF09BB07);
            } else {
                tvStatus.setText("待生效");
                tvStatus.setTextColor(0xFFFF9500);
            }
        }
    }

}
