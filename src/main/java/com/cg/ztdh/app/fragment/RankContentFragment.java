/*
 * Shows a ranking screen made of a tab strip over a ViewPager2, with one RankHomement page per
 * ranking category, plus a bottom share popup. initData first shows the category list cached in
 * SharedPreferences, if there is one, and then fetches it from the server. It rebuilds the pager
 * when nothing was cached or when the server list differs, and it saves the current list back to
 * the cache. LoadSir wraps the root view to switch between loading, error and success states, and
 * its retry reruns initData. Platform info fetched by getSystemInfo supplies the popup's image, QR
 * code and copy link.
 */
package com.cg.ztdh.app.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.app.App;
import com.cg.ztdh.app.app.PermissionManager;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.FragmentRankBinding;
import com.cg.ztdh.app.util.ADKDisplayUtil;
import com.cg.ztdh.app.util.ImageSaveUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.QrCodeUtil;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.PlatFormBack;
import com.library.net.manager.SpManager;
import com.library.net.util.ADKSystemUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RankContentFragment extends BaseFragment<FragmentRankBinding> {
    private PlatFormBack platFormBack;
    /**
     * Current category list; it becomes null when the cache holds nothing and is replaced by
     * server data when that differs.
     */
    List<CheckTypeBack> topBeans = new ArrayList<>();
    private LoadService loadService;
    /**
     * One pool is shared by every page, so item views of the same type can be reused across tabs
     * instead of each page inflating its own.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * The mediator and listener are kept so that a rebuild can detach or remove the previous ones;
     * otherwise stale ones would stay bound to the same TabLayout.
     */
    private TabLayoutMediator tabLayoutMediator;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Built lazily on the first share tap and then reused for later shows.
     */
    private BasePopupView dialog;

    @Override
    public void onDestroyView() {
        // Drops pending requests so their callbacks cannot touch mViewBinding after the view is
        // gone. clear(), unlike dispose(), leaves the composite usable when the view is recreated.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The returned load layout wraps rootView and replaces it as the fragment's view. Retry
        // shows the loading state and reruns initData.
        loadService = LoadSir.getDefault().register(rootView, (Callback.OnReloadListener) view -> {
            //点击重试时触发的操作
            loadService.showCallback(LoadingCallback.class);
            resetPageIndex();
            initData();
        });
        return loadService.getLoadLayout();
    }

    @Override
    protected void initView() {
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.title.setText("排行榜");
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_share_white);
        mViewBinding.titleLayout.rightIv.setOnClickListener(v -> showShareDialog());
        // Created once per view and handed to each page in initViewPagerList.
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    /**
     * Turns on the drawing cache and returns its bitmap; the cache is left enabled afterwards.
     */
    public Bitmap screenShot(View view) {
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }


    @Override
    protected void bodyMethod() {
        initData();
        getSystemInfo();
    }

    private void initData() {
        // Null here means nothing is cached yet, so no pages appear until the network answers.
        topBeans = SpManager.getRandTopBeans(PreferenceManager.getDefaultSharedPreferences(App.instance));
        if (topBeans != null) {
            mViewBinding.hit.setVisibility(View.VISIBLE);
            initViewPagerList();
        }
        Disposable subscribe1 = getApiService().checkTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enumerationBack -> {
                    if (mErrorManager.serverSuccess(enumerationBack)) {
                        //成功获取返回数据
                        Log.e(TAG, enumerationBack.getData().toString());
                        // With no cache, the server list is always shown.
                        if (topBeans == null) {
                            topBeans = enumerationBack.getData();
                            mViewBinding.hit.setVisibility(View.VISIBLE);
                            initViewPagerList();
                        } else {
                            // Lists match only if they have the same size and every server item
                            // finds a cached item with equal id, name and sort. Example: cached
                            // [A,B] and server [B,A] match, so nothing is rebuilt; server [A,C]
                            // fails on C and triggers a rebuild. Because each server item needs
                            // only one match, cached [A,B] against server [A,A] also counts as
                            // matching.
                            boolean sameSize = topBeans.size() == enumerationBack.getData().size();
                            boolean sameElement = true;
                            if (sameSize) {
                                //每个新item都要能在旧列表中找到
                                for (CheckTypeBack one : enumerationBack.getData()) {
                                    // Reset for each server item. If both lists are empty the loop
                                    // never runs and sameElement stays true, so no rebuild
                                    // happens.
                                    sameElement = false;
                                    for (CheckTypeBack two : topBeans) {
                                        //如果id和内容都相同，才算一样
                                        if (two.id.equals(one.id) && two.name.equals(one.name) && two.sort == one.sort) {
                                            sameElement = true;
                                            break;
                                        }
                                    }
                                    if (!sameElement) {
                                        break;
                                    }
                                }
                            }
                            // A size difference alone triggers the rebuild, because sameElement
                            // keeps its initial true when sizes differ.
                            if (!sameElement || !sameSize) {
                                //不一样，需要刷新
                                topBeans = enumerationBack.getData();
                                mViewBinding.hit.setVisibility(View.VISIBLE);
                                initViewPagerList();
                            }
                        }
                        // Saved on every successful response, even when the list was unchanged.
                        SpManager.saveRandTopBeans(PreferenceManager.getDefaultSharedPreferences(App.instance), topBeans);
                    } else {
                        // Shows the error layout even when cached pages are already on screen.
                        loadService.showCallback(ErrorCallback.class);
                        //服务器异常处理
                        mErrorManager.serverResponseErrorHandler(enumerationBack);
                    }
                }, throwable -> {
                    // A network failure likewise covers the screen with the error layout, and
                    // Retry can start over.
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    loadService.showCallback(ErrorCallback.class);
                });

        mCompositeDisposable.add(subscribe1);
        if (subscribe1.isDisposed()) ;
    }

    private void initViewPagerList() {
        // Fresh fragments are built on every rebuild. Each one gets its category id as the
        // "typeId" argument and the shared view pool.
        List<Fragment> frlist = new ArrayList<>();
        for (int i = 0; i < topBeans.size(); i++) {
            RankHomement fragment = new RankHomement();
            Bundle bundle = new Bundle();
            bundle.putString("typeId", topBeans.get(i).id);
            fragment.setArguments(bundle);
            fragment.setRecycledViewPool(recycledViewPool);
            frlist.add(fragment);
        }
        // The adapter is hosted by this fragment through super(RankContentFragment.this), so pages
        // live in its child fragment manager.
        MyPagerAdapterList pagerAdapterList = new MyPagerAdapterList(frlist, getActivity());
        mViewBinding.viewPagerList.setAdapter(pagerAdapterList);
        // All pages are kept alive, and the limit equals the tab count. The limit is at least 1,
        // since ViewPager2 rejects a limit of 0, and tab 0 is selected below only when it exists.
        mViewBinding.viewPagerList.setOffscreenPageLimit(Math.max(1, topBeans.size()));
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // On attach, the mediator creates one tab per adapter item, titled with that category's
        // name.
        tabLayoutMediator = new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPagerList, (tab, position) -> {
            tab.setText(topBeans.get(position).name);
        });
        tabLayoutMediator.attach();

        if (tabSelectedListener != null) {
            mViewBinding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        // This listener restyles only tabs that already have a custom view. At the
        // firstTab.select() call below, the views are not yet set, so it returns early, and the
        // loop after it applies the initial styling instead.
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tvTitle = view.findViewById(R.id.tab_title);
                tvTitle.setTextSize(16.0f);
                tvTitle.setTextColor(Color.WHITE);
                tvTitle.getPaint().setFakeBoldText(true);
                view.findViewById(R.id.vw_tag).setVisibility(View.VISIBLE);
            }

            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tvTitle = view.findViewById(R.id.tab_title);
                tvTitle.setTextSize(16.0f);
                tvTitle.getPaint().setFakeBoldText(false);
                // Unselected tabs get a resource color here, while the initial loop uses #6f6f6f.
                tvTitle.setTextColor(getResources().getColor(R.color.main_text_detail_color_night));
                view.findViewById(R.id.vw_tag).setVisibility(View.INVISIBLE);
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        mViewBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        TabLayout.Tab firstTab = mViewBinding.tabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
        // The custom view replaces the mediator's plain text tab. It copies the title and picks
        // the selected or unselected look from tab.isSelected(), which reflects the select() call
        // above.
        for (int i = 0; i < mViewBinding.tabLayout.getTabCount(); i++) {        // 修改每个Tab
            TabLayout.Tab tab = mViewBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = LayoutInflater.from(mContext).inflate(R.layout.item_rank_tablayout, null);
                TextView textView = customView.findViewById(R.id.tab_title);
                View vw_tag = customView.findViewById(R.id.vw_tag);
                textView.setText(topBeans.get(i).name);
                if (tab.isSelected()) {
                    textView.setTextColor(Color.WHITE);
                    vw_tag.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextColor(Color.parseColor("#6f6f6f"));
                    vw_tag.setVisibility(View.INVISIBLE);
                }
                //代码中修改
                tab.setCustomView(customView);
            }
        }

        // showSuccess is posted to run after the current main-thread work, once the pager and tabs
        // set above are in place.
        mViewBinding.getRoot().post(() -> {
            loadService.showSuccess();
        });
    }

    /**
     * Serves the prebuilt fragment list by position; the item count equals the number of
     * categories.
     */
    public class MyPagerAdapterList extends FragmentStateAdapter {
        List<Fragment> fms;

        public MyPagerAdapterList(List<Fragment> list, FragmentActivity fa) {
            super(RankContentFragment.this);
            fms = list;
        }

        @Override
        public Fragment createFragment(int position) {
            return fms.get(position);
        }

        @Override
        public int getItemCount() {
            return fms.size();
        }
    }

    private void getSystemInfo() {
        // Takes the value returned now, and replaces it when the listener reports updated platform
        // info. The share popup reads whichever object is current.
        platFormBack = NetApi.get().getPlatformInfo(new NetApi.BaseCacheBeanListener<PlatFormBack>() {
            @Override
            public void needUpdate(boolean needUpdate, PlatFormBack back) {
                //平台信息更新了
                if (needUpdate) {
                    platFormBack = back;
                }
            }
        }, false);
    }

    private void showShareDialog() {
        // The popup, and the content filled in its onCreate, is created on the first tap only;
        // later taps call show() on the same instance.
        if (dialog == null) {
            dialog = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .navigationBarColor(getContext().getColor(R.color.main_color_night))
                    .maxWidth(UIUtils.getScreenWidthInPx(getContext()))
                    .asCustom(new BottomPopupView(getContext()) {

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
                            // ll_content is the area saved as the share image, and it holds the
                            // thumbnail and the QR code.
                            ll_content = (LinearLayout) findViewById(R.id.ll_content);
                            iv_thumb = (ImageView) findViewById(R.id.iv_thumb);
                            iv_code = (ImageView) findViewById(R.id.iv_code);
                            findViewById(R.id.iv_close).setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    dismiss();
                                }
                            });
                            // A long press on the QR code saves the image, the same as the share
                            // button. Returning false leaves the event unconsumed.
                            findViewById(R.id.iv_code).setOnLongClickListener(v -> {
                                shareImage();
                                return false;
                            });
                            findViewById(R.id.tv_copy).setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    // Reads platFormBack as it is when tapped. An empty link shows
                                    // a retry toast instead of copying.
                                    if (!TextUtils.isEmpty(platFormBack.shareUrl)) {
                                        ADKSystemUtils.copyString(getContext(), platFormBack.shareUrl);
                                        com.library.net.util.ToastUtil.showShort(getContext(), "已复制");
                                    } else {
                                        com.library.net.util.ToastUtil.showShort(getContext(), "链接为空,请稍后重试");
                                    }
                                }
                            });
                            findViewById(R.id.tv_share).setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    shareImage();
                                }
                            });
                            initData();
                        }

                        public void initData() {
                            // The share thumbnail is loaded from the platform's shareImg.
                            Glide.with(getContext()).load(platFormBack.shareImg).into(iv_thumb);
                            iv_thumb.requestLayout();
                            if (!TextUtils.isEmpty(platFormBack.shareUrl)) {
                                // The QR code encodes the share link at 90dp converted to pixels.
                                // With no link, iv_code is left empty.
                                Bitmap qrBitmap = QrCodeUtil.createQRCode(platFormBack.shareUrl, ADKDisplayUtil.dip2px(getContext(), 90.0f));
                                Glide.with(getContext()).load(qrBitmap).into(iv_code);
                            }
                        }


                        private void shareImage() {
                            // Asks for storage access with request code 11. When granted, it
                            // screenshots ll_content through the fragment's screenShot and saves
                            // it to the album as PNG; when refused, it only shows a toast.
                            PermissionManager.getInstance().requestPermission(getActivity(), 11, new PermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    ImageSaveUtil.saveAlbum(getActivity(), screenShot(ll_content), Bitmap.CompressFormat.PNG, 50, true);
                                    ToastUtil.showShort(getActivity(), "已保存");
                                }

                                @Override
                                public void onReject() {
                                    ToastUtil.showLong(getActivity(), "无存储权限，该功能无法使用");
                                }
                            });

                        }
                    });
        }
        dialog.show();
    }
}
