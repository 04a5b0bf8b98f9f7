/*
 * Hosts the three ranking lists as pages of a ViewPager with a TabLayout on top. initView creates
 * one JCPHBCommonFragment per title, passing its position as "index" and the title as "name". It
 * then links the tabs to the pager and gives each tab a custom view, which updateSelectTab
 * restyles as the selection changes. Pages are kept once created, and only the current one is
 * resumed.
 */
package com.cg.ztdh.app.fragment.recommend;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.LazyViewPager2BaseFragment;
import com.cg.ztdh.app.databinding.FmHomePhbBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class JCPHBFragment extends LazyViewPager2BaseFragment<FmHomePhbBinding> {

    /**
     * One page fragment per entry of tabTitles, in the same order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[3];

    @Override
    protected void initView() {
        tabTitles[0] = "热门榜";
        tabTitles[1] = "点赞榜";
        tabTitles[2] = "收藏榜";
        for (int i = 0; i < tabTitles.length; i++) {
            JCPHBCommonFragment fragment = new JCPHBCommonFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index",i);
            bundle.putString("name",tabTitles[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragments);
        mViewBinding.viewPagerList.setAdapter(fragmentAdapter);
        mViewBinding.viewPagerList.setOffscreenPageLimit(1);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerList);
        // Unselect calls the same method because updateSelectTab styles the tab from
        // tab.isSelected().
        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateSelectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateSelectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab 0 is selected before any custom view exists, so updateSelectTab returns early here.
        // The loop below sets the first look from isSelected instead.
        mViewBinding.tabLayout.getTabAt(0).select();

        // 给每个tab设置自定义view
        for (int j = 0; j < mViewBinding.tabLayout.getTabCount(); j++) {
            TabLayout.Tab tab = mViewBinding.tabLayout.getTabAt(j);
            if (tab != null) {
                // Tab text comes from tabTitles because the adapter supplies no page titles.
                View customView = LayoutInflater.from(mContext).inflate(R.layout.item_phb_tablayout, null);
                TextView tvTitle = (TextView) customView.findViewById(R.id.tab_title);
                View vwTag = customView.findViewById(R.id.vw_tag);

                tvTitle.setText(tabTitles[j]);

                if (tab.isSelected()) {
                    tvTitle.setTextColor(getResources().getColor(R.color.gold_text_gold));
                    vwTag.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setTextColor(getResources().getColor(R.color.gold_text_secondary));
                    vwTag.setVisibility(View.INVISIBLE);
                }

                tab.setCustomView(customView);
            }
        }

    }

    /**
     * Accepts only "0" or "1" and jumps without animation. Other strings, including "2", do
     * nothing, and index must not be null.
     */
    public void setCurrentType(String index){
        if(index.equals("0")){
            mViewBinding.viewPagerList.setCurrentItem(0,false);
        }else if(index.equals("1")){
            mViewBinding.viewPagerList.setCurrentItem(1,false);
        }
    }

    @Override
    protected void loadLazyDate() {
    }


    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;

        public MyFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            // Only the visible page reaches the resumed state. The empty destroyItem below keeps
            // every page attached once it has been created.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // 不销毁页面
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    /**
     * 更新选中的 Tab 样式
     * @param tab 选中的Tab
     */
    private void updateSelectTab(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) return;

        TextView tvTitle = (TextView) customView.findViewById(R.id.tab_title);
        // Size, bold and colour are all set on each call, so selecting and unselecting always
        // yield the same two looks.
        tvTitle.setTextSize(14);
        TextPaint paint = tvTitle.getPaint();
        paint.setFakeBoldText(tab.isSelected());

        if (tab.isSelected()) {
            tvTitle.setTextColor(getResources().getColor(R.color.gold_text_gold));
            customView.findViewById(R.id.vw_tag).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.gold_text_secondary));
            customView.findViewById(R.id.vw_tag).setVisibility(View.INVISIBLE);
        }
    }

}
