/*
 * Shows a ranking screen as a ViewPager2 of three RankHomement pages (hot, recommend, latest) for
 * one category, with a TabLayout bound to it and a gold-gradient title. initView creates the
 * shared RecycledViewPool and wires the back, refresh and category clicks, and it registers
 * LoadService around the ViewPager. bodyMethod then shows loading and builds the pages, and
 * switchCategory rebuilds them with the other category's typeId. Each rebuild replaces the
 * fragment list and adapter, detaches the old mediator and tab listener before adding new ones,
 * then posts showSuccess. Both the refresh button and the LoadSir reload call refreshData on the
 * page at the current ViewPager index.
 */
package com.cg.ztdh.app.activity;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.ActivityRankBinding;
import com.cg.ztdh.app.fragment.RankHomement;
import com.cg.ztdh.app.util.MaterialDesignUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜Activity
 */
public class RankActivity extends BaseActivity<ActivityRankBinding> {
    private static final String TAG = "RankActivity";
    
    
    // 默认为短剧
    private int currentCategory = 0; // 0: 短剧, 1: 电影
    
    // 分类ID映射
    private static final String[] CATEGORY_TYPE_IDS = {"S1", "M0"}; // 短剧, 电影
    
    // Fragment列表（保存当前的Fragment引用）
    private List<Fragment> fragments;
    
    // TabLayout监听器（保存引用，用于取消）
    private com.google.android.material.tabs.TabLayout.OnTabSelectedListener onTabSelectedListener;
    
    // TabLayoutMediator（保存引用，用于解除关联）
    private com.google.android.material.tabs.TabLayoutMediator tabLayoutMediator;
    
    // 短剧分类：热播榜、点赞榜、收藏榜
    private static final String[] TAB_TITLES_SHORT = {"热播榜", "点赞榜", "收藏榜"};
    private static final String[] TAB_RANK_TYPES_SHORT = {"hot", "like", "collect"};
    
    // 电影分类：热播榜、收藏榜
    private static final String[] TAB_TITLES_MOVIE = {"热播榜", "收藏榜"};
    private static final String[] TAB_RANK_TYPES_MOVIE = {"hot", "collect"};
    
    // ========== 分类常量定义 ==========
    private static final int CATEGORY_SHORT = 0;  // 短剧
    /**
     * Category values also index CATEGORY_TYPE_IDS, so 0 maps to "S1" and 1 maps to "M0".
     */
    private static final int CATEGORY_MOVIE = 1;  // 电影
    
    // RecyclerView.RecycledViewPool，用于在Fragment之间共享RecycledViewPool
    private RecyclerView.RecycledViewPool recycledViewPool;
    
    /**
     * Assigned in initView, and bodyMethod and switchCategory call it, so both need initView to
     * have run first.
     */
    private com.kingja.loadsir.core.LoadService loadService;

    /**
     * 初始化头部布局，状态栏部分
     */
    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        // 设置状态栏文字颜色
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        
        // 获取状态栏高度并设置padding
        int statusBarHeight = getStatusBarHeight();
        // Top padding pushes header content below the status bar while its background still draws
        // behind it.
        mViewBinding.headerBg.setPadding(0, statusBarHeight, 0, 0);
        
