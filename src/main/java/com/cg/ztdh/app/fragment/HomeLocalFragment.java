/*
 * Shows two pages of local short videos in a swipeable pager and keeps the "selected" flag of each
 * page in step with what the user can actually see. Tapping either tab title, or swiping, changes
 * the page, and the page listener then restyles the tabs and marks only the current page as
 * selected. The hidden, pause and resume callbacks repeat that bookkeeping whenever this fragment
 * becomes visible or goes away. Back presses are handed to whichever page is current, and the
 * activity's decor view is passed to BJUtils each time the fragment is shown or hidden.
 */
package com.cg.ztdh.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.activity.search.SearchActivity;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.databinding.FragmentLocalHomeBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.OnClickListenerImpl;

import java.util.ArrayList;
import java.util.List;

public class HomeLocalFragment extends BaseFragment<FragmentLocalHomeBinding> {

    /**
     * This is the same list the pager adapter reads from, so the order in which pages are added
     * fixes their positions: 0 is hot, 1 is good.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private LocalShortVideoFragment hotFragment;
    private LocalShortVideoFragment goodFragment;


    @Override
    protected void initView() {
        //隐藏优质视频tab的vip图标
        mViewBinding.goodVipBadge.setVisibility(View.GONE);
        mViewBinding.search.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {

                Intent it = new Intent(mContext, SearchActivity.class);
                startActivity(it);
            }
        });
        mViewBinding.hotTv.setOnClickListener(view -> mViewBinding.viewPager.setCurrentItem(0));
        mViewBinding.goodTv.setOnClickListener(view -> mViewBinding.viewPager.setCurrentItem(1));
        initFragment();
    }

    private void initFragment() {
        // Clearing first means a second call to initFragment builds the two pages again instead of
        // appending two more behind the old ones.
        fragments.clear();

        // 热门视频（mode=0）
        hotFragment = new LocalShortVideoFragment();
        Bundle hotBundle = new Bundle();
        hotBundle.putInt("mode", 0);
        hotFragment.setArguments(hotBundle);
        // The first page starts selected only if this fragment is visible when it is built; the
        // second page always starts unselected.
        hotFragment.setSelect(!isHidden());

        // 优质视频（mode=1）
        goodFragment = new LocalShortVideoFragment();
        Bundle goodBundle = new Bundle();
        goodBundle.putInt("mode", 1);
        goodFragment.setArguments(goodBundle);
        goodFragment.setSelect(false);

        fragments.add(hotFragment);
        fragments.add(goodFragment);

        // The adapter is given the pre-built instances, so hotFragment and goodFragment are the
        // same objects that end up in the pager.
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragments);
        mViewBinding.viewPager.setAdapter(myFragmentAdapter);
        // With only two pages, a limit of 1 keeps the neighbouring page alive, so both children
        // stay created while the user switches between them.
        mViewBinding.viewPager.setOffscreenPageLimit(1);
        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The active tab is drawn in solid white with an underline, and the other tab in
                // semi-transparent white with no underline.
                mViewBinding.hotTv.setTextColor(position == 0 ? Color.WHITE : Color.parseColor("#B3FFFFFF"));
                mViewBinding.lineHot.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                mViewBinding.goodTv.setTextColor(position == 1 ? Color.WHITE : Color.parseColor("#B3FFFFFF"));
                mViewBinding.lineGood.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                // At most one child is marked selected, and neither is while this fragment is
                // hidden. For example, swiping to position 1 while visible gives hot=false and
                // good=true.
                hotFragment.setSelect(!isHidden() && position == 0);
                goodFragment.setSelect(!isHidden() && position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        BJUtils.checkShowTaskIcon(0, false, (ViewGroup) getActivity().getWindow().getDecorView());


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only the page at the current position is set to true here, because hiding already
            // cleared both flags through pauseAllVideos.
            BJUtils.checkShowTaskIcon(0, false, (ViewGroup) getActivity().getWindow().getDecorView());
            if (mViewBinding != null) {
                int currentPosition = mViewBinding.viewPager.getCurrentItem();
                if (currentPosition == 0 && hotFragment != null) {
                    hotFragment.setSelect(true);
                } else if (currentPosition == 1 && goodFragment != null) {
                    goodFragment.setSelect(true);
                }
            }
        } else {
            BJUtils.removeTaskIcon((ViewGroup) getActivity().getWindow().getDecorView());
            // 切走时暂停所有视频
            pauseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fragment不可见时暂停所有视频
        pauseAllVideos();
    }

    @Override
    public void onResume() {
        // onPause clears both flags, so setting just the current page back to true leaves exactly
        // one page selected.
        super.onResume();
        // 仅在当前Fragment可见时恢复播放
        if (!isHidden() && mViewBinding != null) {
            int currentPosition = mViewBinding.viewPager.getCurrentItem();
            if (currentPosition == 0 && hotFragment != null) {
                hotFragment.setSelect(true);
            } else if (currentPosition == 1 && goodFragment != null) {
                goodFragment.setSelect(true);
            }
        }
    }

    /**
     * 暂停所有视频
     */
    private void pauseAllVideos() {
        if (hotFragment != null) hotFragment.setSelect(false);
        if (goodFragment != null) goodFragment.setSelect(false);
    }

    /**
     * 处理返回键，优先由当前子Fragment处理
     * @return true表示已消费返回键，false表示透传给Activity
     */
    public boolean onBackPressed() {
        // Returns false until the view binding exists, so before that the activity handles the
        // back press itself.
        if (mViewBinding == null) return false;
        int currentPosition = mViewBinding.viewPager.getCurrentItem();
        // Any position other than 0 is routed to the good page. The child's own result says
        // whether the press was consumed.
        LocalShortVideoFragment currentFragment = (currentPosition == 0) ? hotFragment : goodFragment;
        if (currentFragment != null) {
            return currentFragment.onBackPressed();
        }
        return false;
    }

    @Override
    protected void bodyMethod() {

    }

    /**
     * Serves the fixed list of fragments that was passed in, rather than creating new ones per
     * position, so getCount is always the list size (two here).
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;

        public MyFragmentAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments) {
            // In this mode only the page on screen is moved to the resumed state; the off-screen
            // page is held at a lower lifecycle state.
            super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Overridden with an empty body, so the base class's removal of a page's fragment never
         * runs and both page instances stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

}
