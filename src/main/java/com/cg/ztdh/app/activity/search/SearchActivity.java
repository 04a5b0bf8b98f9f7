/*
 * Runs the search screen: it takes a typed query, shows server suggestions after typing pauses,
 * and passes the final word to SearchInputActivity. initHeadView wires the text field, the buttons
 * and an RxTextView stream. initView fills the search history, the hot-search tags, a top-three
 * ranking list and an optional banner ad. Typed text goes through setWords, which numbers each
 * suggestion request and drops late replies; doChangeColor then copies the results into the list
 * the suggestion adapter shows. The isEdit flag is read by the text stream and by suggestion
 * replies, and is set by the click handlers. History is kept by SpManager as one ';'-separated
 * string and is redrawn on every onResume.
 */
package com.cg.ztdh.app.activity.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.RankActivity;
import com.cg.ztdh.app.adapter.RcAdapterWholeChange;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.databinding.AcSearchBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.library.net.bean.CheckTypePageBean;
import com.library.net.bean.HotSearchBack;
import com.library.net.bean.ListBack;
import com.library.net.bean.PicParamsBean;
import com.library.net.bean.SearchTipsBack;
import com.library.net.bean.VideoBack;
import com.library.net.manager.SpManager;
import com.library.net.util.ADKSystemUtils;
import com.library.net.util.AdPicUtils;
import com.library.net.view.CustomDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends BaseActivity<AcSearchBinding> {

    /**
     * Replaced, not appended to, by each hot-search reply, so it holds whatever the server last
     * returned, null included.
     */
    List<HotSearchBack> hotSearchBacks = new ArrayList<>();
    /**
     * Starts true so typing produces suggestions; only a suggestion tap sets it false, and the
     * search and clear buttons set it back to true.
     */
    private boolean isEdit = true;
    /**
     * Raised by one on every setWords call. A reply is used only if the number it captured still
     * equals this field, so only the newest request can reach the list. Example: typing "ab" and
     * then "abc" sends requests 1 and 2; if reply 1 arrives after request 2 was sent, 1 != 2 and
     * it is dropped.
     */
    private int searchTipsRequestSequence = 0;
    private RcAdapterWholeChange adapter;
    /**
     * Raw suggestions for the latest request; setWords swaps in a fresh list before each request
     * so results from different queries are not mixed.
     */
    private List<SearchTipsBack> wholeList = new ArrayList<>();
    /**
     * The adapter is built on this exact instance, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<SearchTipsBack> list = new ArrayList<>();
    private HotAdapter hotAdapter;
    private List<HotListBean> hotTabData = new ArrayList<>();
    /**
     * Backs hotAdapter and is also indexed by the item-click router, so both always see the same
     * rows.
     */
    private List<VideoBack> rankList = new ArrayList<>();







    @Override
    protected void bodyMethod() {

    }

    /**
     * Sets up every listener on the header and text field. The "key" intent extra becomes the
     * hint, and the search button falls back to that hint when the field is empty.
     */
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
                // Uses the trimmed typed text. If that is blank, it uses the trimmed hint instead,
                // and it stops with a toast only when both are blank. Example: field "  ", hint
                // "abc" gives word "abc"; field "", no hint gives a toast.
                String word = mViewBinding.etText.getText().toString().trim();
                if (TextUtils.isEmpty(mViewBinding.etText.getText().toString().trim())) {
                    if (mViewBinding.etText.getHint() == null) {
                        word = "";
                    } else {
                        word = mViewBinding.etText.getHint().toString().trim();
                    }

                    if (TextUtils.isEmpty(word)) {
                        ToastUtil.showShort(mContext, "请输入搜索内容");
                        return;
                    }
                }
                // History is saved before the field is cleared. Setting isEdit true and clearing
                // the text leaves an empty field on return, and the "" value this produces in the
                // text stream only hides the suggestion list.
                ADKSystemUtils.hideKeyboard((Activity) mContext);
                saveSearchHistory(word);
                mViewBinding.recyclerview.setVisibility(View.GONE);
                isEdit = true;
                mViewBinding.etText.setText("");
                Intent intent = new Intent(mContext, SearchInputActivity.class);
                intent.putExtra("word", word);
                startActivity(intent);
            }
        });

        mViewBinding.ivSearchClear.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                isEdit = true;
                mViewBinding.etText.setText("");
                mViewBinding.ivSearchClear.setVisibility(View.GONE);
                mViewBinding.recyclerview.setVisibility(View.GONE);
                ADKSystemUtils.hideKeyboard(SearchActivity.this);
            }
        });

        // The keyboard's search action goes through the same click handler, so both paths share
        // the blank-input check and the history save. Any other action returns false and keeps its
        // default handling.
        mViewBinding.etText.setOnEditorActionListener((view, actionId, event) -> {
            // 注: 如果不是搜索键则返回false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewBinding.tvSearch.performClick();
                return true;
            }
            return false;
        });
        mViewBinding.ivClear.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // After the stored history is removed, showSearchHistory finds an empty string and
                // hides the whole history section.
                SpManager.removeUnionSearchHistory(mSetting);
                showSearchHistory();
            }
        });
        mViewBinding.ivClosead.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // The image view is removed and the container hidden. Only setBanner, called from
                // initView, fills it again.
                mViewBinding.content.removeAllViews();
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        });
        String key = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(key)) {
            mViewBinding.etText.setHint(key);
        }
        // Posted so focus and the soft keyboard are requested after the field has been attached
        // and laid out.
        mViewBinding.etText.post(() -> {
            mViewBinding.etText.setFocusable(true);
            mViewBinding.etText.setFocusableInTouchMode(true);
            mViewBinding.etText.requestFocus();
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mViewBinding.etText, 0);
        });
        // Shows or hides the clear icon and the suggestion list on every edit with no delay; the
        // Rx stream below repeats this after the debounce and also starts the request.
        mViewBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mViewBinding.ivSearchClear.setVisibility(View.VISIBLE);
                    mViewBinding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivSearchClear.setVisibility(View.GONE);
                    mViewBinding.recyclerview.setVisibility(View.GONE);
                }
            }
        });
        // debounce waits for 300 ms without changes so only settled text is used. skip(1) drops
        // the first value that gets through the debounce, normally the field's text at
        // subscription. Results are handled on the main thread because they touch views.
        RxTextView.textChanges(mViewBinding.etText)
                .debounce(300, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // Empty text only hides the views; non-empty text starts a suggestion request.
            @Override
            public void onNext(CharSequence charSequence) {
                //isEdit在第一次加载界面的时候已经设置为true，会触发通知
                if (!isEdit) {
                    return;
                }
                if (charSequence.toString().length() > 0) {
                    mViewBinding.ivSearchClear.setVisibility(View.VISIBLE);
                    mViewBinding.recyclerview.setVisibility(View.VISIBLE);
                    setWords(charSequence.toString());
                } else {
                    mViewBinding.ivSearchClear.setVisibility(View.GONE);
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

    /**
     * 保存搜索历史
     */
    private void saveSearchHistory(String word) {
        // Splits the stored string on ';' and returns early on an exact, case-sensitive match, so
        // a word already in history is not saved again.
        String history = SpManager.getUnionSearchHistory(mSetting);
        if (!TextUtils.isEmpty(history)) {
            String[] historys = history.split(";");
            for (int i = 0; i < historys.length; i++) {
                if (word.equals(historys[i])) {
                    return;
                }
            }
        }
        SpManager.saveUnionSearchHistory(mSetting, word);
    }

    /**
     * Loads the history, hot tags, ranking list and banner, and builds the suggestion list.
     */
    @Override
    protected void initView() {
        showSearchHistory();
        showHotSearch();
        getData();
        setBanner();
        initTipView();

        mViewBinding.tvViewRank.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Intent intent = new Intent(mContext, RankActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Each call captures its own sequence number, and the reply checks it on both the success and
     * the error path before touching any state.
     */
    private void setWords(String words) {
        int currentSequence = searchTipsRequestSequence + 1;
        searchTipsRequestSequence = currentSequence;
        wholeList = new ArrayList<>();
        HashMap<String, String> body = new HashMap<>();
        body.put("value", words);
        VodCatalogAdapter.suggestions(words)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // A newer request has been sent since this one, so this reply is out of date.
                    if (currentSequence != searchTipsRequestSequence) {
                        return;
                    }

                    // Also dropped if a suggestion tap cleared isEdit, the list is hidden, or the
                    // field no longer holds the text that was requested. Example: "ab" was
                    // requested but the field now reads "abc".
                    if (!(isEdit && mViewBinding.recyclerview.isShown()
                            && TextUtils.equals(words, mViewBinding.etText.getText().toString()))) {
                        return;
                    }

                    // On success the data is added to wholeList; null data leaves it empty, so the
                    // adapter falls back to its empty view.
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        if (baseResponse.getData() != null) {
                            wholeList.addAll(baseResponse.getData());
                        }
                        doChangeColor(words);
                    } else {
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                    // The progress dialog is closed on the success, error-response and failure
                    // paths alike.
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    // Failures of out-of-date requests are ignored too, so only the newest request
                    // can show the network toast.
                    if (currentSequence != searchTipsRequestSequence) {
                        return;
                    }
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }).isDisposed();
    }


    /**
     * Builds the suggestion adapter on the shared list field and gives it an empty view and a
     * header.
     */
    private void initTipView() {
        adapter = new RcAdapterWholeChange(list);
        // Tapping a suggestion hides the list and keyboard, clears isEdit so replies arriving
        // meanwhile are dropped, and puts the value in the field with the cursor at the end.
        // performClick then searches with that text; the click handler resets isEdit to true and
        // clears the field.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            mViewBinding.recyclerview.setVisibility(View.GONE);
            ADKSystemUtils.hideKeyboard((Activity) mContext);
            isEdit = false;
            mViewBinding.etText.setText(list.get(position).value);
            mViewBinding.etText.setSelection(list.get(position).value.length());
            //直接跳转到列表
            mViewBinding.tvSearch.performClick();
        });

        BJUtils.setCommonLinerRecycler(mViewBinding.recyclerview);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_empty, null));
        View headView = LayoutInflater.from(this).inflate(R.layout.header_search_suggest, null);
        adapter.addHeaderView(headView);
        mViewBinding.recyclerview.setAdapter(adapter);

    }

    /**
     * Copies every entry of wholeList into list. The input text is passed to the adapter, or null
     * when it is empty. setWords only calls this with non-empty text, so the second branch is the
     * usual one.
     */
    private void doChangeColor(String inputParam) {
        list.clear();
        if (inputParam.equals("")) {
            list.addAll(wholeList);
            adapter.setText(null);
        } else {
            for (SearchTipsBack backBeans : wholeList) {
                list.add(backBeans);
            }
            adapter.setText(inputParam);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Looks up an ad for the search page from the cached user info and the stored config ids; with
     * none, the banner stays hidden.
     */
    private void setBanner() {
        PicParamsBean picBean = AdPicUtils.getAdId(NetApi.get().getCacheUserInfo(), AdPicUtils.SREACH_PAGE, SpManager.getPicConfigIds(mSetting));
        if (picBean != null) {
            showPicAd(picBean);
        } else {
            mViewBinding.rlBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the banner and builds its image view; a tap opens the ad.
     */
    private void showPicAd(PicParamsBean picBean) {
        mViewBinding.rlBanner.setVisibility(View.VISIBLE);
        mViewBinding.ivClosead.setVisibility(View.VISIBLE);
        // A fixed 792:304 ratio makes the banner height follow its width, for example a 792 px
        // wide banner is 304 px tall.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.content.getLayoutParams();
        layoutParams.dimensionRatio = "792:304";
        mViewBinding.content.setLayoutParams(layoutParams);
        ImageView iv = new ImageView(this);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        iv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // The ad's params string is opened as a URI only if some app can handle it. The
                // tap is still reported, with 1, either way.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(picBean.ad.params));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                NetApi.get().addAdsWatch(1, picBean.ad.id);
            }
        });
        // Reported with 0 as soon as the view is built, before the image has loaded.
        NetApi.get().addAdsWatch(0, picBean.ad.id);
        Glide.with(this)
                .load(picBean.ad.url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(com.cg.ztdh.app.R.drawable.shape_default_6dp)
                .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                .dontAnimate()
                .into(iv);
        // Clearing first keeps exactly one ad image in the container.
        mViewBinding.content.removeAllViews();
        mViewBinding.content.addView(iv);

    }


    /**
     * Redraws the history so a word saved by the search button shows when the user comes back from
     * SearchInputActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showSearchHistory();
    }

    /**
     * Runs the ranking setup.
     */
    private void getData() {
        setTabs();
    }

    /**
     * 排行相关数据,获取热门排行
     */
    private void loadRankData() {

        CheckTypePageBean checkTypePageBean = new CheckTypePageBean();
        checkTypePageBean.pageNum = pageIndex;
        checkTypePageBean.pageSize = 10;
        checkTypePageBean.condition = new CheckTypePageBean.ConditionBean();

        boolean isQuery = false;
        int pageNum = 1;
        // Requests the grouped page with a false flag, 1 and page 1. Records are cast to
        // VideoBack, and any failure only shows a toast.
        VodCatalogAdapter.groupedPage(isQuery, 1, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        ListBack data = baseResponse.getData();
                        if (data != null && data.records != null) {
                            // 取前三条数据
                            int length = Math.min(data.records.size(), 3);
                            // Keeps at most the first three records: 10 records give 3 rows, 2
                            // records give 2.
                            List<VideoBack> mList = new ArrayList<>();
                            for (int i = 0; i < length; i++) {
                                mList.add((VideoBack) data.records.get(i));
                            }

                            // Cleared and refilled in place because hotAdapter and its click
                            // listener both hold this list; a non-success reply leaves the old
                            // rows.
                            rankList.clear();
                            rankList.addAll(mList);
                            hotAdapter.setList(rankList);
                        }
                    }

                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "加载榜单失败，请稍后再试");
                }).isDisposed();
    }

    /**
     * The adapter must exist before loadRankData runs, because its reply calls hotAdapter.setList.
     */
    private void setTabs() {
        mViewBinding.hotList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hotAdapter = new HotAdapter(rankList);
        mViewBinding.hotList.setAdapter(hotAdapter);
        // Clicks route through rankList by position, so the row tapped and the item opened match.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> BJUtils.commonItemRouter(mContext, rankList.get(position)));
        loadRankData();
    }


    /**
     * Groups a type code with a list of videos.
     */
    public class HotListBean {
        public int type;
        public List<VideoBack> list = new ArrayList<>();

        public HotListBean() {
        }
    }


    /**
     * Draws ranking cards from item_search_rank_card: a medal by rank, the cover, name, corner
     * labels, up to three category tags, episode count and play count.
     */
    public class HotAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {
        public HotAdapter(List<VideoBack> list) {
            super(R.layout.item_search_rank_card, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBack item) {
            // The rank comes from the item's place in the adapter data. Places 0–2 get their own
            // medal and text colour; any later place gets the normal medal and place + 1, so place
            // 5 shows "6".
            int position = getItemPosition(item);
            ImageView iv_rank = helper.getView(R.id.iv_rank);
            TextView tv_rank_num = helper.getView(R.id.tv_rank_num);

            if (position == 0) {
                // 第一名
                iv_rank.setImageResource(R.drawable.gold_ic_rank_1);
                tv_rank_num.setVisibility(View.VISIBLE);
                tv_rank_num.setText("1");
                tv_rank_num.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_1));
            } else if (position == 1) {
                // 第二名
                iv_rank.setImageResource(R.drawable.gold_ic_rank_2);
                tv_rank_num.setVisibility(View.VISIBLE);
                tv_rank_num.setText("2");
                tv_rank_num.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_2));
            } else if (position == 2) {
                // 第三名
                iv_rank.setImageResource(R.drawable.gold_ic_rank_3);
                tv_rank_num.setVisibility(View.VISIBLE);
                tv_rank_num.setText("3");
                tv_rank_num.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_3));
            } else {
                // 后续名次
                iv_rank.setImageResource(R.drawable.gold_ic_rank_normal);
                tv_rank_num.setVisibility(View.VISIBLE);
                tv_rank_num.setText(String.valueOf(position + 1));
                tv_rank_num.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_normal));
            }

            ImageView cover = helper.getView(R.id.iv_video);
            // A null cover becomes "" so Glide is never given a null URL.
            String picUrl = item.cover == null ? "" : item.cover;
            // The thumbnail and the main load use the same URL at 70×90 dp with 6 dp rounded
            // corners. The thumbnail shows until the main image is ready.
            RequestOptions thumbnailOptions =
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop().override(UIUtils.dp2px(mContext, 70), UIUtils.dp2px(mContext, 90))
                            .transform(new CenterCrop(),
                                    new RoundedCorners(UIUtils.dp2px(mContext, 6)));
            RequestBuilder<Drawable> thumbnailRequest =
                    Glide.with(mContext)
                            .load(picUrl)
                            .apply(thumbnailOptions);
            Glide.with(mContext)
                    .asDrawable()
                    .load(picUrl)
                    .override(UIUtils.dp2px(mContext, 70), UIUtils.dp2px(mContext, 90))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(cover, 6))
                    .transform(new CenterCrop(),
                            new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(cover);
            helper.setText(R.id.tv_name, item.name);

            // 绑定角标（tag/tag2）
            BJUtils.bindCornerLabels(item.labelList, 
                    helper.getView(R.id.tag), 
                    helper.getView(R.id.tag2));

            // 处理分类标签
            TextView videoTag = helper.getView(R.id.videoTag);
            TextView videoTag2 = helper.getView(R.id.videoTag2);
            TextView videoTag3 = helper.getView(R.id.videoTag3);
            // Reset on every bind because views are reused; otherwise a card could keep the extra
            // tags of an earlier item.
            videoTag2.setVisibility(View.GONE);
            videoTag3.setVisibility(View.GONE);
            
            // The category text is split on the full-width comma first and on the ASCII comma only
            // if there is none. Example: "A，B" gives ["A","B"] and shows two tags. A blank first
            // part shows the default label.
            String classifyDisplay = BJUtils.normalizeClassifyForDisplay(item.classify);
            if (TextUtils.isEmpty(classifyDisplay)) {
                videoTag.setText("都市");
            } else {
                String[] classifyArray;
                if (classifyDisplay.contains("，")) {
                    classifyArray = classifyDisplay.split("，");
                } else if (classifyDisplay.contains(",")) {
                    classifyArray = classifyDisplay.split(",");
                } else {
                    classifyArray = new String[]{classifyDisplay};
                }

                // 第一个标签为空时显示"都市"，第二、三个标签为空时不显示
                if (classifyArray.length > 0 && !TextUtils.isEmpty(classifyArray[0])) {
                    videoTag.setText(classifyArray[0]);
                } else {
                    videoTag.setText("都市");
                }

                // The second and third tags show only when that part exists and is non-blank;
                // otherwise they stay hidden from the reset above.
                if (classifyArray.length > 1 && !TextUtils.isEmpty(classifyArray[1])) {
                    videoTag2.setText(classifyArray[1]);
                    videoTag2.setVisibility(View.VISIBLE);
                }

                if (classifyArray.length > 2 && !TextUtils.isEmpty(classifyArray[2])) {
                    videoTag3.setText(classifyArray[2]);
                    videoTag3.setVisibility(View.VISIBLE);
                }
            }

            // 处理更新状态
            TextView tvEpisode = helper.getView(R.id.tv_episode);
            // The episode line appears only for a positive count, for example 12 shows "更新至12集";
            // zero or less hides it.
            if (item.totalEpisode > 0) {
                tvEpisode.setText("更新至" + item.totalEpisode + "集");
                tvEpisode.setVisibility(View.VISIBLE);
            } else {
                tvEpisode.setVisibility(View.GONE);
            }

            TextView num = helper.getView(R.id.tv_num);
            // The play count is formatted by BJUtils and followed by the heat suffix.
            num.setText(BJUtils.formatNumber(item.playNum) + " 热度");
        }
    }

    /**
     * Loads hot-search words as tap-to-search tags. The server-success check and a code of 200
     * must both pass, and an empty result hides the section.
     */
    private void showHotSearch() {
        VodCatalogAdapter.hotSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        hotSearchBacks = baseResponse.getData();
                        // A success reply with another code also hides the section instead of
                        // drawing tags.
                        if (baseResponse.getCode() == 200) {
                            if (hotSearchBacks != null && hotSearchBacks.size() > 0) {
                                mViewBinding.layoutHot.setVisibility(View.VISIBLE);
                                mViewBinding.hotContainer.removeAllViews();
                                // The container is cleared first, so a repeat load replaces the
                                // tags rather than adding to them.
                                for (int i = 0; i < hotSearchBacks.size(); i++) {
                                    View hotItem = createHotTagItemView(hotSearchBacks.get(i).value);
                                    mViewBinding.hotContainer.addView(hotItem);
                                    // Every tag except the last gets a 10 dp right margin: three
                                    // tags put margins on the first two only.
                                    if (i < hotSearchBacks.size() - 1) {
                                        // Read after addView because the view was inflated without
                                        // a parent and only receives layout params once it is
                                        // added.
                                        ViewGroup.MarginLayoutParams marginLayoutParams =
                                                (ViewGroup.MarginLayoutParams) hotItem.getLayoutParams();
                                        marginLayoutParams.rightMargin = UIUtils.dp2px(mContext, 10);
                                        hotItem.setLayoutParams(marginLayoutParams);
                                    }
                                }
                            } else {
                                mViewBinding.layoutHot.setVisibility(View.GONE);
                            }
                        } else {
                            mViewBinding.layoutHot.setVisibility(View.GONE);
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }

    /**
     * Like HotAdapter but uses item_search_hot and at most two category tags; the type passed in
     * picks which count the number label shows.
     */
    public class HotItemAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        /**
         * 0 and 1 show the hot value, 2 the search count, 3 and 4 the play count, and any other
         * value the hot value with the heat suffix.
         */
        private int type;

        public HotItemAdapter(List<VideoBack> list, int type) {
            super(R.layout.item_search_hot, list);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBack item) {
            int position = getItemPosition(item);
            ImageView iv_rank = helper.getView(R.id.iv_rank);
            TextView tv_rank_num = helper.getView(R.id.tv_rank_num);

            if (position == 0) {
                // 第一名
                iv_rank.setImageResource(R.drawable.gold_ic_rank_1);
                tv_rank_num.setVisibility(View.VISIBLE);
                tv_rank_num.setText("1");
                tv_rank_num.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_1));
            } else if (position == 1) {
                // 第二名
                iv_rank.setImageResource(R.drawable.gold_ic_rank_2);
                tv_rank_num.setVisibility(View.VISIBLE);
                tv_rank_num.setText("2");
                tv_rank_num.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_2));
            } else if (position == 2) {
                // 第三名
                iv_rank.setImageResource(R.drawable.gold_ic_rank_3);
                tv_rank_num.setVisibility(View.VISIBLE);
                tv_rank_num.setText("3");
                tv_rank_num.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_3));
            } else {
                // 后续名次
                iv_rank.setImageResource(R.drawable.gold_ic_rank_normal);
                tv_rank_num.setVisibility(View.VISIBLE);
                tv_rank_num.setText(String.valueOf(position + 1));
                tv_rank_num.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_normal));
            }

            ImageView cover = helper.getView(R.id.iv_video);
            String picUrl = item.cover == null ? "" : item.cover;
            // The thumbnail size is raw 70×90 pixels, and the main request is sized to the cover
            // view's current width and height.
            RequestOptions thumbnailOptions =
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop().override(70, 90)
                            .transform(new CenterCrop(),
                                    new RoundedCorners(UIUtils.dp2px(mContext, 6)));
            RequestBuilder<Drawable> thumbnailRequest =
                    Glide.with(mContext)
                            .load(picUrl)
                            .apply(thumbnailOptions);
            Glide.with(mContext)
                    .asDrawable()
                    .load(picUrl)
                    .override(cover.getWidth(), cover.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(cover, 6))
                    .transform(new CenterCrop(),
                            new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(cover);
            helper.setText(R.id.tv_name, item.name);

            // 绑定角标（tag/tag2）
            BJUtils.bindCornerLabels(item.labelList, 
                    helper.getView(R.id.tag), 
                    helper.getView(R.id.tag2));

            // 处理分类标签
            TextView videoTag = helper.getView(R.id.videoTag);
            TextView videoTag2 = helper.getView(R.id.videoTag2);
            // Hidden on every bind so a reused view does not keep an earlier item's second tag.
            videoTag2.setVisibility(View.GONE);
            String classifyDisplay = BJUtils.normalizeClassifyForDisplay(item.classify);
            if (TextUtils.isEmpty(classifyDisplay)) {
                videoTag.setText("都市");
            } else {
                String[] classifyArray;
                if (classifyDisplay.contains("，")) {
                    classifyArray = classifyDisplay.split("，");
                } else if (classifyDisplay.contains(",")) {
                    classifyArray = classifyDisplay.split(",");
                } else {
                    classifyArray = new String[]{classifyDisplay};
                }

                if (classifyArray.length > 0 && !TextUtils.isEmpty(classifyArray[0])) {
                    videoTag.setText(classifyArray[0]);
                } else {
                    videoTag.setText("都市");
                }

                if (classifyArray.length > 1 && !TextUtils.isEmpty(classifyArray[1])) {
                    videoTag2.setText(classifyArray[1]);
                    videoTag2.setVisibility(View.VISIBLE);
                }
            }

            TextView num = helper.getView(R.id.tv_num);
            // Example: type 2 with hotSreachNum 1500 shows "搜索" followed by the formatted 1500.
            switch (type) {
                case 0:
                case 1:
                    num.setText("热门值" + BJUtils.formatNumber(item.hotNum));
                    break;
                case 2:
                    num.setText("搜索" + BJUtils.formatNumber(item.hotSreachNum));
                    break;
                case 3:
                case 4:
                    num.setText(BJUtils.formatNumber(item.playNum) + "热度");
                    break;
                default:
                    num.setText(BJUtils.formatNumber(item.hotNum) + "热度");
                    break;
            }
        }
    }


    /**
     * Shows stored history as tags, or hides the section when the stored string is empty.
     */
    private void showSearchHistory() {
        String history = SpManager.getUnionSearchHistory(mSetting);
        if (TextUtils.isEmpty(history)) {
            mViewBinding.layoutSearchHistory.setVisibility(View.GONE);
        } else {
            mViewBinding.layoutSearchHistory.setVisibility(View.VISIBLE);
            // The container is cleared first so repeated calls, such as one per onResume, do not
            // duplicate entries.
            String[] historys = history.split(";");
            mViewBinding.searchContainer.removeAllViews();
            // Added in reverse of stored order: "a;b;c" shows c, then b, then a.
            for (int i = historys.length - 1; i >= 0; i--) {
                View historyItem = createSearchHistoryItemView(historys[i]);
                mViewBinding.searchContainer.addView(historyItem);
            }
        }
    }


    /**
     * Builds one history tag; a tap searches that word directly.
     */
    private View createSearchHistoryItemView(final String searchContent) {
        View view = View.inflate(mContext, R.layout.item_search_history, null);
        TextView txtSearchKey = (TextView) view.findViewById(R.id.txtSearchKey);
        txtSearchKey.setText(searchContent);
        // Opens SearchInputActivity without saving history again, unlike the search button.
        txtSearchKey.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchInputActivity.class);
                intent.putExtra("word", searchContent);
                startActivity(intent);

            }
        });
        return view;
    }

    /**
     * Same as the history tag but with the hot-tag layout; a tap passes the word to
     * SearchInputActivity.
     */
    private View createHotTagItemView(final String searchContent) {
        View view = View.inflate(mContext, R.layout.item_search_hot_tag, null);
        TextView txtSearchKey = (TextView) view.findViewById(R.id.txtSearchKey);
        txtSearchKey.setText(searchContent);
        txtSearchKey.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchInputActivity.class);
                intent.putExtra("word", searchContent);
                startActivity(intent);

            }
        });
        return view;
    }

}