        // 调整返回按钮的 margin
        ConstraintLayout.LayoutParams backLayoutParams = 
            (ConstraintLayout.LayoutParams) mViewBinding.ivBack.getLayoutParams();
        // For example, a 72px status bar at density 3.0 gives 72 + 24 = 96px top margin for the
        // back button.
        backLayoutParams.topMargin = statusBarHeight + dp2px(8);
        mViewBinding.ivBack.setLayoutParams(backLayoutParams);
    }
    
    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // getIdentifier returns 0 when the name is not found, which is why only a positive id is
        // read.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        // 如果找不到系统资源，使用默认值
        return dp2px(24);
    }
    
    private int dp2px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest instead of truncating: 8dp at density
        // 1.33 gives 10.64 + 0.5, which is 11 rather than 10.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 初始化视图，做视图相关的事件监听
     */
    @Override
    protected void initView() {
        // 创建RecyclerView.RecycledViewPool，用于在Fragment之间共享
        recycledViewPool = new RecyclerView.RecycledViewPool();
        
        // 返回按钮
        mViewBinding.ivBack.setOnClickListener(v -> finish());

        //点击屏幕刷新按钮
        mViewBinding.llUpdate.setOnClickListener(view -> {
            // 刷新当前显示的Fragment的数据
            if (fragments != null && mViewBinding != null) {
                // fragments is the same list the adapter was built from, so the ViewPager index
                // selects the visible page; the null and range checks cover clicks before any list
                // exists.
                int currentItem = mViewBinding.viewPager.getCurrentItem();
                if (currentItem >= 0 && currentItem < fragments.size()) {
                    Fragment currentFragment = fragments.get(currentItem);
                    if (currentFragment instanceof RankHomement) {
                        ((RankHomement) currentFragment).refreshData();
                    }
                }
            }
        });

        // 延迟执行，确保布局完成后再应用渐变色
        mViewBinding.tvRankTitle.post(() -> {
            // Posted so it runs after layout, because before that the width is 0 and the gradient
            // call returns without doing anything.
            applyGoldGradientToTextView(mViewBinding.tvRankTitle);
        });

        // 分类切换
        mViewBinding.tvCategoryShort.setOnClickListener(v -> switchCategory(CATEGORY_SHORT));
        mViewBinding.tvCategoryMovie.setOnClickListener(v -> switchCategory(CATEGORY_MOVIE));
        
        // 注册 LoadService，绑定ViewPager
        loadService = com.kingja.loadsir.core.LoadSir.getDefault()
            .register(mViewBinding.viewPager, v -> {
                // 刷新当前Fragment的数据
                if (fragments != null && mViewBinding != null) {
                    // Reload listener passed to LoadSir; it uses the same current-page lookup as
                    // the refresh button.
                    int currentItem = mViewBinding.viewPager.getCurrentItem();
                    if (currentItem >= 0 && currentItem < fragments.size()) {
                        Fragment currentFragment = fragments.get(currentItem);
                        if (currentFragment instanceof RankHomement) {
                            ((RankHomement) currentFragment).refreshData();
                        }
                    }
                }
            });
    }
    
    /**
     * 应用金色渐变到TextView（宽度为0时不处理）
     */
    private void applyGoldGradientToTextView(android.widget.TextView textView) {
        if (textView == null) return;
        
        android.widget.TextView targetTextView = textView;
        // A width of 0 means the view is not laid out yet and a gradient would have no extent, so
        // callers post this to run after layout.
        if (targetTextView.getWidth() == 0) {
            return;
        }

        int startColor = 0xffffe55c;
        int middleColor = 0xffffd700;
        int endColor = 0xffdaa520;

        // Horizontal gradient over the full width with the three colors evenly spaced, since
        // positions is null; at 300px wide, start is at x=0, middle at 150 and end at 300. CLAMP
        // holds the end colors beyond that range.
        android.graphics.LinearGradient gradient = new android.graphics.LinearGradient(
                0, 0,
                targetTextView.getWidth(), 0,
                new int[]{startColor, middleColor, endColor},
                null, android.graphics.Shader.TileMode.CLAMP
        );
        // The shader stays on the TextView's own Paint for later redraws, so it is reapplied after
        // each title change to match the new text.
        targetTextView.getPaint().setShader(gradient);
        // Setting a shader on the Paint does not itself redraw the view.
        targetTextView.invalidate();
    }

    /**
     * 具体的数据（接口）请求写在这里
     */
    @Override
    protected void bodyMethod() {
        // 显示加载动画
        loadService.showCallback(com.cg.ztdh.app.base.LoadingCallback.class);

        // 初始化数据（默认短剧）
        initViewPagerList();
    }
    
    /**
     * 加载当前Fragment的数据
     */
    private void initData() {
        if (fragments != null && mViewBinding != null) {
            int currentItem = mViewBinding.viewPager.getCurrentItem();
            if (currentItem >= 0 && currentItem < fragments.size()) {
                Fragment currentFragment = fragments.get(currentItem);
                if (currentFragment instanceof RankHomement) {
                    ((RankHomement) currentFragment).loadData();
                }
            }
        }
    }

    /**
     * 切换分类
     */
    private void switchCategory(int category) {
        // Tapping the already-selected category does nothing, with no reload.
        if (currentCategory == category) return;
        
        // Updated before the rebuild so the no-argument initViewPagerList also uses the new
        // category later.
        currentCategory = category;
        
        // 更新分类文字的颜色和加粗状态
        if (category == CATEGORY_SHORT) {
            // Colors and fake bold are set in pairs so exactly one category label looks selected.
            mViewBinding.tvCategoryShort.setTextColor(getResources().getColor(R.color.gold_text_gold));
            mViewBinding.tvCategoryShort.getPaint().setFakeBoldText(true); // 加粗
            mViewBinding.tvCategoryMovie.setTextColor(getResources().getColor(R.color.gold_text_secondary));
            mViewBinding.tvCategoryMovie.getPaint().setFakeBoldText(false); // 取消加粗
        } else {
            mViewBinding.tvCategoryMovie.setTextColor(getResources().getColor(R.color.gold_text_gold));
            mViewBinding.tvCategoryMovie.getPaint().setFakeBoldText(true); // 加粗
            mViewBinding.tvCategoryShort.setTextColor(getResources().getColor(R.color.gold_text_secondary));
            mViewBinding.tvCategoryShort.getPaint().setFakeBoldText(false); // 取消加粗
        }
        
        // 显示加载动画
        loadService.showCallback(com.cg.ztdh.app.base.LoadingCallback.class);
        
        // 重新加载ViewPager列表
        initViewPagerList(CATEGORY_TYPE_IDS[category]);
    }

    private void initViewPagerList() {
        // Maps the current category to its typeId; the default 0 gives "S1".
        initViewPagerList(CATEGORY_TYPE_IDS[currentCategory]);
    }
    
    /**
     * Every page gets the same typeId, while the titles and rank types are fixed local arrays, so
     * the category changes only what data the pages request.
     */
    private void initViewPagerList(String typeId) {
        // 使用固定的分类：热播榜、推荐、最新
        String[] finalTabTitles = {"热播榜", "推荐", "最新"};
        // Titles and rank types pair by index, for example tab 1 "推荐" goes with "recommend".
        String[] finalRankTypes = {"hot", "recommend", "latest"};
        
        // 创建3个Fragment实例，并存储到成员变量中
        fragments = new ArrayList<>();
        
        // 创建3个Fragment，每个Fragment显示不同的分类
        for (int i = 0; i < finalTabTitles.length; i++) {
            RankHomement fragment = new RankHomement();
            Bundle bundle = new Bundle();
            bundle.putString("typeId", typeId);
            bundle.putString("rankType", finalRankTypes[i]);
            // Arguments are set before the fragment is handed to the adapter, so RankHomement can
            // read typeId and rankType once attached.
            fragment.setArguments(bundle);
            // All three pages share one pool, so view holders of the same type can be reused
            // across pages.
            fragment.setRecycledViewPool(recycledViewPool); // 共享RecycledViewPool
            fragments.add(fragment);
        }

        // 使用Fragment方式显示列表数据
        MyPagerAdapterList adapter = new MyPagerAdapterList(fragments, this);
        // A new adapter replaces the previous one, so the old pages are dropped instead of being
        // updated.
        mViewBinding.viewPager.setAdapter(adapter);
        // A limit of 3 with only three pages keeps every page created and retained while swiping.
        mViewBinding.viewPager.setOffscreenPageLimit(3); // 预加载所有页面

        // 初始显示第一个标题
        mViewBinding.tvTitle.setText(finalTabTitles[0]);
        // 更新排行榜标题（使用渐变色）
        mViewBinding.tvRankTitle.setText(finalTabTitles[0] + "·TOP 20");
        // 延迟执行，确保布局完成后再应用渐变色
        mViewBinding.tvRankTitle.post(() -> {
            // Reapplied after layout because the title text has just changed.
            applyGoldGradientToTextView(mViewBinding.tvRankTitle);
        });

        // 多分类，使用TabLayoutMediator关联TabLayout和ViewPager
        if (tabLayoutMediator != null) {
            // Detaching first keeps two mediators from driving the same TabLayout and ViewPager.
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new com.google.android.material.tabs.TabLayoutMediator(
            mViewBinding.tabLayout,
            mViewBinding.viewPager,
            (tab, position) -> {
                // position comes from the adapter's count of 3, which matches the length of
                // finalTabTitles.
                tab.setText(finalTabTitles[position]);
            }
        );
        // attach builds the tabs from the adapter, so it must follow setAdapter above.
        tabLayoutMediator.attach();

        // 移除旧的TabLayout监听器（如果存在）
        if (onTabSelectedListener != null) {
            // Without removal, each rebuild would stack another listener on the TabLayout.
            mViewBinding.tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        }

        // 添加TabLayout选中监听，更新标题显示
        onTabSelectedListener = new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Guards the index before it is used on the title array.
                if (position >= 0 && position < finalTabTitles.length) {
                    String tabName = finalTabTitles[position];
                    mViewBinding.tvTitle.setText(tabName);
                    // 更新排行榜标题（使用渐变色）
                    mViewBinding.tvRankTitle.setText(tabName + "·TOP 20");
                    applyGoldGradientToTextView(mViewBinding.tvRankTitle);
                }
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }
        };
        mViewBinding.tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        // 确保 LoadService 已经显示 success（页面已可见且可点）
        mViewBinding.viewPager.post(() -> {
            // Posted so the loading state shown by the caller is replaced with the content only
            // after this setup pass.
            loadService.showSuccess();
        });
    }


    /**
     * 自定义适配器处理Fragment
     */
    public class MyPagerAdapterList extends FragmentStateAdapter {
        /**
         * Holds the list passed at construction, and a rebuild gives the new adapter a new list.
         */
        List<Fragment> fragments;

        public MyPagerAdapterList(List<Fragment> fragments, FragmentActivity activity) {
            super(activity);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance, so the arguments and shared pool set in
            // initViewPagerList are kept.
            return fragments.get(position); // 返回固定的 Fragment 实例
        }

        @Override
        public int getItemCount() {
            return fragments.size(); // 返回总共的 Fragment 数量
        }
    }
}
