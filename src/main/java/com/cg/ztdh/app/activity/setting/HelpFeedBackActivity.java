/*
 * Shows a help centre as a list of categories, each with its own nested list of questions whose
 * answers expand and collapse on tap. bodyMethod starts the fetch and installs the outer adapter,
 * and the response replaces datas and is pushed into that adapter on the main thread. The title's
 * right-hand text opens FeedBackActivity. Pull-to-refresh resets the page index and fetches again,
 * while load-more only advances the page index. Both indicators close after a fixed one-second
 * delay.
 */
package com.cg.ztdh.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcHelpfeedbackBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.HelpBack;
import com.library.net.view.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HelpFeedBackActivity extends BaseActivity<AcHelpfeedbackBinding> {
    /**
     * Category list last received from the server; each successful response replaces it as a
     * whole.
     */
    List<HelpBack> datas = new ArrayList<>();
    HelpFeedbackAdapter adapter;
    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("帮助反馈");
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("我要反馈");
        mViewBinding.titleLayout.rightTv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, FeedBackActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicators are closed by a 1000 ms timer, independent of whether getHelp has
                // finished.
                resetPageIndex();
                getHelp();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewBinding.refreshLayout.finishRefresh();
                        mViewBinding.refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
        mViewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only the page counter from BaseActivity advances here; no request is made in
                // this handler.
                pageIndexPlus();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewBinding.refreshLayout.finishRefresh();
                        mViewBinding.refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void bodyMethod() {
        // getHelp runs before adapter is assigned. This relies on the response being delivered on
        // the main thread after this method returns, because the success callback calls
        // adapter.setList.
        getHelp();
        adapter = new HelpFeedbackAdapter();
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);
    }

    private void getHelp() {
        CustomDialog.showProgressDialog(mContext);
        mCompositeDisposable.add(getApiService().helpCenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        // Even after serverSuccess, the data is used only when the code is 200;
                        // any other code shows the server's message as a toast.
                        if (response.getCode() == 200) {
                            datas = response.getData();
                            adapter.setList(datas);
                        } else {
                            ToastUtil.showShort(mContext, response.getMsg());
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    // The dialog closes after either branch of the response handling, and also in
                    // the error callback.
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }));
    }

    /**
     * Outer list: one row per category, showing its name above a nested question list.
     */
    public class HelpFeedbackAdapter extends BaseQuickAdapter<HelpBack, BaseViewHolder> {

        public HelpFeedbackAdapter() {
            super(R.layout.item_helpfeedback);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, HelpBack itemData) {
            baseViewHolder.setText(R.id.tv_title, itemData.name);
            // Each bind gives the nested RecyclerView a new layout manager and a new ItemAdapter
            // filled with the category's helpList.
            RecyclerView recyclerview = baseViewHolder.getView(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(HelpFeedBackActivity.this.mContext));
            ItemAdapter adapter = new ItemAdapter();
            recyclerview.setAdapter(adapter);
            adapter.setList(itemData.helpList);
        }
    }

    public class ItemAdapter extends BaseQuickAdapter<HelpBack.HelpListDTO, BaseViewHolder> {

        public ItemAdapter() {
            super(R.layout.item_helpfeedback_question);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, HelpBack.HelpListDTO itemData) {
            baseViewHolder.setText(R.id.tv_title, itemData.name);
            baseViewHolder.setText(R.id.tv_anwser, itemData.content);
            RelativeLayout rl = baseViewHolder.getView(R.id.rl);
            ImageView iv_row = baseViewHolder.getView(R.id.iv_row);
            RelativeLayout rl_hide = baseViewHolder.getView(R.id.rl_hide);
            // A status of 0 means collapsed with the answer hidden, and any other value means
            // expanded. Because the state lives on the data item, it survives rebinding and
            // scrolling.
            if (itemData.status == 0) {
                rl_hide.setVisibility(View.GONE);
                iv_row.setImageResource(R.drawable.icon_down_gray);
            } else {
                rl_hide.setVisibility(View.VISIBLE);
                iv_row.setImageResource(R.drawable.icon_up_gray);
            }
            rl.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // Toggles the status between 1 and 0 on the data item, then updates the
                    // answer's visibility and the arrow immediately.
                    if (itemData.status == 1) {
                        rl_hide.setVisibility(View.GONE);
                        iv_row.setImageResource(R.drawable.icon_up_gray);
                        itemData.status = 0;
                    } else {
                        rl_hide.setVisibility(View.VISIBLE);
                        iv_row.setImageResource(R.drawable.icon_down_gray);
                        itemData.status = 1;
                    }
                    // Looks up the item's current position in this adapter and rebinds it, so the
                    // bind code reapplies visibility and arrow from the new status.
                    notifyItemChanged(getItemPosition(itemData));
                }
            });
        }
    }
}
