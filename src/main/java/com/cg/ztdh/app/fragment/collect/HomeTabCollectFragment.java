/*
 * Hosts three tabs (collect, history and dz) in a ViewPager. Their title texts switch pages and
 * are restyled when a page is selected, and an edit button opens EditCollectActivity for the
 * current tab. The three child fragments are created once in bodyMethod and kept in a list that
 * the pager adapter serves. The children are refreshed when this fragment resumes after its first
 * resume, when it is shown again, and when editing returns RESULT_OK for the matching tab.
 */
package com.cg.ztdh.app.fragment.collect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.collect.EditCollectActivity;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.databinding.FragmentCollectBinding;
import com.cg.ztdh.app.util.OnClickListenerImpl;

import java.util.ArrayList;
import java.util.List;

public class HomeTabCollectFragment extends BaseFragment<FragmentCollectBinding> {
    private List<Fragment> fragments;
    private HistoryHomement historyHomement;
    private CollectHomement collectHomement;

    /**
     * Request codes for the edit screen; each equals its page index plus one, the same value sent
     * as the type extra.
     */
    public static final int EDIT_COLLECT=1;
    public static final int EDIT_HISTORY=2;
    public static final int EDIT_DZ=3;

    private DzHomement dzHomement;
    /**
     * Lets the first onResume pass without refreshing, since the children load on their own when
     * first created.
     */
    private boolean isFirst=true;


    @Override
    protected void initView(){

        mViewBinding.tvCollect.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                mViewBinding.viewPager2.setCurrentItem(0);
            }
        });
        mViewBinding.tvHistory.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                mViewBinding.viewPager2.setCurrentItem(1);
            }
        });

        mViewBinding.tvDianzan.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                mViewBinding.viewPager2.setCurrentItem(2);
            }
        });


        mViewBinding.llEdit.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent=new Intent(mContext, EditCollectActivity.class);
                // The type extra is the page index plus one: 1 for collect, 2 for history, 3 for
                // dz.
                intent.putExtra("type",mViewBinding.viewPager2.getCurrentItem()+1);
                //去编辑收藏
                if (mViewBinding.viewPager2.getCurrentItem()==0){
                    startActivityForResult(intent,EDIT_COLLECT);
                }else if (mViewBinding.viewPager2.getCurrentItem()==1){
                    startActivityForResult(intent,EDIT_HISTORY);
                }else {
                    startActivityForResult(intent,EDIT_DZ);
                }
            }
        });

    }

    @Override
    protected void bodyMethod() {
        // List order 0, 1, 2 must match the title clicks, onPageSelected and the request codes.
        fragments=new ArrayList<>();
        collectHomement = new CollectHomement();
        // Only collectHomement is given a reference to this host.
        collectHomement.setCollectFragment(this);
        historyHomement = new HistoryHomement();
        dzHomement=new DzHomement();


        fragments.add(collectHomement);
        fragments.add(historyHomement);
        fragments.add(dzHomement);

        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager());
        mViewBinding.viewPager2.setAdapter(myFragmentAdapter);

        mViewBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected title gets the main colour in bold and the other two get the detail
                // colour in the normal face; any position other than 0 or 1 is treated as the dz
                // tab.
                if (position==0){
                    mViewBinding.tvCollect.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    mViewBinding.tvCollect.setTypeface(Typeface.DEFAULT_BOLD);

                    mViewBinding.tvHistory.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    mViewBinding.tvHistory.setTypeface(Typeface.DEFAULT);
                    mViewBinding.tvDianzan.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    mViewBinding.tvDianzan.setTypeface(Typeface.DEFAULT);
                } else if (position==1){
                    mViewBinding.tvCollect.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    mViewBinding.tvCollect.setTypeface(Typeface.DEFAULT);

                    mViewBinding.tvHistory.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    mViewBinding.tvHistory.setTypeface(Typeface.DEFAULT_BOLD);

                    mViewBinding.tvDianzan.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    mViewBinding.tvDianzan.setTypeface(Typeface.DEFAULT);
                }else{
                    mViewBinding.tvCollect.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    mViewBinding.tvCollect.setTypeface(Typeface.DEFAULT);

                    mViewBinding.tvHistory.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    mViewBinding.tvHistory.setTypeface(Typeface.DEFAULT);

                    mViewBinding.tvDianzan.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    mViewBinding.tvDianzan.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Takes a 0-based page index directly, not one of the EDIT_ codes.
     */
    public void gotoCollect(int type){
        mViewBinding.viewPager2.setCurrentItem(type);
    }

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {


        public MyFragmentAdapter(@NonNull FragmentManager fm) {
            // With this behaviour only the current page is moved to the resumed state.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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

        /**
         * Left empty, so the pager never removes the child fragments it created.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
         // Reloads all three children from their first page on each resume after the first.
         if (!isFirst){
             if (collectHomement!=null){
                 collectHomement.refreshData();
             }
             if (historyHomement!=null){
                 historyHomement.refreshData();
             }
             if (dzHomement!=null){
                 dzHomement.refreshData();
             }
         }
        isFirst=false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloads all three children whenever this fragment becomes visible again.
        if (!hidden){
            if (collectHomement!=null){
                collectHomement.refreshData();
            }
            if (historyHomement!=null){
                historyHomement.refreshData();
            }
            if (dzHomement!=null){
                dzHomement.refreshData();
            }
        }
        
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Only the tab that launched the edit is refreshed, and only when the edit screen reports
       // RESULT_OK.
       if (requestCode==EDIT_COLLECT&&resultCode== Activity.RESULT_OK){
           if (collectHomement!=null)
           collectHomement.refreshData();
       }
        if (requestCode==EDIT_HISTORY&&resultCode== Activity.RESULT_OK){
            if (historyHomement!=null)
                historyHomement.refreshData();
        }
        if (requestCode==EDIT_DZ&&resultCode== Activity.RESULT_OK){
            if (dzHomement!=null)
                dzHomement.refreshData();
        }
    }

    /**
     * Same as gotoCollect(1).
     */
    public void selectHistory() {
        mViewBinding.viewPager2.setCurrentItem(1);
    }
}
