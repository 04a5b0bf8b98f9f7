/*
 * Hosts four list pages (watch history, collect, like and buy) in a ViewPager, with a two-way
 * sub-switch and an edit mode for deleting several items at once. Every button handler and refresh
 * method finds the visible page through getCurrentFragment and reads or changes that page's edit
 * and selection state, so the fragments list is the state they all share. Pages report selection
 * changes through one shared listener, which redraws the record count, delete bar and select-all
 * label on the main thread. Deletion picks a network call by the page's content type, shows a
 * progress dialog, and on success trims the page's data and refreshes the labels.
 */
package com.cg.ztdh.app.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.ActivityMyContentBinding;
import com.cg.ztdh.app.fragment.MyContentListFragment;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.library.net.bean.BaseResponse;
import com.library.net.view.CustomDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 我的内容 Activity
 * <p>
 * 顶部导航：< | 观看记录 · 收藏 · 喜欢 · 购买
 * 子切换：聚场 | 片库
 * 编辑行：共 X 条记录    编辑
 * 列表区域：Fragment（横滑复用）
 */
public class MyContentActivity extends BaseActivity<ActivityMyContentBinding> {

    /**
     * Intent extra read in initView to choose the starting page, 0 to 3 in pager order; any page
     * other than 0 falls back to 0 when the silent login check fails.
     */
    public static final String EXTRA_TAB_INDEX = "tabIndex";

    /**
     * Pager pages in position order. The adapter may replace entries with restored instances, so
     * after recreation the four named fields below can point at old fragments while this list
     * holds the live ones.
     */
    private List<Fragment> fragments;
    private MyContentListFragment historyFragment;
    private MyContentListFragment collectFragment;
    private MyContentListFragment likeFragment;
    private MyContentListFragment buyFragment;
    /**
     * One listener shared by all four pages and attached again to every instance the adapter
     * instantiates.
     */
    private MyContentListFragment.OnEditModeListener editModeListener;
    /**
     * Holds the running delete request so onDestroy can cancel it.
     */
    private Disposable deleteDisposable;

