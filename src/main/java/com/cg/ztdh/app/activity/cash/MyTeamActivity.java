/*
 * Shows the invite screen: a header of totals loaded by getTotalStatis and a paged list of invited
 * users loaded by getInvList into withdrawList, which DetailAdapter renders. Pull-to-refresh
 * reloads both, while load-more advances the page and fetches only the list. A failed later page
 * rolls the page index back so the next load-more asks for the same page again. LoadService wraps
 * the refresh layout and switches between loading, error and content views only until the first
 * list response succeeds, which isFirstCreate tracks. A "refresh_team" event bus message reloads
 * the totals only, and the event bus registration made in initView is removed in onDestroy.
 */
package com.cg.ztdh.app.activity.cash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.setting.WebViewActivity;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.ErrorBottomCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcMyTeamBinding;
import com.cg.ztdh.app.util.DialogManager;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.WxManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.InviteDetailBean;
import com.library.net.bean.PlatFormBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyTeamActivity extends BaseActivity<AcMyTeamBinding> {
    private static final Logger log = LoggerFactory.getLogger(MyTeamActivity.class);
    private DetailAdapter adapter;
    private LoadService loadService;

    /**
     * Backing list shared with the adapter; the callback clears or appends to this same object and
     * then calls notifyDataSetChanged, so the list must not be swapped for a new instance.
     */
    private List<InviteDetailBean> withdrawList = new ArrayList<>();

    /**
     * Sent with every list request and compared with the size of each returned page to decide when
     * there is no more data.
     */
    private int pageSize = 40;


    @Override protected void initHeadView(Bundle savedInstanceState) {
        // Retry handler for the wrapped layout: tapping the error view shows the loading state,
        // resets the page and reloads both the totals and the list.
        loadService = LoadSir.getDefault().register(mViewBinding.refreshLayout, v -> {
            loadService.showCallback(LoadingCallback.class);
            resetPageIndex();
            bodyMethod();
        });
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("邀请好友");
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("邀请奖励");
        mViewBinding.titleLayout.rightTv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "YQJL");
                intent.putExtra("name", "邀请奖励");
                startActivity(intent);
            }
        });
        mViewBinding.tvInvite.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {

                // Asks for platform info with false as the last argument; on success the share
                // link and image come from the returned bean, and the title and description are
                // fixed text.
                NetApi.get().getPlatformInfo(new NetApi.CacheBeanListener<PlatFormBack>() {
                    @Override
                    public void needUpdate(boolean upData, PlatFormBack bean) {
                        WxManager.ShareBean shareBean = new WxManager.ShareBean();
                        shareBean.url = bean.shareUrl;
                        shareBean.title = "全网热门短剧免费看！重点是还能赚钱！";
                        shareBean.des = "每天观看就看赚钱，提现立刻到账，赶紧下载吧！";
                        shareBean.imgUrl = bean.shareImg;
                        DialogManager.get().showAppShareDialog(MyTeamActivity.this, shareBean);
                    }


                    @Override
                    public void error(Exception e) {
                        ToastUtil.showShort(MyTeamActivity.this, "信息获取失败！");
                    }
                }, false);
            }
        });

        mViewBinding.tvInviteTip.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                //邀请记录
                Intent intent = new Intent(mContext, InviteFriendsActivity.class);
                startActivity(intent);


            }
        });
    }

    /**
     * Called by the event bus by tag, so it stays private and unused here; it refreshes only the
     * header totals, not the list.
     */
    @Subscriber(tag = "refresh_team")
    private void refresh(String s) {
        getTotalStatis();
    }

    @Override protected void initView() {
        // Paired with the unregister in onDestroy; without it the destroyed activity would stay
        // registered for "refresh_team".
        EventBus.getDefault().register(this);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetPageIndex();
            getTotalStatis();
            getInvList();
        });
        // Moves to the next page before fetching; finishFailedLoad undoes this step when the
        // request fails.
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndexPlus();
            getInvList();
        });

        adapter = new DetailAdapter(withdrawList);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);
        // Shown by the adapter while withdrawList is empty, including a first page that returns no
        // records.
        adapter.setEmptyView(R.layout.view_common_empty);
    }


    @Override protected void bodyMethod() {
        getTotalStatis();
        getInvList();
    }


    /**
     * Fills the six header fields from one response; a non-200 code goes to the shared error
     * handler, and a thrown error is only logged, so the fields keep their earlier text.
     */
    private void getTotalStatis() {
        mCompositeDisposable.add(getApiService().getStatisticTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 200) {
                        mViewBinding.ivTotal.setText(result.getData().total);
                        mViewBinding.ivToadyTotal.setText(result.getData().todayTotal);
                        mViewBinding.lineNum.setText(result.getData().performance);
                        mViewBinding.allNum.setText(result.getData().performanceTotal);
                        mViewBinding.totleCoin.setText(result.getData().totalCoin);
                        mViewBinding.totleCrash.setText(result.getData().totalIncome);
                    } else {
                        mErrorManager.serverResponseErrorHandler(result);
                    }
                }, e -> {
                    e.printStackTrace();
                }));
    }

    /**
     * True until the first successful list response; while true, failures show the full-screen
     * error view, and afterwards they only close the refresh or load-more indicator.
     */
    private boolean isFirstCreate = true;
    private void getInvList() {
        BasePageBean basePageBean= new BasePageBean();
        basePageBean.condition = new BasePageBean.ConditionBean();
        basePageBean.pageNum = pageIndex;
        basePageBean.pageSize = pageSize;
        Log.e("page", "page bean: " + basePageBean.toString());

        mCompositeDisposable.add(getApiService().getInviteList(basePageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (mErrorManager.serverSuccess(result)) {
                        List<InviteDetailBean> data = result.getData().records;
                        // Page 1 replaces the list and any later page appends to it. Example with
                        // pageSize 40: page 1 returning 25 records ends with no more data; page 1
                        // returning 0 records skips that call and leaves the empty view.
                        if (pageIndex == 1) {
                            withdrawList.clear();
                            withdrawList.addAll(data);
                            mViewBinding.refreshLayout.finishRefresh();
                            if (withdrawList.size() != 0) {
                                if (data.size() < pageSize) {
                                    mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                                }
                            }
                        } else {
                            withdrawList.addAll(data);
                            mViewBinding.refreshLayout.finishLoadMore();
                            // A short later page marks the end, e.g. 12 records on page 3 when 40
                            // were asked for.
                            if (data.size() < pageSize) {
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                        adapter.notifyDataSetChanged();
                        // showSuccess is called only once; after that the content view stays up
                        // for every later response.
                        if(isFirstCreate)
                        {
                            loadService.showSuccess();
                        }
                        isFirstCreate=false;

                    } else {
                        mErrorManager.serverResponseErrorHandler(result);
                        // Rolls back the page and closes the indicator before the first-load
                        // check, so the error view only appears when nothing has loaded yet.
                        finishFailedLoad();
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorBottomCallback.class);
                            // Load-more is turned off so the user cannot page past a first load
                            // that failed.
                            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }, e -> {
                    // A thrown error follows the same rollback, but unlike a server error it does
                    // not turn off load-more.
                    e.printStackTrace();
                    finishFailedLoad();
                    if (isFirstCreate) {
                        loadService.showCallback(ErrorBottomCallback.class);
                    }
                }));
    }

    /**
     * Closes whichever indicator is running, using page 1 to mean a refresh. Example: load-more
     * raised pageIndex from 2 to 3, the request failed, so pageIndex goes back to 2 and the next
     * load-more asks for page 3 again.
     */
    private void finishFailedLoad() {
        if (pageIndex == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            pageIndex--;
            mViewBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so no event reaches the activity while it is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    class DetailAdapter extends BaseQuickAdapter<InviteDetailBean, BaseViewHolder> {

        public DetailAdapter(List<InviteDetailBean> list) {
            super(R.layout.item_invite_detail, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, InviteDetailBean item) {
            // Level 1 gets one prefix before the time and every other level gets the other.
            if (item.level == 1) {

                helper.setText(R.id.tv_time, "直推  " + item.time);
            } else {
                helper.setText(R.id.tv_time, "间推  " + item.time);
            }
            helper.setText(R.id.tv_name, item.nickName);
            ImageView imageView = helper.getView(R.id.img);
            // Loads the avatar with a circular crop; the same default head image is used while
            // loading and when loading fails.
            Glide.with(mContext).load(item.cover)
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.icon_new_head)
                    .error(R.drawable.icon_new_head)
                    .into(imageView);
        }
    }


}
