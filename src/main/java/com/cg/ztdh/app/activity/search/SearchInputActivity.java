/*
 * Runs a search screen in which typed text, once it has been stable for 300 ms, fetches suggestion
 * tips into a list, and submitting the text saves it to history and makes the current category
 * tab's SearchFragment reload. Category tabs come from a catalog request; each becomes a
 * SearchFragment in a ViewPager whose "type" argument is the category id. The isEdit flag and
 * searchTipsRequestSequence are shared between the text listeners, the tip click handler and
 * setWords, so that suggestions for outdated or code-set text are dropped. The fields topBeans,
 * fragments, index and fragment tie the selected tab to the search button.
 */
package com.cg.ztdh.app.activity.search;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.adapter.RcAdapterWholeChange;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.databinding.AcSearchinputBinding;
import com.cg.ztdh.app.fragment.SearchFragment;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.MovieTabBack;
import com.library.net.bean.SearchTipsBack;
import com.library.net.manager.SpManager;
import com.library.net.util.ADKSystemUtils;
import com.library.net.view.CustomDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchInputActivity extends BaseActivity<AcSearchinputBinding> {
    /**
     * The trimmed keyword from the last submit or from the "word" intent extra; getEditText
     * returns it, and it is not updated while the user types.
     */
    private String paramKey = "";
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment and position of the selected tab, set in setTabs and onTabSelected; both stay
     * unset until the catalog request has built the tabs.
     */
    private SearchFragment fragment;
    private int index;
    /**
     * Suggestions from the latest request; doChangeColor copies them into list, which the tip
     * adapter was built on and so must be changed in place, never replaced.
     */
    private List<SearchTipsBack> wholeList = new ArrayList<>();
    private List<SearchTipsBack> list = new ArrayList<>();
    private RcAdapterWholeChange adapter;
    private List<CheckTypeBack> topBeans = new ArrayList<>();
    /**
     * False only between a tip click and the next debounced emission, so that the text the click
     * writes does not start a new suggestion request.
     */
    private boolean isEdit = true;
    /**
     * Incremented by each setWords call; a response whose captured value no longer matches it
     * belongs to an older request and is ignored.
     */
    private int searchTipsRequestSequence = 0;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);

        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                finish();
            }
        });

        mViewBinding.tvSearch.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Input that is only whitespace is rejected with a toast; the same trimmed text is
                // stored as paramKey.
                if (TextUtils.isEmpty(mViewBinding.etContent.getText().toString().trim())) {
                    ToastUtil.showShort(mContext, "请输入搜索内容");
                    return;
                }
                paramKey = mViewBinding.etContent.getText().toString().trim();
                ADKSystemUtils.hideKeyboard((Activity) mContext);
                saveSearchHistory(paramKey);
                // Hiding the tip list here also makes any suggestion response still in flight drop
                // itself, because setWords checks isShown.
                isEdit = true;
                mViewBinding.recyclerview.setVisibility(View.GONE);

                // The catalog loads asynchronously, so the selected fragment and index can be
                // missing until the tabs exist; the bounds check keeps topBeans.get from throwing.
                if (fragment != null && index >= 0 && index < topBeans.size()) {
                    fragment.setData(topBeans.get(index).id, true);
                } else {
                    ToastUtil.showShort(mContext, "搜索分类加载中，请稍后再试");
                }
            }
        });

        mViewBinding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is turned into a button click and consumed;
                // other actions return false and keep their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mViewBinding.tvSearch.performClick();
                    return true;
                }
                return false;
            }
        });
        mViewBinding.ivClear.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Setting empty text makes afterTextChanged hide the clear icon and the list at
                // once, and the debounced stream later sees "" and hides them again.
                mViewBinding.etContent.setText("");
                ADKSystemUtils.hideKeyboard(SearchInputActivity.this);
            }
        });
        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit with no delay, so the list appears at once with its previous
                // contents while the debounced request below is still pending.
                if (s.toString().length() > 0) {
                    mViewBinding.ivClear.setVisibility(View.VISIBLE);
                    mViewBinding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivClear.setVisibility(View.GONE);
                    mViewBinding.recyclerview.setVisibility(View.GONE);
                }
            }
        });
        // Because of debounce, only text left unchanged for 300 ms reaches onNext; skip(1) drops
        // the value RxBinding emits on subscribe.
        RxTextView.textChanges(mViewBinding.etContent)
                //防抖动300ms
                .debounce(300, TimeUnit.MILLISECONDS)
                //第一个事件为editText初始字符，跳过
                .skip(1)
                //切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Held with the activity's other subscriptions instead of being kept in a
                        // field.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // While isEdit is false, text set by code is not sent for suggestions. A
                        // tip click sets it to false, and the text it sets is skipped here once,
                        // after which later edits request suggestions again.
                        if (!isEdit) {
                            isEdit = true;
                            return;
                        }
                        // Non-empty text both shows the list and requests suggestions; empty text
                        // only hides the list.
                        if (charSequence.toString().length() > 0) {
                            mViewBinding.ivClear.setVisibility(View.VISIBLE);
                            mViewBinding.recyclerview.setVisibility(View.VISIBLE);
                            setWords(charSequence.toString());
                        } else {
                            mViewBinding.ivClear.setVisibility(View.GONE);
                            mViewBinding.recyclerview.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "对Error事件作出响应");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "对Complete事件作出响应");
                    }
                });
    }

    public String getEditText() {
        return paramKey;
    }

    @Override
    protected void initView() {
        // Prefills the box from the "word" extra and puts the cursor at the end; setText fires
        // afterTextChanged, which shows the list, so the list is hidden again below.
        String word = getIntent().getStringExtra("word");
        if (!TextUtils.isEmpty(word)) {
            paramKey = word.trim();
            mViewBinding.etContent.setText(paramKey);
            mViewBinding.etContent.setSelection(mViewBinding.etContent.length());
        }
        mViewBinding.recyclerview.setVisibility(View.GONE);
        getData();
        initTipView();

    }

    private void initTipView() {
        // The adapter shares the list field, which is why doChangeColor clears and refills it
        // instead of assigning a new list.
        adapter = new RcAdapterWholeChange(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ADKSystemUtils.hideKeyboard((Activity) mContext);
            // Set before setText so the debounced emission caused by the chosen tip is skipped
            // once; setText also shows the list through afterTextChanged, so it is hidden again
            // afterwards.
            isEdit = false;
            mViewBinding.etContent.setText(list.get(position).value);
            mViewBinding.etContent.setSelection(list.get(position).value.length());
            mViewBinding.recyclerview.setVisibility(View.GONE);
        });
        // The empty layout appears when list has no items; the inflated header sits above the
        // tips.
        adapter.setEmptyView(R.layout.view_common_empty);

        BJUtils.setCommonLinerRecycler(mViewBinding.recyclerview);

        View  view = LayoutInflater.from(this).inflate(R.layout.header_search_suggest, null);
        adapter.addHeaderView(view);

        mViewBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * 刷新提示列表并设置高亮文字
     *
     * @param inputText 输入的文字
     */
    private void doChangeColor(String inputText) {

        // Both branches copy all of wholeList into list without filtering; they differ only in the
        // highlight text given to the adapter: null for empty input, the input itself otherwise.
        list.clear();
        if (inputText.equals("")) {
            list.addAll(wholeList);
            adapter.setText(null);
            return;
        }
        for (SearchTipsBack e : wholeList) {
            list.add(e);
        }

        adapter.setText(inputText);
    }

    /**
     * 热词搜索
     */
    private void setWords(String text) {

        // Example: typing "ab" then "abc" starts requests 1 and 2; if the response for 1 arrives
        // after the counter has reached 2, the check 1 != 2 drops it.
        searchTipsRequestSequence++;
        final int currentSequence = searchTipsRequestSequence;

        // wholeList is replaced when the request starts, not when it answers; since stale
        // responses are dropped, the response that fills it is always the one for this newest
        // list.
        wholeList = new ArrayList<>();
        HashMap<String, String> parames = new HashMap<>();
        parames.put("value", text);

        mCompositeDisposable.add(VodCatalogAdapter.suggestions(text).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (currentSequence != searchTipsRequestSequence) {
                        return;
                    }
                    // Drops the response if a tip was just picked, the list was hidden by submit
                    // or clearing, or the box text has changed since this request was sent.
                    if (!isEdit || !mViewBinding.recyclerview.isShown() ||
                            !TextUtils.equals(text, mViewBinding.etContent.getText().toString())) {
                        return;
                    }
                    if (mErrorManager.serverSuccess(response)) {
                        if (response.getData() != null) {
                            wholeList.addAll(response.getData());
                        }
                        doChangeColor(text);
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    // Reached only after a response was handled; the early returns above leave the
                    // progress dialog as it is.
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    if (currentSequence != searchTipsRequestSequence) {
                        return;
                    }
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }));
    }


    /**
     * 保存搜索历史
     */
    private void saveSearchHistory(String word) {
        // History is one string with entries separated by ";"; a word that exactly matches an
        // entry is not saved again, and an empty history skips the check.
        String searchHistory = SpManager.getUnionSearchHistory(mSetting);
        if (!TextUtils.isEmpty(searchHistory)) {
            String[] split = searchHistory.split(";");
            for (int i = 0; i < split.length; i++) {
                if (word.equals(split[i])) {
                    return;
                }
            }
        }
        SpManager.saveUnionSearchHistory(mSetting, word);
    }


    @Override
    protected void bodyMethod() {
    }

    private void getData() {
        // Both outcomes reach setCatalogTabs: a code other than 200 or an error passes null. So
        // the tabs are always built, with at least the "全部" entry. The subscription is not held in
        // mCompositeDisposable, which is why setCatalogTabs checks whether the activity is
        // finishing or destroyed.
        VodCatalogAdapter.tabs().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> setCatalogTabs(response.getCode() == 200 ? response.getData() : null),
                        throwable -> setCatalogTabs(null));
    }

    /**
     * Takes the first category whose name contains "短剧" and the first whose name contains "影视".
     * Because of else-if, one item can fill only the first slot. A missing slot gets a placeholder
     * with id "S0" or "M0", so topBeans ends up with exactly two entries in a fixed order.
     */
    private void onTypesLoaded(BaseResponse response) throws Exception {
        if (mErrorManager.serverSuccess(response)) {
            List<CheckTypeBack> data = (List<CheckTypeBack>) response.getData();
            if (data == null) {
                data = new ArrayList<>();
            }
            Log.e(TAG, data.toString());
            CheckTypeBack shortDrama = null;
            CheckTypeBack movie = null;
            for (CheckTypeBack checkTypeBack : data) {
                if (checkTypeBack.name == null) {
                    continue;
                }
                if (checkTypeBack.name.contains("短剧") && shortDrama == null) {
                    shortDrama = checkTypeBack;
                } else if (checkTypeBack.name.contains("影视") && movie == null) {
                    movie = checkTypeBack;
                }
            }
            topBeans.clear();
            if (shortDrama != null) {
                topBeans.add(shortDrama);
            } else {
                CheckTypeBack checkTypeBack = new CheckTypeBack();
                checkTypeBack.id = "S0";
                checkTypeBack.name = "短剧";
                checkTypeBack.parentId = "0";
                topBeans.add(checkTypeBack);
            }
            if (movie != null) {
                topBeans.add(movie);
            } else {
                CheckTypeBack checkTypeBack = new CheckTypeBack();
                checkTypeBack.id = "M0";
                checkTypeBack.name = "影视";
                checkTypeBack.parentId = "0";
                topBeans.add(checkTypeBack);
            }
            setTabs();
        } else {
            mErrorManager.serverResponseErrorHandler(response);
            setFallbackCategories();
        }
        CustomDialog.closeProgressDialog();
    }

    /**
     * A network failure shows a toast and falls back to the two placeholder categories.
     */
    private void onTypesError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ToastUtil.showShort(mContext, "网络异常，请稍后再试");
        setFallbackCategories();
        CustomDialog.closeProgressDialog();
    }

    private void setFallbackCategories() {
        // Keeps any categories already present; placeholders are added only when nothing has been
        // loaded.
        if (!topBeans.isEmpty()) {
            return;
        }
        CheckTypeBack shortDrama = new CheckTypeBack();
        shortDrama.id = "S0";
        shortDrama.name = "短剧";
        shortDrama.parentId = "0";
        CheckTypeBack movie = new CheckTypeBack();
        movie.id = "M0";
        movie.name = "影视";
        movie.parentId = "0";
        topBeans.add(shortDrama);
        topBeans.add(movie);
        setTabs();
    }

    private void setCatalogTabs(List<MovieTabBack> tabList) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The first tab is always "全部" with an empty id. Example: tabs [{id 3, "电影"}] give
        // topBeans ["" 全部, "3" 电影], and two SearchFragments with type "" and "3".
        topBeans.clear();
        CheckTypeBack all = new CheckTypeBack();
        all.id = "";
        all.name = "全部";
        all.parentId = "0";
        topBeans.add(all);
        if (tabList != null) {
            for (MovieTabBack tab : tabList) {
                CheckTypeBack checkTypeBack = new CheckTypeBack();
                checkTypeBack.id = String.valueOf(tab.id);
                checkTypeBack.name = tab.name;
                checkTypeBack.parentId = "0";
                topBeans.add(checkTypeBack);
            }
        }
        setTabs();
    }

    private void setTabs() {
        // Each call builds new fragments and a new adapter. setupWithViewPager then rebuilds the
        // tabs from the adapter count, in the same order as topBeans.
        fragments = new ArrayList<>();
        for (int i = 0; i < topBeans.size(); i++) {
            SearchFragment mSerachFragment = new SearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", topBeans.get(i).id);
            mSerachFragment.setArguments(bundle);
            fragments.add(mSerachFragment);
        }
        SearchInputFragmentAdapter adapter = new SearchInputFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewBinding.viewPagerList.setAdapter(adapter);
        // Keeps one page on each side of the current page.
        mViewBinding.viewPagerList.setOffscreenPageLimit(1);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerList);
        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs get custom views only in the loop at the end of setTabs, so a selection
                // before then returns here without updating index or fragment; setTabs therefore
                // sets them itself.
                View customView = tab.getCustomView();
                if (customView == null) return;

                TextView tab_title = customView.findViewById(R.id.tab_title);
                tab_title.setTypeface(Typeface.DEFAULT_BOLD);
                tab_title.setTextColor(getColor(R.color.main_text_color_night));
                customView.findViewById(R.id.vw_tag).setVisibility(View.VISIBLE);

                // Points the search button at the visible tab and reloads that tab with its
                // category id.
                index = tab.getPosition();
                fragment = (SearchFragment) fragments.get(index);

                fragment.setData(topBeans.get(index).id, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) return;
                TextView tab_title = customView.findViewById(R.id.tab_title);
                tab_title.setTypeface(Typeface.DEFAULT);
                tab_title.setTextColor(getColor(R.color.main_text_detail_color_night));
                customView.findViewById(R.id.vw_tag).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Set directly because the selection below happens before custom views exist, and the
        // listener returns early then.
        index = 0;
        fragment = (SearchFragment) fragments.get(0);
        mViewBinding.tabLayout.getTabAt(0).select();

        // Titles come only from these custom views, because the adapter defines no page titles;
        // the selected tab is styled bold with its marker visible, like in onTabSelected.
        for (int i = 0; i < mViewBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mViewBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = LayoutInflater.from(mContext).inflate(R.layout.item_rank_tablayout, null);
                TextView tab_title = customView.findViewById(R.id.tab_title);
                View vw_tag = customView.findViewById(R.id.vw_tag);
                tab_title.setText(topBeans.get(i).name);

                if (tab.isSelected()) {
                    tab_title.setTextColor(getColor(R.color.main_text_color_night));
                    vw_tag.setVisibility(View.VISIBLE);
                    tab_title.setTypeface(Typeface.DEFAULT_BOLD);

                } else {
                    tab_title.setTextColor(getColor(R.color.main_text_detail_color_night));
                    vw_tag.setVisibility(View.INVISIBLE);
                    tab_title.setTypeface(Typeface.DEFAULT);
                }
                tab.setCustomView(customView);
            }
        }
    }

    /**
     * Returns the fragment instances built in setTabs instead of creating pages. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page is resumed. The empty
     * destroyItem skips the superclass's removal and state saving, so pages beyond the offscreen
     * limit stay attached.
     */
    public class SearchInputFragmentAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;

        public SearchInputFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

}
