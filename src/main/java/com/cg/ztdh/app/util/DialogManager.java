/*
 * Builds and shows the app's popup dialogs from one shared singleton: category pickers, share
 * sheets, an episode picker, a daily-limited recommendation popup, and the home-screen dialog
 * chain. showHomeDialog fetches the switch config, then queues workers in order on
 * ListWorkManager: paged popup ads (for non-VIP users), the notice dialog, the sign-in tip (once
 * per calendar day when enabled), and the update check. It then starts the chain. Each worker
 * hands control to the next by calling getNextWorker().handleRequest() when its dialog closes or
 * its data fails. The workers are long-lived fields, so reset() and setContext() must be called
 * before each run. MMKV keys hold the per-day counters and timestamps that gate the sign tip and
 * the recommendation popup.
 */
package com.cg.ztdh.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.app.PermissionManager;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.dialog.VideoCountDialog;
import com.cg.ztdh.app.util.design.ListWorkManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.library.net.bean.AppAdBack;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.CountBean;
import com.library.net.bean.MessageBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.VideoBack;
import com.library.net.bean.WelfareBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateful singleton: the fields videoShareBean and isShowHomeTip, and the worker objects, live as
 * long as the process and are shared by every caller of get().
 */
public class DialogManager {
    private final static Logger log = LoggerFactory.getLogger(DialogManager.class);

    /**
     * Private so that the only instance is the one created by SingletonHolder and reached through
     * get().
     */
    private DialogManager() {
    }


    /**
     * Rebuilds the home dialog chain from scratch on each call; which workers join depends on VIP
     * status, the switch config and the last sign-tip timestamp stored in MMKV.
     */
    public void showHomeDialog(Context context) {
        log.info("showHomeDialog 被调用，开始准备首页弹窗任务");
        // Drops workers left from an earlier call before new ones are added, so the same worker
        // objects are not linked into the chain twice.
        ListWorkManager.get().clear();
        // Cleared on every call. Within one call it keeps the chain from being built twice if the
        // config callback runs more than once.
        isShowHomeTip = false;
        // Both callbacks build the chain; the error path is the same minus the sign tip, so a
        // config failure still shows ads, the notice and the update check.
        NetApi.get().getSwitchConfig(new NetApi.CacheBeanListener<SwitchConfig>() {
            @Override
            public void needUpdate(boolean isNeedUpdate, SwitchConfig config) {
                // Once a chain has been built and started in this call, later invocations of the
                // listener do nothing, so no second set of dialogs appears.
                if (isShowHomeTip) {
                    return;
                }
                log.info("获取开关配置成功，indexPopupEnabled=" + config.indexPopupEnabled + ", indexTipEnabled=" + config.indexTipEnabled);
                
                /**
                 * 会员用户跳过首页弹窗广告
                 */
                if (!BJUtils.isVipUser()) {
                    // reset() clears the ad list and index from a previous run; without it the
                    // worker would reuse the old list and start past its end, going straight to
                    // the next task.
                    checkHomePopupAdWork.reset();
                    checkHomePopupAdWork.setContext(context);
                    ListWorkManager.get().addWorker(checkHomePopupAdWork);
                }
                // The early return above leaves the flag false here, so the notice worker is
                // queued on every first pass; setting the flag marks the chain as built.
                if (!isShowHomeTip) {
                    checkHomeTipWork.reset();
                    checkHomeTipWork.setContext(context);
                    ListWorkManager.get().addWorker(checkHomeTipWork);
                    isShowHomeTip = true;
                    
                }
                
                /**
                 * 开关开启且当天未显示过时，加入签到弹窗任务
                 */
                boolean showSignDialog = !isSameDay(MMKV.defaultMMKV().getLong("HOME_SING_DIALOG", 0L), System.currentTimeMillis());
                // Needs both the config switch and no sign tip recorded today. The timestamp is
                // written when the worker is queued, not when the dialog appears, so a chain that
                // stops before this dialog still uses up the day's showing.
                if (config.indexTipEnabled && showSignDialog) {
                    checkHomeSignWork.reset();
                    checkHomeSignWork.setContext(context);
                    ListWorkManager.get().addWorker(checkHomeSignWork);
                    MMKV.defaultMMKV().putLong("HOME_SING_DIALOG", System.currentTimeMillis());
                }
                
                // Queued last, and only setContext is called because this worker keeps no per-run
                // state; it does not pass control on, so the chain ends with it.
                checkUpdate.setContext(context);
                ListWorkManager.get().addWorker(checkUpdate);
                log.info("首页任务链准备完成，开始执行");
                // Runs only after every worker is queued, so the chain order is fixed as ads,
                // notice, sign tip, update.
                ListWorkManager.get().startWork();
            }
            
            @Override
            public void error(Exception e) {
                // Same guard as in needUpdate: a failure reported after a chain was built must not
                // start a second one.
                if (isShowHomeTip) {
                    return;
                }
                log.error("获取开关配置失败，仍尝试展示首页弹窗广告和公告", e);
                /**
                 * 即使开关配置接口失败，仍加入广告和公告任务
                 */
                if (!BJUtils.isVipUser()) {
                    checkHomePopupAdWork.reset();
                    checkHomePopupAdWork.setContext(context);
                    ListWorkManager.get().addWorker(checkHomePopupAdWork);
                }
                if (!isShowHomeTip) {
                    checkHomeTipWork.reset();
                    checkHomeTipWork.setContext(context);
                    ListWorkManager.get().addWorker(checkHomeTipWork);
                    isShowHomeTip = true;
                    
                }
                
                // In this degraded mode no config is available, so the sign-tip worker is left out
                // and the update check follows the notice directly.
                checkUpdate.setContext(context);
                ListWorkManager.get().addWorker(checkUpdate);
                log.info("首页任务链准备完成（降级模式），开始执行");
                ListWorkManager.get().startWork();
            }
        }, false);
    }
    
    /**
     * Convenience overload that lets the back key and outside touches close the sheet.
     */
    public BasePopupView showTypeListDialog(Context context, List<CheckTypeBack.ChildrenDTO.ChildrenBean> classify, OnItemClickListener onItemClickListener) {
        return showTypeListDialog(context, classify, onItemClickListener, true);
    }

    /**
     * Bottom sheet listing categories in a grid; bExit=false makes it closable only through the
     * close button or by picking an item. Returns the shown popup so the caller can dismiss it.
     */
    public BasePopupView showTypeListDialog(Context context, List<CheckTypeBack.ChildrenDTO.ChildrenBean> classify, OnItemClickListener onItemClickListener, boolean bExit) {

        BasePopupView dialog = new XPopup.Builder(context)
                .dismissOnBackPressed(bExit)
                .dismissOnTouchOutside(bExit)
                .navigationBarColor(context.getColor(R.color.main_color_night))
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_type_list;
                    }

