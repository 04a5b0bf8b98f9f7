/*
 * Shows a pull-to-refresh list of "about us" entries that is fetched from the server in a single
 * request. The first load shows a progress dialog. A pull gesture reloads the list without one.
 * Each successful response replaces the whole list. Every outcome closes the dialog and ends the
 * refresh animation. Tapping a row opens AboutusDetailActivity, passing that row's name and flag.
 */
package com.cg.ztdh.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcAboutusBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.AboutListBack;
import com.library.net.view.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AboutusActivity extends BaseActivity<AcAboutusBinding> {
    /**
     * Backing list for the adapter. It is cleared and refilled on each successful load, so
     * repeated refreshes never append duplicates.
     */
    private List<AboutListBack> list = new ArrayList<>();
    private AboutAdapter adapter;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        mViewBinding.titleLayout.title.setText("关于我们");

        // Load-more is turned off because the server returns every entry in one response, so there
        // is no paging.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setData();
            }
        });
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AboutAdapter();
        mViewBinding.recyclerview.setAdapter(adapter);

        // The lambda's adapter parameter hides the field, and its getData() is untyped here, so
        // each item needs a cast. The flag is sent under the extra key "type".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, AboutusDetailActivity.class);
            intent.putExtra("name", ((AboutListBack) adapter.getData().get(position)).name);
            intent.putExtra("type", ((AboutListBack) adapter.getData().get(position)).flag);
            startActivity(intent);
        });
    }

    class AboutAdapter extends BaseQuickAdapter<AboutListBack, BaseViewHolder> {
        public AboutAdapter() {
            super(R.layout.item_aboutuslist);
        }

        @Override
        protected void convert(BaseViewHolder helper, AboutListBack item) {
            helper.setText(R.id.tv_name, item.name);
        }
    }

    private void setData() {
        // The subscription goes into mCompositeDisposable. The request runs on the IO scheduler
        // and the result is handled on the main thread, where views can be touched.
        mCompositeDisposable.add(getApiService().getAboutList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        // The dialog is closed whether this call came from the first load or a
                        // pull-to-refresh. When no dialog is showing, the close has nothing to
                        // dismiss.
                        CustomDialog.closeProgressDialog();
                        mViewBinding.refreshLayout.finishRefresh();
                        // Clearing before addAll makes the list match the latest response exactly.
                        list.clear();
                        List<AboutListBack> data = response.getData();
                        list.addAll(data);
                        adapter.setList(list);
                    } else {
                        // For a server-side failure, the spinners are stopped first and the error
                        // is then handed to mErrorManager. The list keeps its previous contents.
                        mViewBinding.refreshLayout.finishRefresh();
                        CustomDialog.closeProgressDialog();
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    // A network or parsing failure ends up here. The dialog and refresh are
                    // stopped, then a generic network-error toast is shown.
                    CustomDialog.closeProgressDialog();
                    mViewBinding.refreshLayout.finishRefresh();
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }));
    }

    @Override
    protected void bodyMethod() {
        // Only this first load shows the blocking dialog. Refreshes rely on the refresh header
        // instead.
        CustomDialog.showProgressDialog(mContext);
        setData();
    }

    @Override
    protected void onDestroy() {
        // Closes any progress dialog still showing, so it does not stay behind when the page
        // closes mid-request.
        CustomDialog.closeProgressDialog();
        super.onDestroy();
    }
}
