/*
 * Shows the user's income with two pages in a ViewPager, a coin list and a cash list, both built
 * from IncomeListFragment with a different "type" argument. The coin and cash labels switch pages,
 * and onPageSelected restyles the labels to match the selected page. bodyMethod fills the coin and
 * money totals from user info. The watch button opens TXActivity.
 */
package com.cg.ztdh.app.activity.cash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcMyIncomeBinding;
import com.cg.ztdh.app.fragment.IncomeListFragment;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.library.net.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends BaseActivity<AcMyIncomeBinding> {

    /**
     * Insertion order sets page indexes: 0 is coin and 1 is cash, matching the label clicks and
     * onPageSelected.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("我的收益");

        mViewBinding.tvWatch.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, TXActivity.class);
                startActivity(intent);
            }
        });


        // Page 0 is the coin list, added first in initView.
        mViewBinding.coinTv.setOnClickListener(view -> {
            mViewBinding.viewPager2.setCurrentItem(0);
        });

        mViewBinding.cashTv.setOnClickListener(view -> {
            mViewBinding.viewPager2.setCurrentItem(1);
        });

    }

    @Override
    protected void initView() {

        IncomeListFragment coinFragment = new IncomeListFragment();
        Bundle coinBundle = new Bundle();
        // "type" tells the fragment which list to load: 1 for coin here, and 2 for cash below.
        coinBundle.putInt("type", 1);
        coinFragment.setArguments(coinBundle);

        IncomeListFragment cashFragment = new IncomeListFragment();
        Bundle cashBundle = new Bundle();
        cashBundle.putInt("type", 2);
        cashFragment.setArguments(cashBundle);

        fragments.add(coinFragment);
        fragments.add(cashFragment);
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewBinding.viewPager2.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps the neighbouring page alive as well.
        mViewBinding.viewPager2.setOffscreenPageLimit(1);
        mViewBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected label is solid white and the other uses alpha B3 (179 of 255, about
                // 70%); only the selected page's underline is visible.
                mViewBinding.coinTv.setTextColor(position == 0 ? 0xFFFFFFFF : Color.parseColor("#B3FFFFFF"));
                mViewBinding.lineCoin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

                mViewBinding.cashTv.setTextColor(position == 1 ? 0xFFFFFFFF : Color.parseColor("#B3FFFFFF"));
                mViewBinding.lineCash.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void bodyMethod() {
        NetApi.get().getUserInfo(new NetApi.CacheBeanListener<UserInfoBean>() {
            @Override
            public void needUpdate(boolean append, UserInfoBean model) {
                mViewBinding.tvCoin.setText("" + (model.goldBalance + model.giveGoldBalance));
                // An empty or null balance shows "0" instead of a blank field.
                mViewBinding.tvMoney.setText(TextUtils.isEmpty(model.balance) ? "0" : model.balance);
            }

            // Errors are ignored, so both totals keep whatever text they had.
            @Override
            public void error(Exception t) {

            }
        }, true);
    }

    /**
     * Serves the prebuilt fragment list by position instead of creating new fragments.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;

        public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            // With this behaviour only the visible page is resumed, and the other stays at most
            // started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
         * Leaving the body empty skips the superclass removal, so a page that moves out of range
         * keeps its fragment instead of being destroyed and state-saved.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面，保留已创建的 Fragment
        }
    }
}