                    @Override
                    protected void onCreate() {
                        findViewById(R.id.close).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                dismiss();
                            }
                        });
                        RecyclerView list = findViewById(R.id.list);
                        // Three category cells per row.
                        list.setLayoutManager(new GridLayoutManager(context, 3));
                        TypeListAdapter typeListAdapter = new TypeListAdapter(classify);
                        // Forwards the tap first and then closes the sheet, so the caller's
                        // handler runs while the popup is still attached.
                        typeListAdapter.setOnItemClickListener((adapter, view, position) -> {

                            onItemClickListener.onItemClick(adapter, view, position);
                            dismiss();
                        });
                        list.setAdapter(typeListAdapter);
                    }
                });
        dialog.show();
        return dialog;
    }

    /**
     * Inner, non-static adapter that binds only the category name into item_type_list.
     */
    public class TypeListAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {
        public TypeListAdapter(List<CheckTypeBack.ChildrenDTO.ChildrenBean> data) {
            super(R.layout.item_type_list, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CheckTypeBack.ChildrenDTO.ChildrenBean chapter) {
            baseViewHolder.setText(R.id.name, chapter.name);
        }
    }

    /**
     * App-level share sheet. It mutates the caller's bean, adding the referral code and fixed ids,
     * and keeps it as the current share bean, which this dialog does not clear on close.
     */
    public void showAppShareDialog(Activity activity, WxManager.ShareBean bean) {
        //分享链接附带推荐码
        if (!TextUtils.isEmpty(bean.url) && NetApi.get().getCacheUserInfo() != null && !TextUtils.isEmpty(NetApi.get().getCacheUserInfo().recommend)) {
            // Adds the referral code only when the bean has a url and the cached user has a
            // non-empty code, e.g. url "U" with code "R1" becomes "U?recommend=R1".
            bean.url = bean.url + "?" + "recommend=" + NetApi.get().getCacheUserInfo().recommend;
        }
        // App sharing is reported under the fixed ids "0" and "M16" instead of a video's ids.
        bean.movieId = "0";
        bean.typeId = "M16";
        // Lets other code read this bean through getCurrentShareBean while the sheet is open.
        videoShareBean = bean;
        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(activity.getColor(R.color.main_color_night))
                .maxWidth(UIUtils.getScreenWidthInPx(activity))
                .asCustom(new BottomPopupView(activity) {
                    private LinearLayout ll_content;
                    private ImageView iv_thumb;
                    private ImageView iv_code;

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_sharetask;
                    }


                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        ll_content = findViewById(R.id.ll_content);
                        iv_thumb = findViewById(R.id.iv_thumb);
                        iv_code = findViewById(R.id.iv_code);
                        findViewById(R.id.iv_close).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                dismiss();
                            }
                        });
                        // A long press on the QR code saves the image like the download button;
                        // returning false leaves the long press unconsumed.
                        findViewById(R.id.iv_code).setOnLongClickListener(v -> {
                            shareImage();
                            return false;
                        });

                        findViewById(R.id.wxCircle).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                // imgOnly captures only the thumbnail; otherwise the whole content
                                // block, including the QR code, becomes the shared image.
                                if (bean.imgOnly) {
                                    bean.bitmap = screenShot(iv_thumb);
                                } else {
                                    bean.bitmap = screenShot(ll_content);
                                }
                                // The two WeChat buttons differ only in the boolean passed to
                                // shareToWx (false here, true for wxFriend); the captured bitmap
                                // is stored on the bean before the call.
                                WxManager.get().shareToWx(activity, false, bean);
                            }
                        });

                        findViewById(R.id.wxFriend).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                if (bean.imgOnly) {
                                    bean.bitmap = screenShot(iv_thumb);
                                } else {
                                    bean.bitmap = screenShot(ll_content);
                                }
                                WxManager.get().shareToWx(activity, true, bean);
                            }
                        });

                        findViewById(R.id.downloadImg).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                shareImage();
                            }
                        });
                        initData();
                    }

                    // Fills the card when the sheet is created; the QR code is generated locally
                    // from bean.url, so with no url the code view stays empty.
                    public void initData() {
                        Glide.with(getContext())
                                .load(bean.imgUrl)
                                .into(iv_thumb);
                        if (!TextUtils.isEmpty(bean.url)) {
                            // The QR bitmap is sized to 90dp in pixels, e.g. 248px at density
                            // 2.75, and shown through Glide like any other image.
                            Bitmap qrCode = QrCodeUtil.createQRCode(bean.url, ADKDisplayUtil.dip2px(getContext(), 90));
                            Glide.with(getContext()).load(qrCode).into(iv_code);

                        }
                    }

                    // Asks for permission request 11 first; the save and the share report happen
                    // only in onGranted, and a refusal shows a toast and nothing else.
                    private void shareImage() {
                        PermissionManager.getInstance().requestPermission(activity, 11, new PermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                Map<String, Object> body = new HashMap<>();
                                // Reports the fixed app-share ids, sending movieId as the integer
                                // 0 while the bean holds the string "0".
                                body.put("typeId", "M16");
                                body.put("movieId", 0);
                                Log.e("share", "share bean: typeId->" + bean.typeId + " movieId->" + bean.movieId);
                                // Fire-and-forget share report on the IO scheduler; both result
                                // and error are ignored, so a failed report does not stop the
                                // save.
                                NetApi.get().getApiService().addShare(body)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(response -> {
                                        }, throwable -> {
                                        }).isDisposed();
                                // Saves a capture of the whole content block, whatever imgOnly
                                // says, as a PNG.
                                ImageSaveUtil.saveAlbum(activity, screenShot(ll_content), Bitmap.CompressFormat.PNG, 50, true);
                                // The toast follows the save call directly and does not wait for
                                // any result from ImageSaveUtil.
                                ToastUtil.showShort(activity, "已保存");
                            }

                            @Override
                            public void onReject() {
                                ToastUtil.showLong(activity, "无存储权限，该功能无法使用");
                            }
                        });

                    }

                    // Returns the view's drawing cache as the capture; it enables the cache and
                    // leaves it enabled afterwards.
                    public Bitmap screenShot(View view) {
                        try {
                            //设置缓存
                            view.setDrawingCacheEnabled(true);
                            //获取当前视图的bitmap
                            Bitmap bitmap = view.getDrawingCache();
                            return bitmap;
                        } catch (Exception e) {
                            // If the capture throws, a blank 200x200 RGB_565 bitmap is returned
                            // instead, so callers still get a bitmap to share or save.
                            return Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565);
                        }
                    }
                })
                .show();
    }


    /**
     * Share bean of the sheet that was opened most recently; the video share sheet sets it to null
     * on dismiss, and the app share sheet leaves it set.
     */
    public WxManager.ShareBean videoShareBean;

    public WxManager.ShareBean getCurrentShareBean() {
        return videoShareBean;
    }

    /**
     * Share sheet for one video; unlike the app sheet it keeps the bean's own typeId and movieId
     * and clears videoShareBean when closed.
     */
    public void showVideoShareDialog(Activity activity, WxManager.ShareBean bean) {
        //分享链接附带推荐码
        if (!TextUtils.isEmpty(bean.url) && NetApi.get().getCacheUserInfo() != null && !TextUtils.isEmpty(NetApi.get().getCacheUserInfo().recommend)) {
            bean.url = bean.url + "?" + "recommend=" + NetApi.get().getCacheUserInfo().recommend;
        }
        // Published before the popup is built, so getCurrentShareBean returns this bean for as
        // long as the sheet is open.
        videoShareBean = bean;
        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(activity.getColor(R.color.main_color_night))
                .maxWidth(UIUtils.getScreenWidthInPx(activity))
                .asCustom(new BottomPopupView(activity) {
                    private LinearLayout ll_content;
                    private ImageView iv_thumb;
                    private ImageView iv_code;
                    private TextView title;

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_video_sharetask;
                    }


                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        ll_content = findViewById(R.id.ll_content);
                        iv_thumb = findViewById(R.id.iv_thumb);
                        iv_code = findViewById(R.id.iv_code);
                        title = findViewById(R.id.title);
                        findViewById(R.id.iv_close).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                dismiss();
                            }
                        });
                        findViewById(R.id.iv_code).setOnLongClickListener(v -> {
                            shareImage();
                            return false;
                        });

                        findViewById(R.id.wxCircle).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                if (bean.imgOnly) {
                                    bean.bitmap = screenShot(iv_thumb);
                                } else {
                                    bean.bitmap = screenShot(ll_content);
                                }
                                WxManager.get().shareToWx(activity, false, bean);
                            }
                        });

                        findViewById(R.id.wxFriend).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                if (bean.imgOnly) {
                                    bean.bitmap = screenShot(iv_thumb);
                                } else {
                                    bean.bitmap = screenShot(ll_content);
                                }
                                WxManager.get().shareToWx(activity, true, bean);
                            }
                        });

                        findViewById(R.id.downloadImg).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                shareImage();
                            }
                        });
                        initData();
                    }

                    public void initData() {
                        title.setText(bean.title);
                        Glide.with(getContext())
                                .load(bean.imgUrl)
                                .transform(
                                        new CenterCrop(),
                                        new RoundedCorners(UIUtils.dp2px(activity, 10))
                                )
                                .transition(DrawableTransitionOptions.withCrossFade(300))
                                .into(iv_thumb);
                        // The prefix is written into the caller's bean, so anything that reads
                        // bean.title after the sheet opens sees the prefixed text.
                        bean.title = "天啊！太好看了！！" + bean.title;
                        if (!TextUtils.isEmpty(bean.url)) {
                            Bitmap qrCode = QrCodeUtil.createQRCode(bean.url, ADKDisplayUtil.dip2px(getContext(), 90));
                            Glide.with(getContext()).load(qrCode).into(iv_code);

                        }
                    }

                    private void shareImage() {
                        PermissionManager.getInstance().requestPermission(activity, 11, new PermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                Map<String, Object> body = new HashMap<>();
                                // Reports the video's own ids, unlike the fixed ids of the app
                                // share sheet.
                                body.put("typeId", bean.typeId);
                                body.put("movieId", bean.movieId);
                                Log.e("share", "share bean: typeId->" + bean.typeId + " movieId->" + bean.movieId);
                                NetApi.get().getApiService().addShare(body)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(response -> {
                                        }, throwable -> {
                                        }).isDisposed();
                                ImageSaveUtil.saveAlbum(activity, screenShot(ll_content), Bitmap.CompressFormat.PNG, 50, true);
                                ToastUtil.showShort(activity, "已保存");
                            }

                            @Override
                            public void onReject() {
                                ToastUtil.showLong(activity, "无存储权限，该功能无法使用");
                            }
                        });

                    }

                    public Bitmap screenShot(View view) {
                        try {
                            //设置缓存
                            view.setDrawingCacheEnabled(true);
                            //获取当前视图的bitmap
                            Bitmap bitmap = view.getDrawingCache();
                            return bitmap;
                        } catch (Exception e) {
                            return Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565);
                        }
                    }

                    @Override
                    public void dismiss() {
                        super.dismiss();
                        videoShareBean = null;
                    }
                })
                .show();
    }

    /**
     * Episode picker for one series. currentPosition must be a valid index into videoCounts, and
     * the chosen index is returned through onCallBack in videoCounts order.
     */
    public void showVideoListDialog(Context context, List<CountBean> videoCounts, int currentPosition, VideoBack mVideoModelBean, VideoCountDialog.OnCallBack onCallBack) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(context.getColor(R.color.main_color_night))
                .maxWidth(UIUtils.getScreenWidthInPx(context))
                .asCustom(new BottomPopupView(context) {
                    private DialogCountAdapter dialogCountAdapter;
                    private RecyclerView dialogcountRecyclerview;
                    private List<CountBean> dialogCountList = new ArrayList<>();
                    private ImageView img;
                    private TextView title;
                    private TextView totleNum;
                    private TextView type;
                    private TextView type2;
                    private ExpandableTextView desc;
                    private boolean isDao = false;
                    private ImageView iv_dao;
                    private TextView tv_dao;

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_video_count;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        // The list is copied, but the CountBean objects are shared, so the
                        // selection flags set below also change the caller's items.
                        dialogCountList.clear();
                        dialogCountList.addAll(videoCounts);
                        for (CountBean bean : dialogCountList) {
                            bean.setSelect(false);
                        }
                        // Marks only the playing episode; an out-of-range currentPosition throws
                        // here, before any view is bound.
                        dialogCountList.get(currentPosition).setSelect(true);

                        iv_dao = findViewById(R.id.iv_dao);
                        tv_dao = findViewById(R.id.tv_dao);

                        findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                dismiss();
                            }
                        });
                        img = findViewById(R.id.img);
                        title = findViewById(R.id.title);
                        totleNum = findViewById(R.id.totleNum);
                        type = findViewById(R.id.type);
                        type2 = findViewById(R.id.type2);
                        desc = findViewById(R.id.desc);
                        Glide.with(context)
                                .load(mVideoModelBean.cover)
                                .transform(
                                        new CenterCrop(),
                                        new RoundedCorners(UIUtils.dp2px(context, 6))
                                )
                                .transition(DrawableTransitionOptions.withCrossFade(300))
                                .into(img);
                        title.setText(mVideoModelBean.name);
                        // An empty description is replaced by a placeholder text; both calls pass
                        // false and null as the extra ExpandableTextView arguments.
                        if (TextUtils.isEmpty(mVideoModelBean.desc)) {
                            desc.setText("暂无简介", false, null);

                        } else {
                            desc.setText(mVideoModelBean.desc, false, null);

                        }
                        // Shows the episode total with its unit suffix, e.g. 24 becomes "24集".
                        totleNum.setText(String.format("%s集", mVideoModelBean.totalEpisode));
                        // Both tag views are hidden when the normalized category is empty;
                        // otherwise at most two tags show.
                        String classify = BJUtils.normalizeClassifyForDisplay(mVideoModelBean.classify);
                        if (TextUtils.isEmpty(classify)) {
                            type.setVisibility(View.GONE);
                            type2.setVisibility(View.GONE);
                        } else {
                            type.setVisibility(View.VISIBLE);
                            // Splits on the ASCII comma first and the full-width comma only if
                            // there is no ASCII one, e.g. "A,B,C" shows A and B and drops C.
                            if (classify.contains(",")) {
                                String[] split = classify.split(",");
                                type.setText(split[0]);
                                if (split.length > 1) {
                                    type2.setVisibility(View.VISIBLE);
                                    type2.setText(split[1]);
                                } else {
                                    type2.setVisibility(View.GONE);
                                }
                            } else if (classify.contains("，")) {
                                String[] split = classify.split("，");
                                type.setText(split[0]);
                                if (split.length > 1) {
                                    type2.setVisibility(View.VISIBLE);
                                    type2.setText(split[1]);
                                } else {
                                    type2.setVisibility(View.GONE);
                                }
                            } else {

                                // With no separator the whole string goes in the first tag, and
                                // type2 keeps whatever visibility the layout gives it.
                                type.setText(classify);
                            }
                        }


                        dialogcountRecyclerview = findViewById(R.id.dialogcountRecyclerview);
                        dialogCountAdapter = new DialogCountAdapter();
                        // Episodes shown four per row.
                        dialogcountRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
                        dialogcountRecyclerview.setAdapter(dialogCountAdapter);
                        dialogCountAdapter.setList(dialogCountList);
                        // Brings the playing episode into view when the sheet opens.
                        dialogcountRecyclerview.scrollToPosition(currentPosition);
                        // Toggles between original and reversed order by reversing the same list
                        // each time; isDao true means reversed, and the label names the order the
                        // next tap switches to.
                        findViewById(R.id.ll_dao).setOnClickListener(v -> {
                            if (isDao) {
                                Collections.reverse(dialogCountList);
                                dialogCountAdapter.setList(dialogCountList);
                                // Finds the playing episode by object in the reversed list, e.g.
                                // with 10 items and currentPosition 2 it sits at index 7 after one
                                // reversal.
                                int index = dialogCountList.indexOf(videoCounts.get(currentPosition));
                                dialogcountRecyclerview.scrollToPosition(index);
                                iv_dao.setImageResource(R.drawable.icon_count_dao);
                                tv_dao.setText("倒序");
                                isDao = false;
                            } else {
                                Collections.reverse(dialogCountList);
                                dialogCountAdapter.setList(dialogCountList);
                                int index = dialogCountList.indexOf(videoCounts.get(currentPosition));
                                dialogcountRecyclerview.scrollToPosition(index);
                                iv_dao.setImageResource(R.drawable.icon_count_zheng);
                                tv_dao.setText("正序");
                                isDao = true;
                            }
                        });
                    }

                    // Binds one episode cell: its title, a lock badge for locked episodes, and
                    // highlighted styling for the selected one.
                    class DialogCountAdapter extends BaseQuickAdapter<CountBean, BaseViewHolder> {
                        public DialogCountAdapter() {
                            super(R.layout.item_dialog_count_tab_grid);
                        }

                        @Override
                        protected void convert(BaseViewHolder baseViewHolder, CountBean chapter) {
                            TextView text = baseViewHolder.getView(R.id.tv_type);
                            RelativeLayout rl_type = baseViewHolder.getView(R.id.rl_type);
                            ImageView iv_tag = baseViewHolder.getView(R.id.iv_tag);
                            text.setText(chapter.getTitle());

                            // Visibility is set in both branches because recycled holders may
                            // carry the badge state of another episode.
                            if (chapter.isLock) {
                                baseViewHolder.getView(R.id.lock).setVisibility(View.VISIBLE);
                            } else {
                                baseViewHolder.getView(R.id.lock).setVisibility(View.GONE);
                            }

                            // The selected cell gets the main-colour background and white text;
                            // all others get the dark background and the night text colour.
                            if (chapter.isSelect) {
                                rl_type.setBackgroundResource(R.drawable.shape_r50_main);
                                text.setTextColor(getContext().getResources().getColor(R.color.white));
                            } else {

                                rl_type.setBackgroundResource(R.drawable.shape_r50_black1d);
                                text.setTextColor(getContext().getResources().getColor(R.color.main_text_color_night));

                            }

                            rl_type.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    // Tapping the episode that is already playing does nothing and
                                    // keeps the sheet open.
                                    if (chapter.isSelect) {
                                        return;
                                    }
                                    if (onCallBack != null) {
                                        // indexOf on the caller's list reports the original
                                        // position, so the reversed display order does not change
                                        // the index passed back.
                                        onCallBack.onConfirm(videoCounts.indexOf(chapter));
                                    }
                                    dismiss();
                                }
                            });

                        }
                    }

                })
                .show();
    }

    /**
     * Shows the recommendation popup at most a fixed number of times per calendar day and returns
     * whether it was shown, so the caller can act when it was not.
     */
    public boolean showRecommendVideoList(Activity context) {
        // On the first call of a new day the counter is reset to 5; a stored time of 0 dates to
        // 1970, so the first call ever also counts as a new day.
        boolean isSame = isSameDay(MMKV.defaultMMKV().getLong("RECOMMEND_TIME", 0L), System.currentTimeMillis());
        if (!isSame) {
            MMKV.defaultMMKV().putInt("RECOMMEND_NUM", 5);
        }
        int num = MMKV.defaultMMKV().getInt("RECOMMEND_NUM", 5);
        // Display is allowed while num is 0 or more: 5, 4, 3, 2, 1, 0, so six showings a day
        // before -1 is stored and this returns false.
        if (num < 0) {
            return false;
        }
        // Even with count left, nothing is shown unless NetApi reports that a recommendation is
        // needed; in that case the counter is left untouched.
        if (!NetApi.get().needShowRecommend()) {
            return false;
        }
        // The time and the decremented count are stored before the dialog is built, so a showing
        // counts even if the list request later fails.
        MMKV.defaultMMKV().putLong("RECOMMEND_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().putInt("RECOMMEND_NUM", num - 1);
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .navigationBarColor(context.getColor(R.color.main_color_night))
                .maxWidth(UIUtils.getScreenWidthInPx(context))
                .asCustom(new CenterPopupView(context) {

                    private CoinVideoAdapter coinVideoAdapter;
                    private List<WelfareBean.ShortBean> coinVideoList = new ArrayList<>();
                    private RecyclerView videoList;
                    private TextView videoTitle;
                    private TextView goBack;
                    private TextView watchMore;
                    private View close;

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_recommend_short_video;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        videoList = findViewById(R.id.videoList);
                        videoTitle = findViewById(R.id.videoTitle);
                        goBack = findViewById(R.id.goBack);
                        watchMore = findViewById(R.id.watchMore);
                        close = findViewById(R.id.close);
                        // Only goBack simply closes the popup; watchMore, close and picking a
                        // video all finish the host activity.
                        goBack.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                dismiss();
                            }
                        });
                        watchMore.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                context.finish();
                            }
                        });
                        close.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                context.finish();
                            }
                        });
                        // The popup opens empty and fills in when the hot list arrives.
                        NetApi.get().getApiService().getHotShort()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    if (response.getCode() == 200) {
                                        NetApi.get().setNewVideoListBean(response);
                                        // Checks again after storing the new list; if no
                                        // recommendation is needed any more, the host activity is
                                        // finished instead of showing the list.
                                        if (!NetApi.get().needShowRecommend()) {
                                            if (context != null) {
                                                context.finish();
                                            }
                                            return;
                                        }
                                        if (videoTitle != null) {
                                            // The heading is built as HTML, so the minutes and
                                            // coin count come from the response and are drawn in
                                            // the highlight colour.
                                            videoTitle.setText(Html.fromHtml("看剧累计<font color='#FE2C49'>" + response.getData().extraReached + "</font>分钟，得<font color='#FE2C49'>" + response.getData().extraNum + "金币</font>可提现"));
                                            coinVideoList.clear();
                                            // Keeps at most the first three videos, e.g. a list of
                                            // 8 shows items 0 to 2.
                                            if(response.getData().shortList.size()>3){
                                                coinVideoList.addAll(response.getData().shortList.subList(0,3));
                                            }else{
                                                coinVideoList.addAll(response.getData().shortList);
                                            }
                                            // The adapter is created after subscribe() returns,
                                            // but observeOn(mainThread) delivers this callback
                                            // later on the main thread, so by then it is no longer
                                            // null.
                                            coinVideoAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }, throwable -> {
                                    // A failed request closes the host activity.
                                    throwable.printStackTrace();
                                    // As above, the host activity is closed instead of the
                                    // dialog staying open empty.
                                    context.finish();
                                }).isDisposed();
                        videoList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        coinVideoAdapter = new CoinVideoAdapter(coinVideoList);
                        coinVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // Taps are ignored when the user is not logged in.
                            if (!BJUtils.isLogin()) {
                                return;
                            }
                            VideoBack videoBack = new VideoBack();
                            // Only the id is copied into a new VideoBack before routing, so the
                            // router gets no other video fields.
                            videoBack.id = coinVideoList.get(position).id;
                            BJUtils.commonItemRouter(getContext(), videoBack);
                            context.finish();
                        });
                        videoList.setAdapter(coinVideoAdapter);

                    }

                    // Binds a recommended short: a cover with rounded corners, cached as source
                    // data on disk, and its name.
                    public class CoinVideoAdapter extends BaseQuickAdapter<WelfareBean.ShortBean, BaseViewHolder> {
                        public CoinVideoAdapter(List<WelfareBean.ShortBean> data) {
                            super(R.layout.item_recommend_video, data);
                        }

                        @Override
                        protected void convert(BaseViewHolder baseViewHolder, WelfareBean.ShortBean taskBean) {
                            ImageView imageView = baseViewHolder.getView(R.id.iv_video);
                            Glide.with(context)
                                    .load(taskBean.cover)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .transform(
                                            new CenterCrop(),
                                            new RoundedCorners(UIUtils.dp2px(context, 6))
                                    )
                                    .transition(DrawableTransitionOptions.withCrossFade(300))
                                    .into(imageView);
                            baseViewHolder.setText(R.id.tv_name, taskBean.name);
                        }
                    }

                })
                .show();
        return true;
    }

    /**
     * Compares calendar dates in the default time zone by formatting both stamps as yyyy-MM-dd,
     * e.g. 23:59 on one day and 00:01 the next give different strings and return false.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date1 = sdf.format(new Date(timestamp1));
        String date2 = sdf.format(new Date(timestamp2));
        return date1.equals(date2);
    }

    /**
     * Set per showHomeDialog call once the chain has been queued; it stops repeated listener
     * callbacks from building the chain again.
     */
    private boolean isShowHomeTip;

    /**
     * Shows every valid home popup ad one at a time, then passes control to the next worker.
     * adList and currentIndex hold the progress between dialogs.
     */
    private ListWorkManager.Worker checkHomePopupAdWork = new ListWorkManager.Worker() {
        // null means not loaded yet for this run; reset() returns it to null so the next run
        // fetches again.
        private List<AppAdBack> adList;
        private int currentIndex = 0;

        
        // On the first call it fetches and filters the list before showing anything; later calls
        // step to the next ad.
        @Override
        public void handleRequest() {
            if (adList == null) {
                /**
                 * 获取 home_popup 类型的广告列表
                 */
                log.info("开始加载首页弹窗广告...");
                NetApi.get().getAppAdList("home_popup", new NetApi.BaseCacheBeanListener<List<AppAdBack>>() {
                    @Override
                    public void needUpdate(boolean isNeedUpdate, List<AppAdBack> list) {
                        // After filtering, adList is an empty list rather than null, even when the
                        // server returns nothing, so showNextAd goes straight on to the next task.
                        adList = filterValidAds(list);
                        currentIndex = 0;
                        log.info("首页弹窗广告加载完成，有效广告数量: " + (adList != null ? adList.size() : 0));
                        
                        // 开始显示第一条广告
                        showNextAd();
                    }

                    @Override
                    public void error(Exception e) {
                        /**
                         * 广告加载失败时，直接进入下一个任务
                         */
                        log.error("首页弹窗广告加载失败", e);
                        // A failed load skips all ads and starts the next worker at once; unlike
                        // showNextAd, there is no null check on the next worker here.
                        checkHomePopupAdWork.getNextWorker().handleRequest();
                    }
                }, false);
            } else {
                showNextAd();
            }
        }
        
        // Clears the per-run state so the next showHomeDialog call loads and pages the ads again
        // from the start.
        @Override
        public void reset() {
            adList = null;
            currentIndex = 0;
        }
        
        /**
         * 过滤有效广告，去掉 adImage 为空的广告
         */
        private List<AppAdBack> filterValidAds(List<AppAdBack> list) {
            List<AppAdBack> valid = new ArrayList<>();
            // An empty result is returned for null or empty input, so callers get a list either
            // way.
            if (list == null || list.isEmpty()) {
                return valid;
            }
            for (AppAdBack ad : list) {
                if (ad != null && !TextUtils.isEmpty(ad.adImage)) {
                    valid.add(ad);
                }
            }
            return valid;
        }
        
        /**
         * 显示下一个广告，没有则继续后续任务
         */
        private void showNextAd() {
            // Each call shows one ad and returns; the next call comes from that dialog's
            // onDismiss, so ads are shown in sequence, never at the same time.
            if (adList != null && currentIndex < adList.size()) {
                AppAdBack ad = adList.get(currentIndex);
                // The index moves on before the dialog is shown, so the log reports the 1-based
                // position, e.g. "1/3" for the first of three.
                currentIndex++;
                log.info("显示第 " + currentIndex + "/" + adList.size() + " 条首页弹窗广告");
                showHomePopupAdDialog(ad);
            } else {
                /**
                 * 所有广告展示完毕，进入下一个工作
                 */
                log.info("所有首页弹窗广告已显示完毕，进入下一个任务");
                // After the last ad, control goes to the next worker in the chain; a missing
                // successor ends the chain with a warning.
                ListWorkManager.Worker nextWorker = checkHomePopupAdWork.getNextWorker();
                if (nextWorker != null) {
                    log.info("下一个任务: " + nextWorker.getClass().getSimpleName());
                    nextWorker.handleRequest();
                } else {
                    log.warn("下一个任务为 null，任务链结束");
                }
            }
        }
        
        // Builds one ad dialog that uses the worker's context; its onDismiss drives the paging by
        // calling showNextAd.
        private void showHomePopupAdDialog(AppAdBack adItem) {
            // 点击广告图打开 adLink
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .navigationBarColor(context.getColor(R.color.main_color_night))
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .asCustom(new CenterPopupView(context) {
                        private ImageView adImageView;
                        private View closeBtn;
                        // Makes sure one dismissal advances the paging once, even if onDismiss
                        // runs more than once for this popup.
                        private boolean isDismissed = false;

                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.dialog_home_popup_ad;
                        }

                        @Override
                        protected void onCreate() {
                            super.onCreate();
                            adImageView = findViewById(R.id.ivAd);
                            closeBtn = findViewById(R.id.ivClose);

                            /**
                             * 将广告容器宽度调整为屏幕宽度 0.75
                             */
                            View adContainer = findViewById(R.id.cvAdContainer);
                            if (adContainer != null) {
                                int screenWidth = UIUtils.getScreenWidthInPx(context);
                                // Width is 75% of the screen, e.g. 1080px gives 810px, and the
                                // same value is used as the image's minimum height.
                                int targetWidth = (int) (screenWidth * 0.75f);
                                ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
                                lp.width = targetWidth;
                                adContainer.setLayoutParams(lp);
                                // 图片最低高度按照 0.75 屏宽来预留
                                if (adImageView != null) {
                                    adImageView.setMinimumHeight(targetWidth);
                                }
                            }

                            // With no image view or an empty image url the ad is not clickable,
                            // leaving only the close button.
                            if (adImageView != null && !TextUtils.isEmpty(adItem.adImage)) {
                                Glide.with(getContext())
                                        .load(adItem.adImage)
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .into(adImageView);

                                // 点击广告图打开 adLink，并关闭弹窗
                                adImageView.setOnClickListener(new OnClickListenerImpl() {
                                    @Override
                                    public void click(View v) {
                                        if (!TextUtils.isEmpty(adItem.adLink)) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adItem.adLink));
                                            // The link opens only if some activity can handle the
                                            // view intent; either way the dialog then closes,
                                            // which moves on to the next ad.
                                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                                context.startActivity(intent);
                                            }
                                        }
                                        dismiss();
                                    }
                                });
                            }

                            // 关闭按钮
                            if (closeBtn != null) {
                                closeBtn.setOnClickListener(new OnClickListenerImpl() {
                                    @Override
                                    public void click(View v) {
                                        dismiss();
                                    }
                                });
                            }
                        }

                        @Override
                        protected void onDismiss() {
                            super.onDismiss();
                            // Stops a second onDismiss from scheduling a second advance, which
                            // would skip an ad.
                            if (isDismissed) {
                                return;
                            }
                            isDismissed = true;
                            log.info("首页弹窗广告被关闭，延迟后显示下一条/进入下一个任务");
                            // 广告弹窗关闭后，延迟一小段时间再显示下一条广告或进入下一个任务
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                // Runs 200ms after the dismissal on the main looper, then shows
                                // the next ad or ends the ad step.
                                showNextAd();
                            }, 200);
                        }
                    }).show();
        }
    };


    /**
     * Shows the notice dialog: system notices from the server, or a built-in default list when
     * there are none. Closing it moves the chain on after a short delay.
     */
    private ListWorkManager.Worker checkHomeTipWork = new ListWorkManager.Worker() {
        @Override
        public void handleRequest() {
            /**
             * 显示官方公告弹窗
             */
            log.info("开始显示首页公告弹窗");
            // An outside touch does not close the notice; the confirm button or the back key does.
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .navigationBarColor(context.getColor(R.color.main_color_night))
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .asCustom(new CenterPopupView(context) {
                        // Keeps the chain from being advanced twice if onDismiss runs again.
                        private boolean isDismissed = false;
                        
                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.dialog_home_tip;
                        }
                        
                        @Override
                        protected void onCreate() {
                            super.onCreate();
                            /**
                             * 设置弹窗外层容器背景透明
                             */
                            if (getPopupContentView() != null) {
                                // Clears the popup container's background and padding so only the
                                // layout's own card is visible.
                                getPopupContentView().setBackgroundColor(0x00000000);
                                getPopupContentView().setPadding(0, 0, 0, 0);
                            }
                            // The parent view's background is cleared too, when the parent is a
                            // View.
                            if (getPopupContentView() != null && getPopupContentView().getParent() instanceof View) {
                                ((View) getPopupContentView().getParent()).setBackgroundColor(0x00000000);
                            }
                            
                            /**
                             * 确认按钮点击关闭弹窗
                             */
                            findViewById(R.id.btnConfirm).setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    dismiss();
                                }
                            });
                            
                            /**
                             * 加载公告数据
                             */
                            loadNoticeData();
                        }
                        
                        /**
                         * 加载公告数据，失败或无数据时展示默认公告
                         */
                        private void loadNoticeData() {
                            // The request runs on the IO scheduler and results arrive on the main
                            // thread, so views can be changed inside the callbacks.
                            NetApi.get().getApiService().homeNotice()
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new io.reactivex.Observer<BaseResponse<java.util.List<MessageBack>>>() {
                                        @Override
                                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                            // 忽略
                                        }
                                        
                                        @Override
                                        public void onNext(BaseResponse<java.util.List<MessageBack>> response) {
                                            // A missing response, a non-200 code, null data or an
                                            // empty list all lead to the default notices.
                                            if (response != null && response.getCode() == 200 
                                                    && response.getData() != null && !response.getData().isEmpty()) {
                                                /**
                                                 * 筛选type=1类型的系统公告
                                                 */
                                                java.util.List<MessageBack> filteredList = new java.util.ArrayList<>();
                                                for (MessageBack message : response.getData()) {
                                                    // Only type 1 messages are kept; if none are left
                                                    // after filtering, the defaults are shown as well.
                                                    if (message != null && message.type == 1) {
                                                        filteredList.add(message);
                                                    }
                                                }
                                                
                                                /**
                                                 * 如果有数据则显示，没有则使用默认公告
                                                 */
                                                if (!filteredList.isEmpty()) {
                                                    log.info("首页公告加载成功，系统公告共" + filteredList.size() + "条");
                                                    // The title is chosen first, then the body is
                                                    // rebuilt from the filtered list.
                                                    updateDialogTitle(filteredList);
                                                    showNoticeList(filteredList);
                                                } else {
                                                    log.info("首页公告接口无系统公告类型数据，显示默认公告");
                                                    showDefaultNotice();
                                                }
                                            } else {
                                                log.info("首页公告接口返回空数据，显示默认公告");
                                                showDefaultNotice();
                                            }
                                        }
                                        
                                        @Override
                                        public void onError(Throwable e) {
                                            log.error("首页公告加载失败，显示默认公告", e);
                                            showDefaultNotice();
                                        }
                                        
                                        @Override
                                        public void onComplete() {
                                            // 忽略
                                        }
                                    });
                        }
                        
                        /**
                         * 更新弹窗标题
                         */
                        private void updateDialogTitle(java.util.List<MessageBack> noticeList) {
                            // One notice uses its own title, or the fixed title if it has none;
                            // any other count keeps the fixed title.
                            TextView tvDialogTitle = findViewById(R.id.tvDialogTitle);
                            if (tvDialogTitle == null) {
                                return;
                            }
                            
                            /**
                             * 如果只有一条公告，使用该条公告的标题作为弹窗标题
                             */
                            if (noticeList != null && noticeList.size() == 1) {
                                MessageBack notice = noticeList.get(0);
                                if (notice != null && !TextUtils.isEmpty(notice.title)) {
                                    tvDialogTitle.setText(notice.title);
                                } else {
                                    tvDialogTitle.setText("官方公告");
                                }
                            } else {
                                // 多条公告或没有数据时，使用默认标题
                                tvDialogTitle.setText("官方公告");
                            }
                        }
                        
                        /**
                         * 展示公告列表，只展示正文
                         */
                        private void showNoticeList(java.util.List<MessageBack> noticeList) {
                            // Replaces the container's children with one vertical item per notice,
                            // then caps the scroll height.
                            LinearLayout container = findViewById(R.id.llNoticeContainer);
                            if (container == null) {
                                return;
                            }
                            
                            // 清空容器
                            container.removeAllViews();
                            
                            // 动态添加每条公告
                            for (int i = 0; i < noticeList.size(); i++) {
                                MessageBack message = noticeList.get(i);
                                if (message == null) {
                                    continue;
                                }
                                
                                // 创建公告项容器
                                LinearLayout noticeItem = new LinearLayout(context);
                                noticeItem.setOrientation(LinearLayout.VERTICAL);
                                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                // Every item after the first gets a 12dp top margin.
                                if (i > 0) {
                                    itemParams.topMargin = dp2px(12);
                                }
                                noticeItem.setLayoutParams(itemParams);
                                
                                // 公告内容
                                String contentText = "";
                                // The body text falls back to the title when content is null or
                                // empty.
                                if (message.content != null && !message.content.isEmpty()) {
                                    contentText = message.content;
                                } else if (message.title != null) {
                                    // 如果 content 为空，使用 title 作为兜底
                                    contentText = message.title;
                                }
                                
                                // With neither content nor title the item stays empty, but it is
                                // still added with its margin.
                                if (!TextUtils.isEmpty(contentText)) {
                                    TextView tvContent = new TextView(context);
                                    tvContent.setText(contentText);
                                    tvContent.setTextColor(0xFFFFFFFF);
                                    tvContent.setTextSize(15);
                                    tvContent.setLineSpacing(dp2px(4), 1.0f);
                                    noticeItem.addView(tvContent);
                                }
                                
                                container.addView(noticeItem);
                            }
                            
                            /**
                             * 限制滚动最大高度
                             */
                            limitScrollMaxHeight();
                        }
                        
                        /**
                         * 展示默认公告
                         */
                        private void showDefaultNotice() {
                            // Shows the built-in notices, each with a bold heading followed by its
                            // text, with the same spacing and height cap as the server list.
                            LinearLayout container = findViewById(R.id.llNoticeContainer);
                            if (container == null) {
                                return;
                            }
                            
                            // 清空容器
                            container.removeAllViews();
                            
                            // 默认公告列表
                            String[][] defaultNotices = getDefaultNotices();
                            
                            // The default table has four entries, each holding a heading and a
                            // body.
                            for (int i = 0; i < defaultNotices.length; i++) {
                                // 创建公告项容器
                                LinearLayout noticeItem = new LinearLayout(context);
                                noticeItem.setOrientation(LinearLayout.VERTICAL);
                                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                if (i > 0) {
                                    itemParams.topMargin = dp2px(12);
                                }
                                noticeItem.setLayoutParams(itemParams);
                                
                                // 公告内容（包含标题和内容）
                                TextView tvContent = new TextView(context);
                                // Column 0 is the bold heading and column 1 the body; they are
                                // joined with no space and rendered through Html.fromHtml.
                                String title = defaultNotices[i][0];
                                String content = defaultNotices[i][1];
                                // 将标题和内容合并，标题用加粗显示
                                tvContent.setText(android.text.Html.fromHtml("<b>" + title + "</b>" + content, android.text.Html.FROM_HTML_MODE_COMPACT));
                                tvContent.setTextColor(0xFFE6E6E6);
                                tvContent.setTextSize(15);
                                tvContent.setLineSpacing(dp2px(5), 1.0f);
                                noticeItem.addView(tvContent);
                                
                                container.addView(noticeItem);
                            }
                            
                            /**
                             * 限制滚动最大高度
                             */
                            limitScrollMaxHeight();
                        }
                        
                        /**
                         * 限制滚动最大高度，内容超过一定高度时可以滚动
                         */
                        private void limitScrollMaxHeight() {
                            // Caps the notice area at 220dp and leaves shorter content at its
                            // natural height.
                            View scrollContent = findViewById(R.id.scrollContent);
                            if (scrollContent == null) {
                                return;
                            }
                            
                            /**
                             * 使用 post 确保在布局完成后设置
                             */
                            scrollContent.post(() -> {
                                // 设置最大高度为220dp，确保内容超过此高度时可以滚动
                                int maxHeight = dp2px(220);
                                // Runs inside post() so the view has been measured; before layout
                                // getMeasuredHeight would be 0 and the cap would never apply.
                                if (scrollContent.getMeasuredHeight() > maxHeight) {
                                    ViewGroup.LayoutParams params = scrollContent.getLayoutParams();
                                    params.height = maxHeight;
                                    scrollContent.setLayoutParams(params);
                                }
                            });
                        }
                        
                        /**
                         * 公告类型标签
                         */
                        private String getNoticeTypeTag(int type) {
                            // Maps type codes to heading labels: 1, 2 and 4 have their own labels,
                            // and anything else gets the generic one.
                            switch (type) {
                                case 1:
                                    return "【系统公告】";
                                case 2:
                                    return "【活动通知】";
                                case 4:
                                    return "【会员优惠】";
                                default:
                                    return "【公告】";
                            }
                        }
                        
                        /**
                         * dp转px
                         */
                        private int dp2px(float dp) {
                            // Rounds to the nearest pixel, e.g. 12dp at density 2.75 gives 33.5
                            // and then 33, and 220dp gives 605.
                            float density = context.getResources().getDisplayMetrics().density;
                            return (int) (dp * density + 0.5f);
                        }
                        
                        @Override
                        protected void onDismiss() {
                            // The base dismiss runs first; the guard then allows only one hand-off
                            // to the next worker.
                            super.onDismiss();
                            if (isDismissed) {
                                return;
                            }
                            isDismissed = true;
                            log.info("首页公告被关闭，延迟后进入下一个任务");
                            // 首页公告弹窗关闭后，延迟一小段时间再进入下一个任务
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                // 200ms after the notice closes the next worker runs; with no
                                // successor nothing happens.
                                ListWorkManager.Worker nextWorker = checkHomeTipWork.getNextWorker();
                                if (nextWorker != null) {
                                    nextWorker.handleRequest();
                                }
                            }, 200);
                        }
                    }).show();
        }

        /**
         * 获取默认公告列表
         */
        private String[][] getDefaultNotices() {
            // Four fixed pairs of heading and body, used by showDefaultNotice when the server
            // offers no system notice.
            return new String[][]{
                {"【限时特惠】", "永久双享卡仅需300元！一次开通，终身畅享！全站精彩短剧和海量高清片库视频，双重权益一步到位！"},
                {"【官方公告】", "欢迎来到橙果短剧！精彩短剧与精选内容持续更新，感谢您的支持与陪伴。"},
                {"【活动推荐】", "前往福利中心查看当前活动，参与每日签到和观影任务，领取对应奖励。具体参与条件以活动页面为准。"},
                {"【帐号安全】", "请及时保存账号凭证，并绑定手机或邮箱。更换设备或重新安装后，可通过凭证或已绑定的联系方式找回账号。"}
            };
        }
    };

    /**
     * Sign-in tip dialog. Its image comes from the switch config, a tap on it posts a "fuli_task"
     * event, and any dismissal passes control on at once.
     */
    private ListWorkManager.Worker checkHomeSignWork = new ListWorkManager.Worker() {
        @Override
        public void handleRequest() {

            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .navigationBarColor(context.getColor(R.color.main_color_night))
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .asCustom(new CenterPopupView(context) {

                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.dialog_home_sign_tip;
                        }

                        @Override
                        protected void onCreate() {
                            // The close button only dismisses; the hand-off to the next worker
                            // happens in onDismiss.
                            findViewById(R.id.close).setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    dismiss();
                                }
                            });

                            ImageView tip = findViewById(R.id.ivTip);
                            tip.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View view) {
                                    // Posts an empty string with the tag "fuli_task" on the
                                    // default EventBus, then closes the dialog.
                                    EventBus.getDefault().post("", "fuli_task");
                                    dismiss();
                                }
                            });


                            // Fetches the switch config again to get indexTipImg; on error the
                            // image view stays empty and the dialog still works.
                            NetApi.get().getSwitchConfig(new NetApi.CacheBeanListener<SwitchConfig>() {
                                @Override
                                public void needUpdate(boolean isNeedUpdate, SwitchConfig config) {

                                    if (tip != null) {
                                        Glide.with((Context) getContext())
                                                .load(config.indexTipImg)
                                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                .transform(
                                                        new CenterCrop(),
                                                        new RoundedCorners(UIUtils.dp2px(context, 10))
                                                )
                                                .into(tip);
                                    }
                                }

                                @Override
                                public void error(Exception e) {
                                }
                            }, false);


                        }


                        @Override
                        protected void onDismiss() {
                            super.onDismiss();
                            // Unlike the ad and notice workers there is no delay, no repeat guard
                            // and no null check; the next worker starts as soon as the dialog
                            // closes.
                            checkHomeSignWork.getNextWorker().handleRequest();
                        }
                    })
                    .show();
        }
    };

    /**
     * Last step of the home chain; it only starts the update check through NetApi and does not
     * call a next worker.
     */
    private ListWorkManager.Worker checkUpdate = new ListWorkManager.Worker() {
        @Override
        public void handleRequest() {
            // Passes the worker's context, which showHomeDialog sets before queueing; the false
            // flag is forwarded to NetApi as is.
            NetApi.get().checkUpdate(context, false);
        }
    };

    /**
     * Every caller shares one instance, and with it the worker fields and videoShareBean.
     */
    public static DialogManager get() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The instance is created on the first get() call, when this holder class is initialized, and
     * the JVM's class initialization makes that happen only once.
     */
    private static class SingletonHolder {
        private static final DialogManager INSTANCE = new DialogManager();
    }
}