    /**
     * 当前主导航Tab索引: 0=观看记录, 1=收藏, 2=喜欢, 3=购买
     */
    private int currentTabIndex = 0;
    /**
     * 当前子切换: category=0聚场, category=1片库
     */
    private int currentCategory = 0;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        // 该页面无 HeadView / CustomTitleBar
    }

    @Override
    protected void initView() {
        // This only stores the index; bodyMethod applies it after the adapter is set and the login
        // check has run.
        currentTabIndex = getIntent().getIntExtra(EXTRA_TAB_INDEX, 0);

        // 返回按钮
        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // 如果任意 Fragment 在编辑模式，退出编辑模式而非关闭页面
                if (isAnyFragmentInEditMode()) {
                    // Back first leaves edit mode, so a second press is needed to close the page.
                    exitEditModeAll();
                } else {
                    finish();
                }
            }
        });

        // 主导航点击
        mViewBinding.tvHistory.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Watch history needs no login check, unlike the other three tabs.
                mViewBinding.viewPager.setCurrentItem(0);
            }
        });
        mViewBinding.tvCollect.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Returns without switching when the login check fails; onPageSelected repeats the
                // check for swipes, which bypass these handlers.
                if (!BJUtils.isLogin()) return;
                mViewBinding.viewPager.setCurrentItem(1);
            }
        });
        mViewBinding.tvLike.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (!BJUtils.isLogin()) return;
                mViewBinding.viewPager.setCurrentItem(2);
            }
        });
        mViewBinding.tvBuy.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (!BJUtils.isLogin()) return;
                mViewBinding.viewPager.setCurrentItem(3);
            }
        });

        // 子切换：聚场/片库
        mViewBinding.tvJuchang.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Sub-tab changes apply only to the visible page; see switchSubTab.
                switchSubTab(0);
            }
        });
        mViewBinding.tvPianku.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                switchSubTab(1);
            }
        });

        // 编辑按钮
        mViewBinding.tvEdit.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Null when the pager position has no fragment, e.g. before bodyMethod has filled
                // the list.
                MyContentListFragment current = getCurrentFragment();
                if (current == null) return;

                // One button toggles both ways: in edit mode updateEditUI has labelled it 返回 and a
                // tap exits; otherwise a tap enters edit mode on the visible page only.
                if (current.isEditMode()) {
                    // 点击"返回"按钮 → 退出编辑模式
                    exitEditModeAll();
                } else {
                    // 点击"编辑"按钮 → 进入编辑模式
                    current.setEditMode(true);
                    // Entering edit mode with nothing selected keeps the delete bar hidden until
                    // the listener reports a selection.
                    updateEditUI();
                }
            }
        });

        // 全选/取消全选
        mViewBinding.tvSelectAll.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                MyContentListFragment current = getCurrentFragment();
                if (current == null) return;

                // Toggles against the current state, then refreshes the label directly rather than
                // waiting for the listener.
                if (current.isAllSelected()) {
                    current.unselectAll();
                } else {
                    current.selectAll();
                }
                updateSelectAllText();
            }
        });

        // 删除按钮
        mViewBinding.tvDelete.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                MyContentListFragment current = getCurrentFragment();
                if (current == null) return;

                int selectedCount = current.getSelectedCount();
                // With no selection the tap does nothing and no request is sent.
                if (selectedCount == 0) return;

                // 执行删除操作
                doDelete(current);
            }
        });
    }

    @Override
    protected void bodyMethod() {
        // 初始化 Fragment（contentType: 0=观看记录, 1=收藏, 2=喜欢, 3=购买）
        fragments = new ArrayList<>();
        // The current value of currentCategory seeds every page's category; each page then tracks
        // its own, and onPageSelected copies it back when the page is shown.
        historyFragment = MyContentListFragment.newInstance(0, currentCategory);
        collectFragment = MyContentListFragment.newInstance(1, currentCategory);
        likeFragment = MyContentListFragment.newInstance(2, currentCategory);
        buyFragment = MyContentListFragment.newInstance(3, currentCategory);

        fragments.add(historyFragment);
        fragments.add(collectFragment);
        fragments.add(likeFragment);
        fragments.add(buyFragment);

        // 编辑模式监听器：删除栏变化时在主线程更新 UI
        editModeListener =
                (contentType, selectedCount) -> runOnUiThread(() -> {
                    updateRecordCount();
                    updateDeleteBar();
                    updateSelectAllText();
                });
        historyFragment.setEditModeListener(editModeListener);
        collectFragment.setEditModeListener(editModeListener);
        likeFragment.setEditModeListener(editModeListener);
        buyFragment.setEditModeListener(editModeListener);

        // ViewPager 适配器
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager());
        mViewBinding.viewPager.setAdapter(adapter);
        // With four pages a limit of 4 keeps every page attached, so switching tabs does not
        // destroy a page's list or its edit state.
        mViewBinding.viewPager.setOffscreenPageLimit(4);

        // Tab 切换监听
        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Runs for taps and swipes alike, so the login gate below also covers swipes that
            // never pass through the tab click handlers.
            @Override
            public void onPageSelected(int position) {
                // 未登录时收藏/喜欢/购买阻止滑动，仅允许观看记录页
                if (position != 0 && !BJUtils.isLoginSilent()) {
                    // 恢复到观看记录页，不切换
                    mViewBinding.viewPager.setCurrentItem(0, false);
                    // Its return value is ignored here; the gate itself uses isLoginSilent, and
                    // this call runs only after the pager has been sent back to page 0.
                    BJUtils.isLogin();
                    return;
                }
                // Only pages that pass the gate update currentTabIndex.
                currentTabIndex = position;
                updateMainTabStyle(position);
                boolean isLike = (position == 2);
                // On the like page (position 2) the 片库 option is hidden; every other page shows
                // it.
                mViewBinding.tvPianku.setVisibility(isLike ? View.GONE : View.VISIBLE);

                if (fragments.get(position) instanceof MyContentListFragment) {
                    MyContentListFragment fragment = (MyContentListFragment) fragments.get(position);
                    // Each page keeps its own category, so the shared currentCategory and the
                    // sub-tab highlight are resynced from the page being shown; e.g. after
                    // choosing 片库 on collect, swiping to history shows whichever option history
                    // last had.
                    currentCategory = fragment.getCategory();
                    updateSubTabStyle(currentCategory);
                }

                // Edit mode belongs to each page, so the edit label and delete bar are recomputed
                // for the new page; a page left in edit mode stays in it while hidden.
                updateEditUI();
                updateRecordCount();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 设置初始Tab，未登录时强制设为0（观看记录）
        if (currentTabIndex != 0 && !BJUtils.isLoginSilent()) {
            // Same gate as onPageSelected: an intent asking for tab 3 while logged out opens
            // history instead.
            currentTabIndex = 0;
        }
        mViewBinding.viewPager.setCurrentItem(currentTabIndex);
        // Styled explicitly because setCurrentItem on the page already shown (0 on a fresh pager)
        // does not call onPageSelected.
        updateMainTabStyle(currentTabIndex);
        boolean isLikeInit = (currentTabIndex == 2);
        mViewBinding.tvPianku.setVisibility(isLikeInit ? View.GONE : View.VISIBLE);

        // 延迟更新记录条数
        mViewBinding.tvRecordCount.postDelayed(() -> updateRecordCount(), 300);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed here because disposing stops the subscriber that would otherwise
        // close it.
        if (deleteDisposable != null && !deleteDisposable.isDisposed()) {
            deleteDisposable.dispose();
            CustomDialog.closeProgressDialog();
        }
        super.onDestroy();
    }

    // ==================== 内部方法 ====================

    /** 获取当前显示的 Fragment */
    private MyContentListFragment getCurrentFragment() {
        // Returns null while fragments is unset or the position is out of range; every caller
        // treats null as nothing to do.
        int position = mViewBinding.viewPager.getCurrentItem();
        if (fragments == null || position < 0 || position >= fragments.size()) return null;
        Fragment f = fragments.get(position);
        if (f instanceof MyContentListFragment) {
            return (MyContentListFragment) f;
        }
        return null;
    }

    /** 当前 Fragment 是否在编辑模式 */
    private boolean isAnyFragmentInEditMode() {
        // Checks only the visible page, since edit mode is entered on one page at a time.
        MyContentListFragment current = getCurrentFragment();
        return current != null && current.isEditMode();
    }

    /** 退出当前 Fragment 的编辑模式 */
    private void exitEditModeAll() {
        // Only the visible page leaves edit mode; another page left in edit mode keeps it until it
        // is shown and exited.
        MyContentListFragment current = getCurrentFragment();
        if (current != null) {
            current.setEditMode(false);
        }
        updateEditUI();
    }

    /** 更新编辑按钮文字和删除栏可见性 */
    private void updateEditUI() {
        // The delete bar needs both edit mode and at least one selection; e.g. edit mode with 0
        // selected shows 返回 but no bar.
        MyContentListFragment current = getCurrentFragment();
        if (current != null && current.isEditMode()) {
            mViewBinding.tvEdit.setText("返回");
            mViewBinding.llDeleteBar.setVisibility(
                    current.getSelectedCount() > 0 ? View.VISIBLE : View.GONE);
        } else {
            mViewBinding.tvEdit.setText("编辑");
            mViewBinding.llDeleteBar.setVisibility(View.GONE);
        }
    }

    /** 更新记录总条数 */
    private void updateRecordCount() {
        MyContentListFragment current = getCurrentFragment();
        if (current != null) {
            // The total comes from the visible page, so the label follows tab switches and
            // deletions.
            int count = current.getTotalCount();
            mViewBinding.tvRecordCount.setText("共 " + count + " 条记录");
        }
    }

    /** 更新删除栏可见性和计数 */
    private void updateDeleteBar() {
        MyContentListFragment current = getCurrentFragment();
        if (current != null && current.isEditMode()) {
            mViewBinding.llDeleteBar.setVisibility(
                    current.getSelectedCount() > 0 ? View.VISIBLE : View.GONE);
            // The label is rewritten only for a positive count, e.g. 删除(3) for three selected;
            // when the count drops to 0 the bar hides and keeps its old text.
            if (current.getSelectedCount() > 0) {
                mViewBinding.tvDelete.setText("删除(" + current.getSelectedCount() + ")");
            }
        } else {
            mViewBinding.llDeleteBar.setVisibility(View.GONE);
        }
    }

    /** 更新全选文字 */
    private void updateSelectAllText() {
        MyContentListFragment current = getCurrentFragment();
        if (current != null) {
            // Label and colour show what the next tap will do: gold 取消全选 when everything is
            // selected, otherwise 全选.
            if (current.isAllSelected()) {
                mViewBinding.tvSelectAll.setText("取消全选");
                mViewBinding.tvSelectAll.setTextColor(getResources().getColor(R.color.gold_text_gold));
            } else {
                mViewBinding.tvSelectAll.setText("全选");
                mViewBinding.tvSelectAll.setTextColor(getResources().getColor(R.color.main_text_detail_color_night));
            }
        }
    }

    /**
     * 执行删除操作 — 按 Fragment 的 contentType 分支处理
     *
     * - 0（观看记录） → 调用 deleteVodWatchHistory API
     * - 1（收藏）     → 调用 deleteVodEngagement(type="collect") API
     * - 2（喜欢）     → 调用 deleteVodEngagement(type="like") API
     * - 3（购买）     → 暂无删除 API，提示用户
     */
    private void doDelete(MyContentListFragment fragment) {
        Set<String> selectedIds = fragment.getSelectedIds();
        // A null or empty selection returns before any request or dialog.
        if (selectedIds == null || selectedIds.isEmpty()) return;

        // 转换 Set<String> → int[]（结果未被使用）
        int[] intIds = new int[selectedIds.size()];
        int idx = 0;
        for (String id : selectedIds) {
            try { intIds[idx++] = Integer.parseInt(id); } catch (Exception ignored) {}
        }

        int contentType = fragment.getContentType();
        Observable<BaseResponse<Object>> observable = null;

        // Each request gets the id set copied into a list. A contentType outside 0 to 3 leaves
        // observable null, and the method returns below without showing a dialog.
        switch (contentType) {
            case 0:
                observable = NetApi.get().getAppApiService().deleteVodWatchHistory(
                        new ArrayList<>(selectedIds));
                break;
            case 1:
                observable = NetApi.get().getAppApiService().deleteVodEngagement(
                        "collect", new ArrayList<>(selectedIds));
                break;
            case 2:
                observable = NetApi.get().getAppApiService().deleteVodEngagement(
                        "like", new ArrayList<>(selectedIds));
                break;
            case 3:
                // Purchase records return here before the progress dialog is shown, so nothing
                // needs closing.
                Toast.makeText(this, "购买记录暂不支持删除", Toast.LENGTH_SHORT).show();
                return;
        }

        if (observable == null) return;

        // 显示加载中
        CustomDialog.showProgressDialog(this);

        final int finalContentType = contentType;
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // they touch views; each callback closes the dialog first, so it closes on success, server
        // error and failure alike.
        deleteDisposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    CustomDialog.closeProgressDialog();
                    if (mErrorManager.serverSuccess(res)) {
                        // 从 Fragment 本地数据源中删除已选中项
                        fragment.removeSelectedItems();
                        // 收藏/喜欢删除后重新拉取服务端数据
                        if (finalContentType == 1 || finalContentType == 2) {
                            // Collect and like pages reload from the server after the local
                            // removal; history relies on the local removal alone.
                            fragment.refreshData();
                        }
                        updateRecordCount();
                        updateDeleteBar();
                        updateSelectAllText();

                        // Deleting the last record ends edit mode, e.g. removing all 5 of 5 items
                        // hides the delete bar and restores 编辑.
                        if (fragment.getTotalCount() == 0) {
                            exitEditModeAll();
                        }
                        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // A response the error manager rejects leaves the selection and edit mode
                        // unchanged.
                        mErrorManager.serverResponseErrorHandler(res);
                    }
                }, throwable -> {
                    CustomDialog.closeProgressDialog();
                    throwable.printStackTrace();
                    Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
                });
    }

    /** 切换子Tab（聚场/片库） */
    private void switchSubTab(int category) {
        // Tapping the option already active does nothing, so no category switch is requested.
        if (currentCategory == category) return;
        currentCategory = category;
        updateSubTabStyle(category);

        int currentPos = mViewBinding.viewPager.getCurrentItem();
        // Only the visible page switches category; other pages keep theirs, and onPageSelected
        // reads them back when they are shown.
        if (fragments.get(currentPos) instanceof MyContentListFragment) {
            ((MyContentListFragment) fragments.get(currentPos)).switchCategory(category);
        }
    }

    /** 更新主导航Tab样式 */
    private void updateMainTabStyle(int index) {
        // 重置所有Tab为正常样式
        mViewBinding.tvHistory.setTextColor(getResources().getColor(R.color.main_text_detail_color_night));
        mViewBinding.tvHistory.setTypeface(Typeface.DEFAULT);
        mViewBinding.tvCollect.setTextColor(getResources().getColor(R.color.main_text_detail_color_night));
        mViewBinding.tvCollect.setTypeface(Typeface.DEFAULT);
        mViewBinding.tvLike.setTextColor(getResources().getColor(R.color.main_text_detail_color_night));
        mViewBinding.tvLike.setTypeface(Typeface.DEFAULT);
        mViewBinding.tvBuy.setTextColor(getResources().getColor(R.color.main_text_detail_color_night));
        mViewBinding.tvBuy.setTypeface(Typeface.DEFAULT);

        // 选中的Tab金色加粗
        switch (index) {
            // An index outside 0 to 3 matches no case and leaves all four tabs in the reset style.
            case 0:
                mViewBinding.tvHistory.setTextColor(getResources().getColor(R.color.gold_text_gold));
                mViewBinding.tvHistory.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 1:
                mViewBinding.tvCollect.setTextColor(getResources().getColor(R.color.gold_text_gold));
                mViewBinding.tvCollect.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 2:
                mViewBinding.tvLike.setTextColor(getResources().getColor(R.color.gold_text_gold));
                mViewBinding.tvLike.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 3:
                mViewBinding.tvBuy.setTextColor(getResources().getColor(R.color.gold_text_gold));
                mViewBinding.tvBuy.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    /** 更新子Tab样式 */
    private void updateSubTabStyle(int category) {
        // Any category other than 0 is styled as 片库.
        if (category == 0) {
            // 聚场选中
            mViewBinding.tvJuchang.setTextColor(getResources().getColor(R.color.color_black));
            mViewBinding.tvJuchang.setTypeface(Typeface.DEFAULT_BOLD);
            mViewBinding.tvJuchang.setBackgroundResource(R.drawable.shape_gold_capsule_bg);
            // 片库未选中
            mViewBinding.tvPianku.setTextColor(getResources().getColor(R.color.main_text_detail_color_night));
            mViewBinding.tvPianku.setTypeface(Typeface.DEFAULT);
            mViewBinding.tvPianku.setBackgroundResource(R.drawable.shape_dark_capsule_bg);
        } else {
            // 片库选中
            mViewBinding.tvPianku.setTextColor(getResources().getColor(R.color.color_black));
            mViewBinding.tvPianku.setTypeface(Typeface.DEFAULT_BOLD);
            mViewBinding.tvPianku.setBackgroundResource(R.drawable.shape_gold_capsule_bg);
            // 聚场未选中
            mViewBinding.tvJuchang.setTextColor(getResources().getColor(R.color.main_text_detail_color_night));
            mViewBinding.tvJuchang.setTypeface(Typeface.DEFAULT);
            mViewBinding.tvJuchang.setBackgroundResource(R.drawable.shape_dark_capsule_bg);
        }
    }

    // ==================== ViewPager Adapter ====================

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        public MyFragmentAdapter(FragmentManager fm) {
            // With this behaviour only the visible page is resumed and off-screen pages stop at
            // STARTED, so a page's onResume work runs when it is shown.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance; the fragment manager calls this only when it has no
            // existing fragment for the position.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When the fragment manager restores a page from saved state it returns that instance
            // without calling getItem, so the listener is attached again and the list entry
            // replaced, keeping getCurrentFragment and the delete flow on the live page.
            Object item = super.instantiateItem(container, position);
            if (item instanceof MyContentListFragment) {
                MyContentListFragment fragment = (MyContentListFragment) item;
                fragment.setEditModeListener(editModeListener);
                fragments.set(position, fragment);
            }
            return item;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
