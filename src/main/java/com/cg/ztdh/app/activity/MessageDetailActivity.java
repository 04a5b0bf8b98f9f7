/*
 * Shows one message: title, type label, time, an optional cover image, content and, when a link
 * exists, an action bar. bodyMethod picks the source: a MessageBack passed in the intent is shown
 * at once and marked read if still unread, otherwise an id triggers a fetch, and with neither the
 * screen closes. bindData is the only method that writes message fields to the views; the requests
 * run on the io scheduler and deliver on the main thread.
 */
package com.cg.ztdh.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.ActivityMessageDetailBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.UIUtils;
import com.library.net.bean.MessageBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

/**
 * 消息详情页
 *
 * 展示消息标题、类型、时间、封面图、正文内容
 * 如果消息有跳转链接，底部显示操作按钮
 */
public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> {

    /**
     * Extras read in bodyMethod; when both are present, EXTRA_MSG_BEAN wins and the id is ignored.
     */
    public static final String EXTRA_MSG_ID = "msg_id";
    public static final String EXTRA_MSG_BEAN = "msg_bean";

    private long msgId;
    private MessageBack msgBean;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        // 设置状态栏文字颜色
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    protected void initView() {
        // 设置状态栏高度
        int statusBarHeight = (int) UIUtils.getStatusBarHeight(mContext);
        // Sizes a spacer view to the status bar height, falling back to 24dp when the measured
        // height is 0 or less.
        if (statusBarHeight <= 0) {
            statusBarHeight = UIUtils.dp2px(mContext, 24);
        }
        ViewGroup.LayoutParams lp = mViewBinding.statusBarView.getLayoutParams();
        lp.height = statusBarHeight;
        mViewBinding.statusBarView.setLayoutParams(lp);

        // 返回按钮
        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
    }

    @Override
    protected void bodyMethod() {
        // 获取消息id
        msgId = getIntent().getLongExtra(EXTRA_MSG_ID, 0);
        msgBean = (MessageBack) getIntent().getSerializableExtra(EXTRA_MSG_BEAN);

        if (msgBean != null) {
            // 直接从传入的数据展示
            bindData(msgBean);
            // 确保标记已读
            if (msgBean.isRead == 0) {
                // Only unread beans trigger a server call; MessageActivity sets isRead to 1 on the
                // clicked item but passes the server's copy when one is returned.
                markAsRead(msgBean.id);
            }
        } else if (msgId > 0) {
            // 从API获取详情
            loadMessageDetail(msgId);
        } else {
            finish();
        }
    }

    /**
     * 从API获取消息详情
     */
    private void loadMessageDetail(long id) {
        mCompositeDisposable.add(getApiService().messageDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        // When data is null the views stay unbound and no error is shown.
                        msgBean = response.getData();
                        if (msgBean != null) {
                            bindData(msgBean);
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * 标记已读
     */
    private void markAsRead(long mid) {
        // Posts the unread-changed event on any emitted response without checking serverSuccess;
        // errors are only printed.
        getApiService().messageRead(mid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // 通知未读消息数变化
                    EventBus.getDefault().post("", "message_unread_changed");
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * 绑定数据到界面
     */
    private void bindData(MessageBack msg) {
        // 标题
        mViewBinding.tvTitle.setText(msg.title);

        // 消息类型
        String typeStr;
        // Type 2 is labelled as an activity notice; every other value, including 0, as a system
        // announcement.
        if (msg.type == 2) {
            typeStr = "活动通知";
        } else {
            typeStr = "系统公告";
        }
        mViewBinding.tvType.setText(typeStr);

        // 时间
        mViewBinding.tvTime.setText(formatTime(msg.createTime));

        // 封面图
        if (!TextUtils.isEmpty(msg.coverImg)) {
            mViewBinding.ivCover.setVisibility(View.VISIBLE);
            // Glide caches the original download (DATA), center-crops and then rounds the corners
            // by 8dp, and cross-fades over 300 ms.
            Glide.with(mContext)
                    .asDrawable()
                    .load(msg.coverImg)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 8)))
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(mViewBinding.ivCover);
        } else {
            mViewBinding.ivCover.setVisibility(View.GONE);
        }

        // 正文内容
        mViewBinding.tvContent.setText(msg.content != null ? msg.content : "");

        // 底部操作按钮：有跳转链接时显示
        if (!TextUtils.isEmpty(msg.linkUrl)) {
            // The link value itself is not used here; only its presence toggles the action bar.
            mViewBinding.llAction.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llAction.setVisibility(View.GONE);
        }
    }

    /**
     * 格式化发布时间
     */
    private String formatTime(String time) {
        // Turns an ISO-style timestamp into date plus hours:minutes by splitting on T, dropping
        // any fraction and keeping five time characters, so a time part 13:45:30.123 becomes
        // 13:45. Values without T come back unchanged, and a value ending in T has no second part,
        // so the index error is caught and the original string is returned.
        if (TextUtils.isEmpty(time)) return "";
        try {
            // yyyy-MM-ddTHH:mm:ss -> yyyy-MM-dd HH:mm
            if (time.contains("T")) {
                String[] dt = time.split("T");
                String date = dt[0];
                String t = dt[1];
                if (t.contains(".")) {
                    t = t.split("\\.")[0];
                }
                if (t.length() >= 5) {
                    t = t.substring(0, 5);
                }
                return date + " " + t;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }
}
