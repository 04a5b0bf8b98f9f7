/*
 * Shows charge records under three tabs, each a ChargeListFragment given "type" 1, 2 or 3, inside
 * a ViewPager. Tapping a tab label jumps to page 0, 1 or 2, and onPageSelected recolors the labels
 * and shows only the selected indicator line. All three fragments are built once and kept alive:
 * the offscreen limit of 2 covers every page, and destroyItem does nothing.
 */
package com.cg.ztdh.app.activity.cash;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcChargerecordBinding;
import com.cg.ztdh.app.fragment.ChargeListFragment;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;

import java.util.ArrayList;
import java.util.List;

public class ChargeRecordActivity extends BaseActivity<AcChargerecordBinding> {
    /**
     * Built once in initView; list position equals the page index, and the type argument is
     * position + 1.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(this.getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

        // Each tab label maps to a fixed page: coin to 0, cash to 1, order to 2.
        mViewBinding.coinTv.setOnClickListener(view -> mViewBinding.viewPager2.setCurrentItem(0));
        mViewBinding.cashTv.setOnClickListener(view -> mViewBinding.viewPager2.setCurrentItem(1));
        mViewBinding.orderTv.setOnClickListener(view -> mViewBinding.viewPager2.setCurrentItem(2));

        ChargeListFragment fragment1 = new ChargeListFragment();
        Bundle bundle1 = new Bundle();
        // The fragment reads "type" from its arguments to tell which record list it shows.
        bundle1.putInt("type", 1);
        fragment1.setArguments(bundle1);

        ChargeListFragment fragment2 = new ChargeListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        fragment2.setArguments(bundle2);

        ChargeListFragment fragment3 = new ChargeListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 3);
        fragment3.setArguments(bundle3);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewBinding.viewPager2.setAdapter(fragmentAdapter);
        // With three pages, a limit of 2 keeps every page attached from either end.
        mViewBinding.viewPager2.setOffscreenPageLimit(2);
        mViewBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab's label turns white and the others grey (#7B7B7B); only the
                // selected tab's line is visible, and the others stay INVISIBLE so they keep their
                // layout space.
                mViewBinding.coinTv.setTextColor(position == 0 ? Color.WHITE : Color.parseColor("#7B7B7B"));
                mViewBinding.lineCoin.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                mViewBinding.cashTv.setTextColor(position == 1 ? Color.WHITE : Color.parseColor("#7B7B7B"));
                mViewBinding.lineCash.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
                mViewBinding.orderTv.setTextColor(position == 2 ? Color.WHITE : Color.parseColor("#7B7B7B"));
                mViewBinding.lineOrder.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void bodyMethod() {

    }

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments;

        public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragment) {
            // Only the fragment of the current page is moved to the resumed state; the others are
            // held at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance for the position rather than creating a new fragment.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Skips the superclass removal, so pages that leave the offscreen range keep their
         * fragment instances.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
