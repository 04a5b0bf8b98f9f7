/*
 * Declares the client side of the app's HTTP backend: sign-in, home and recommendation feeds,
 * title details and play addresses, filtering, rankings, search, messages, account lists,
 * membership and payment, coin and reward tasks, withdrawals, and file upload and download.
 * Retrofit builds an implementation of the interface, resolves each relative path against the base
 * URL given to its builder, and serializes @Body objects through the configured converter. Every
 * method except downloadFile wraps its payload in BaseResponse, so callers unwrap one envelope
 * type. The only per-call headers passed in are the recommend header on phoneLogin, quickLogin and
 * wxLogin and the Range header on downloadFile, so any other per-request header has to be added
 * outside this interface.
 */
package com.library.net.http;

import com.library.net.bean.AboutListBack;
import com.library.net.bean.AppAdBack;
import com.library.net.bean.BalanceBean;
import com.library.net.bean.BalanceDetailBean;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BasePageBean2;
import com.library.net.bean.BaseRequestBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.BaseSearchBean;
import com.library.net.bean.BindBean;
import com.library.net.bean.BuyBodyBean;
import com.library.net.bean.ChargeListBack;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.CheckTypePageBean;
import com.library.net.bean.CoinDetailBack;
import com.library.net.bean.CoinPackageBack;
import com.library.net.bean.CoinRechargeBean;
import com.library.net.bean.CoinUnlockBack;
import com.library.net.bean.CoinUnlockBean;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.FeedBackBody;
import com.library.net.bean.FilterOptionsBack;
import com.library.net.bean.FinishWatchAdBean;
import com.library.net.bean.FlowAdInfoBack;
import com.library.net.bean.FlowInterstitialAdSettingBack;
import com.library.net.bean.FriendAdBack;
import com.library.net.bean.HelpBack;
import com.library.net.bean.HistoryRequestBean;
import com.library.net.bean.HotHintBack;
import com.library.net.bean.HotRankBack;
import com.library.net.bean.HotSearchBack;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.InvitateTotalBean;
import com.library.net.bean.InviteDetailBean;
import com.library.net.bean.InviteFriendBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.MessageBack;
import com.library.net.bean.MovieCollectionBack;
import com.library.net.bean.MovieCollectionDetailBack;
import com.library.net.bean.MovieCollectionPageBean;
import com.library.net.bean.MoviePageBean;
import com.library.net.bean.MovieTabBack;
import com.library.net.bean.OpenVipBean;
import com.library.net.bean.PageConfigBean;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.PraiseRequestBean;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.RankListBack;
import com.library.net.bean.RankPageBean;
import com.library.net.bean.RecommendBannerBack;
import com.library.net.bean.RecommendFilterBean;
import com.library.net.bean.RecommendListBack;
import com.library.net.bean.RecommendSortBack;
import com.library.net.bean.RecommendTypeBack;
import com.library.net.bean.RedeemBean;
import com.library.net.bean.RedeemResultBean;
import com.library.net.bean.SearchRecordBean;
import com.library.net.bean.SearchTipsBack;
import com.library.net.bean.SignListBack;
import com.library.net.bean.SourceBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.TXBean;
import com.library.net.bean.TaskConfigBean;
import com.library.net.bean.TaskIdsBack;
import com.library.net.bean.TeamStatisticBean;
import com.library.net.bean.TokenBack;
import com.library.net.bean.TokenBean;
import com.library.net.bean.TrueUrlRequestBean;
import com.library.net.bean.UpdateUserInfoBean;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VersionBack;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoDetailRecommendBack;
import com.library.net.bean.VideoIntroduceBack;
import com.library.net.bean.VipListBack;
import com.library.net.bean.VisitorBack;
import com.library.net.bean.WatchAdRequestBean;
import com.library.net.bean.WatchRecordBack;
import com.library.net.bean.WelfareBean;
import com.library.net.bean.WithdrawalConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each method only describes a request, and Retrofit.create supplies the behaviour. Each call
 * returns a cold Observable, so nothing is sent until subscription, and every new subscription
 * sends the request again. That matters for calls with side effects such as coinCreateOrder,
 * addWithdrawal or sign, where retrying or resubscribing repeats the action. Several paths are
 * declared twice with different result types: v1/app/welfare/treasureDuration as Integer and Long,
 * treasureOpen twice, welfare/sign twice, and v1/app/essay/list as AboutListBack and ProtocolBack
 * lists. Pick the method whose payload type the caller reads.
 */
public interface ApiService {

/***************************************登录模块开始***************************************/

    /**
     * 登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("login")
    Observable<BaseResponse<String>> login(@Body BaseRequestBean params);

    /**
     * 注册
     */
    @Headers("Cache-Control:no-store")
    @POST("v1/app/user/register")
    Observable<BaseResponse<String>> register(@Body BaseRequestBean params);

    /**
     * 重置密码
     */
    @Headers("Cache-Control:no-store")
    @POST("v1/app/user/resetPassword")
    Observable<BaseResponse<String>> resetPassword(@Body BaseRequestBean params);

    /**
     * Token接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("auth/getWithFusionAuthToken")
    Observable<BaseResponse<TokenBack>> getToken(@Body TokenBean params);

    /**
     * 获取接口公钥
     */
    @GET("v1/app/user/generateCredential")
    Observable<BaseResponse<String>> generateCredential();

    /**
     * 使用公钥登陆
     */
    @POST("v1/app/user/loginByCredential")
    Observable<BaseResponse<String>> loginByCredential(@Query("credential") String encyptedPublicKey);

    /**
     * 退出登录
     */
    @POST("auth/logOut")
    Observable<BaseResponse> logOut();

    /**
     * 注销账户
     */
    @POST("logOutUser")
    Observable<BaseResponse> logOutUser();

    /**
     * 绑定手机号
     */
    @GET("auth/bingPhone")
    Observable<BaseResponse> bingPhone(@QueryMap Map<String, String> params);

    /**
     * 手机号登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("auth/phoneLogin")
    Observable<BaseResponse> phoneLogin(@Header("recommend") String id, @Body BaseRequestBean params);

    /**
     * 快速登录
     */
    @FormUrlEncoded
    @POST("auth/verifyWithFusionAuthToken")
    Observable<BaseResponse> quickLogin(@Header("recommend") String id, @FieldMap Map<String, String> params);


    /**
     * 微信登录
     */
    @GET("auth/wxlogin")
    Observable<BaseResponse<String>> wxLogin(@Header("recommend") String id, @QueryMap Map<String, String> params);

    /**
     * 获取验证码
     */
    @GET("auth/code")
    Observable<BaseResponse> getPhoneCode(@QueryMap Map<String, String> params);

/***************************************登录模块结束***************************************/


/***************************************推荐模块开始***************************************/

    /**
     * 获取看到哪里记录
     */
    @POST("v1/app/index/lastTimeRecord")
    Observable<BaseResponse<WatchRecordBack>> watchRecord();

    /**
     * 获取banner
     */
    @POST("v1/app/index/bannerPage")
    Observable<BaseResponse<List<RecommendBannerBack>>> recommendBanner();

    /**
     * 获取分栏
     */
    @POST("v1/app/index/columnPage")
    Observable<BaseResponse<List<RecommendTypeBack>>> recommendType();


    /**
     * 获取分栏对应的列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/index/hotRankList")
    Observable<BaseResponse<ListBack<RankListBack>>> recommendTypeList(@Body RankPageBean params);


    /**
     * 获取热门排行
     */
    @POST("v1/app/index/hotRank")
    Observable<BaseResponse<List<HotRankBack>>> recommendHot();

    /*** 推荐频道列表 ***/

    /**
     * 推荐-列表分组标题
     */
    @POST("v1/app/recommend/recommendList")
    Observable<BaseResponse<List<RecommendListBack>>> recommendList();

    /**
     * 推荐-排行榜-分类标签
     */
    @POST("v1/app/recommend/sortList")
    Observable<BaseResponse<List<RecommendSortBack>>> recommendSortList();

    /**
     * 推荐-标题子列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/recommend/recommendSubList")
    Observable<BaseResponse<ListBack<VideoBack>>> recommendSubList(@Body BasePageBean2 pageBean);

    /**
     * 推荐-广告位
     */
    @POST("v1/app/index/gridAdList")
    Observable<BaseResponse<List<RecommendBannerBack>>> gridAdList(@Query("position") String adType);

    /**
     * 推荐-根据筛选条件查询对应列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/recommend/filterList")
    Observable<BaseResponse<ListBack<VideoBack>>> recommendFilterList(@Body RecommendFilterBean pageBean);

    /**
     * 推荐-筛选项
     */
    @POST("v1/app/recommend/filterOptions")
    Observable<BaseResponse<FilterOptionsBack>> filterOptions();


/***************************************推荐模块结束***************************************/


/***************************************影片详情模块开始***************************************/

    /**
     * 添加历史
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/historyMovie")
    Observable<BaseResponse> commitHistotyMovie(@Body HistoryRequestBean header);

    /**
     * 查询影片信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/movieDetails")
    Observable<BaseResponse<VideoDetailBack>> videoDetail(@Body DetailBodyBean header);

    /**
     * 收藏影片
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/collectMovie")
    Observable<BaseResponse> collectMovie(@Body CollectRequestBean header);

    /**
     * 点赞影片
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/praiseMovie")
    Observable<BaseResponse<Boolean>> doPraise(@Body PraiseRequestBean header);


    /**
     * 猜你喜欢
     */
    @FormUrlEncoded
    @POST("v1/app/play/guessLike")
    Observable<BaseResponse<List<VideoDetailRecommendBack>>> moreLike(@FieldMap Map<String, Object> params);

    /**
     * 影片点赞数和源
     */
    @FormUrlEncoded
    @POST("v1/app/play/totalPraise")
    Observable<BaseResponse<PraiseBack>> totalPraise(@FieldMap Map<String, Object> params);

    /**
     * 影片简介
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/movieDesc")
    Observable<BaseResponse<VideoIntroduceBack>> movieDesc(@Body IntroduceBodyBean header);

    /**
     * 解析真实地址
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/play/analysUrl")
    Observable<BaseResponse<String>> trueUrl(@Body TrueUrlRequestBean header);

    /**
     * trueUrl above posts a JSON body, but this call sends the player address and id as query
     * parameters. Retrofit percent-encodes them, so a playerUrl containing ?, & or = arrives as
     * one intact value. playerId is a primitive int and is always sent. A null playerUrl is left
     * out of the query string instead of being sent empty. The reply payload is a single string.
     */
    @GET("v1/app/play/analysisMovieUrl")
    Observable<BaseResponse<String>> analysisMovieUrl(@Query("playerUrl")String playerUrl, @Query("playerId")int playerId);

/***************************************影片详情模块结束***************************************/


/***************************************检录模块开始***************************************/

    /**
     * 查询所有的分类
     */
    @POST("v1/app/screen/screenType")
    Observable<BaseResponse<List<CheckTypeBack>>> checkTypeList();

    /**
     * 筛选列表查询
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/screen/screenMovie")
    Observable<BaseResponse<ListBack<VideoBack>>> checkList(@Body CheckTypePageBean pageBean);

/***************************************检录模块结束***************************************/


/***************************************上传文件开始***************************************/

    /**
     * oss上传
     */
    @Multipart
    @POST("file/upload")
    Observable<BaseResponse<String>> uploadOss(@Part MultipartBody.Part file);
/***************************************上传文件结束***************************************/


/***************************************我的***************************************/

    /**
     * 查询个人信息
     */
    @GET("v1/app/user/userInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     *  查询游客信息
     */
    @GET("v1/app/user/visitorInfo")
    Observable<BaseResponse<VisitorBack>> getVisitorInfo();

    /**
     * 修改个人信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/user/updateInfo")
    Observable<BaseResponse> updateInfo(@Body UpdateUserInfoBean params);


    /**
     * 收藏
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/collect/page")
    Observable<BaseResponse<ListBack<VideoBack>>> collectList(@Body BasePageBean params);

    /**
     * 删除收藏
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/collect/del")
    Observable<BaseResponse> deleteCollect(@Body int[] id);

    /**
     * 非会员历史
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/history/page")
    Observable<BaseResponse<ListBack<VideoBack>>> historyList(@Body BasePageBean params);

    /**
     * 删除历史
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/history/del")
    Observable<BaseResponse> deleteHistory(@Body int[] id);

    /**
     * 获取点赞列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/thumbsUp/page")
    Observable<BaseResponse<ListBack<VideoBack>>> thumbsUpList(@Body BasePageBean params);

    /**
     * 删除点赞
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/thumbsUp/del")
    Observable<BaseResponse> deleteThumbsUp(@Body int[] id);

    /**
     * 绑定邀请码
     */
    @POST("v1/app/user/bindInviteCode")
    Observable<BaseResponse> bindInviteCode(@Query("inviteCode") String inviteCode);

    /**
     * Vip开通
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/activateVip")
    Observable<BaseResponse<String>> vipOpen(@Body OpenVipBean params);

    /**
     * vip配置
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/page")
    Observable<BaseResponse<ListBack<VipListBack>>> vipPage(@Body BasePageBean params);

    /**
     * 充值列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/rechargeList")
    Observable<BaseResponse<ListBack<ChargeListBack>>> rechargeList(@Body BasePageBean params);

    /**
     * 解锁列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/vip/lockOrderPage")
    Observable<BaseResponse<ListBack<ChargeListBack>>> lockOrderPage(@Body BasePageBean header);

    /**
     * 获取会员信息
     */
    @POST("v1/app/vip/get/{id}")
    Observable<BaseResponse> memberInfo(@Path("id") int id);

    /**
     * App规则
     */
    @POST("v1/app/help/list")
    Observable<BaseResponse<List<HelpBack>>> helpCenter();

    /**
     * 兑换码兑换
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/redeemCode/redeem")
    Observable<BaseResponse<RedeemResultBean>> redeemCode(@Body RedeemBean header);


    /**
     * 关于我
     */
    @POST("v1/app/essay/list")
    Observable<BaseResponse<List<AboutListBack>>> getAboutList();

    /**
     * 获取协议
     */
    @GET("v1/app/protocol/list")
    Observable<BaseResponse<ArrayList<ProtocolBack>>> getProtocol();
/***************************************我的结束***************************************/

    /**
     * 获取url
     */
    @FormUrlEncoded
    @POST("v1/app/moviePlayer/getByMoiveId")
    Observable<BaseResponse<List<SourceBack>>> getSource(@FieldMap Map<String, Integer> params);


    /**
     * 版本更新
     */
    @GET("v1/app/version/get")
    Observable<BaseResponse<VersionBack>> getVersion(@QueryMap Map<String, String> params);

    /**
     * 获取app平台
     */
    @POST("v1/app/platform/getPlatform")
    Observable<BaseResponse<PlatFormBack>> getPlatform();

    /**
     * 获取开关配置
     */
    @POST("v1/app/platform/getSwitchConfig")
    Observable<BaseResponse<SwitchConfig>> getSwitchConfig();

    /**
     * 获取支付方式列表
     */
    @POST("v1/app/vip/payList")
    Observable<BaseResponse<String[]>> payList();

    /**
     * 查询支付状态
     */
    @GET("v1/app/pay/queryStatus")
    Observable<BaseResponse<Integer>> queryPayStatus(@Query("orderNo")String orderNo);

/*************************************************文章*************************************************/
    /**
     * 获取文章分类列表
     */
    @POST("v1/app/essay/list")
    Observable<BaseResponse<ArrayList<ProtocolBack>>> getEssayList();

    /**
     * 根据文章配置id获取详情
     */
    @GET("v1/app/essay/get")
    Observable<BaseResponse<ProtocolBack>> getArticel(@QueryMap Map<String, String> params);


    /**
     * 查询用户余额和收入
     */
    @POST("v1/app/fundDetails/fundInvitateTotal")
    Observable<BaseResponse<InvitateTotalBean>> getFundInvitateTotal();

    /**
     * 查询团队统计
     */
    @POST("v1/app/fundDetails/statisticTotal")
    Observable<BaseResponse<TeamStatisticBean>> getStatisticTotal();

    /*
     *查询余额明细
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/fundDetails/fundPage")
    Observable<BaseResponse<ListBack<InviteDetailBean>>> fundPage(@Body BasePageBean pageBean);

    /**
     * 查询邀请明细
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/fundDetails/fundInvitatePage")
    Observable<BaseResponse<ListBack<InviteDetailBean>>> fundInvitatePage(@Body BasePageBean pageBean);

    /**
     * 邀请列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/fundDetails/inviteList")
    Observable<BaseResponse<ListBack<InviteDetailBean>>> getInviteList(@Body BasePageBean pageBean);

    /**
     * 获取邀请好友信息
     */
    @POST("v1/app/welfare/inviteFriend")
    Observable<BaseResponse<InviteFriendBean>> getInviteFriendInfo();

    /**
     * 获取热播榜
     */
    @POST("v1/app/welfare/hotShort")
    Observable<BaseResponse<WelfareBean>> getHotShort();

    /**
     * 获取签到和邀请的规则的活动列表
     */
    @POST("v1/app/welfare/list")
    Observable<BaseResponse<ArrayList<WelfareBean>>> getWelfareList();

    /**
     * 领取远足热播奖励
     */
    @POST("v1/app/welfare/receiveRewards")
    Observable<BaseResponse<String>> getChallengeReward();

    /**
     * Shares its path with finishWelfareSign further down. The two differ only in the declared
     * payload, Object here and an untyped BaseResponse there, so the same check-in request can be
     * read either way. Resubscribing after an error posts the check-in a second time.
     */
    @POST("v1/app/welfare/sign")
    Observable<BaseResponse<Object>> sign();

    /**
     * Sends no parameters, so which SignListBack entries come back is decided entirely by the
     * server. Refetching this list after sign or the repair-sign calls is the only way this
     * interface offers to see their effect.
     */
    @POST("v1/app/welfare/signDetails")
    Observable<BaseResponse<List<SignListBack>>> signDetails();

    /**
     * GET with no arguments that returns one FlowAdInfoBack. It sits beside flowList and
     * flowInterstitialAdSetting, and each of the three is fetched separately, with no ordering
     * enforced between them.
     */
    @GET("v1/app/flow/flowAdInfo")
    Observable<BaseResponse<FlowAdInfoBack>> flowAdInfo();

    /**
     * Paged like the other list endpoints: the BasePageBean is posted as JSON, and the reply is a
     * ListBack of VideoBack. That is the same item type the recommendation, filter, rank and
     * search lists return, so one item model can render all of them.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/flow/flowList")
    Observable<BaseResponse<ListBack<VideoBack>>> flowList(@Body BasePageBean pageBean);

    /**
     * Reads one FlowInterstitialAdSettingBack through a GET with no arguments. It carries no
     * request body, so it needs none of the static JSON Content-type header the surrounding POSTs
     * declare.
     */
    @GET("v1/app/flowInterstitialAd/getSetting")
    Observable<BaseResponse<FlowInterstitialAdSettingBack>> flowInterstitialAdSetting();



    /**
     * 页面开关接口，地址：v1/app/interface/page
     */
    @POST("v1/app/interface/page")
    Observable<BaseResponse<ArrayList<PageConfigBean>>> getPageConfig();


    /**
     * 影片集信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/movie/collectionList")
    Observable<BaseResponse<List<MovieCollectionBack>>> movieCollectionList();

    /**
     * 影片集详情
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/movie/collectionDetail")
    Observable<BaseResponse<MovieCollectionDetailBack>> movieCollectionDetail(@Body MovieCollectionPageBean header);

    /**
     * 影片列表tab
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/movie/tabList")
    Observable<BaseResponse<List<MovieTabBack>>> movieTabList();

    /**
     * 影片列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/movie/list")
    Observable<BaseResponse<ListBack<VideoBack>>> movieList(@Body MoviePageBean header);


    /**
     * 排行榜
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/collectRank")
    Observable<BaseResponse<ListBack<VideoBack>>> collectRank(@Body CheckTypePageBean header);

    /**
     * Same request type and reply as collectRank just above; only the path differs. All seven rank
     * methods take a CheckTypePageBean, so a caller can keep one page object per tab and send it
     * to whichever ranking is selected.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/hotSearchRank")
    Observable<BaseResponse<ListBack<VideoBack>>> hotSearchRank(@Body CheckTypePageBean header);

    /**
     * Identical signature to hotSearchRank. Switching the ranking shown is a matter of choosing a
     * different method, and the ListBack of VideoBack reply fits the same list model as before.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/dramaListRank")
    Observable<BaseResponse<ListBack<VideoBack>>> dramaListRank(@Body CheckTypePageBean header);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/wordMouthRank")
    Observable<BaseResponse<ListBack<VideoBack>>> wordMouthRank(@Body CheckTypePageBean header);

    /**
     * Each rank call is an independent Observable. Showing several rankings at once means
     * subscribing to several of them, and their replies can arrive in any order.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/newDramaRank")
    Observable<BaseResponse<ListBack<VideoBack>>> newDramaRank(@Body CheckTypePageBean header);

    /**
     * The reply uses the same ListBack wrapper as the search and filter results, so paging code
     * written for one of those lists works unchanged here.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/realHotRank")
    Observable<BaseResponse<ListBack<VideoBack>>> realHotRank(@Body CheckTypePageBean header);

    /**
     * Last of the seven rank calls sharing the CheckTypePageBean request and ListBack of VideoBack
     * reply; adding another ranking follows the same three-line pattern.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/rank/likeRank")
    Observable<BaseResponse<ListBack<VideoBack>>> likeRank(@Body CheckTypePageBean header);

    /**
     * A POST with no body parameter. Retrofit still sends it with an empty request body, because
     * OkHttp requires one for POST. The reply is an unpaged list of HotSearchBack.
     */
    @POST("v1/app/search/hotSearch")
    Observable<BaseResponse<List<HotSearchBack>>> hotSearch();

    /**
     * Another no-argument POST for the search page. It returns HotHintBack items rather than the
     * HotSearchBack type used by hotSearch, so the two lists do not share an item model.
     */
    @POST("v1/app/search/hotPlay")
    Observable<BaseResponse<List<HotHintBack>>> getHotPlay();

    /**
     * Each map entry becomes one form field. Retrofit encodes keys and values, so a value such as
     * a&b is sent as a%26b and stays a single field. A null key or null value makes Retrofit throw
     * an IllegalArgumentException when the request is built, so the map must hold only non-null
     * strings.
     */
    @FormUrlEncoded
    @POST("v1/app/search/tipSearch")
    Observable<BaseResponse<List<SearchTipsBack>>> searchTips(@FieldMap Map<String, String> params);

    /**
     * Paged JSON search that returns ListBack of VideoBack. Recording the query is the separate
     * addSearchRecord call below, so a caller that wants both the results and a saved record has
     * to issue both requests.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/search/searchMovie")
    Observable<BaseResponse<ListBack<VideoBack>>> search(@Body BaseSearchBean body);

    /**添加搜索记录*/
    @POST("v1/app/search/addSearchRecord")
    Observable<BaseResponse<Boolean>> addSearchRecord(@Body SearchRecordBean body);


    /**
     * 消息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/message/list")
    Observable<BaseResponse<ListBack<MessageBack>>> messageList(@Body BasePageBean body);
    /**
     * The count arrives as a boxed Integer, so unboxing it into an int without a null check would
     * throw a NullPointerException if the value is absent.
     */
    @GET("v1/app/message/unreadCount")
    Observable<BaseResponse<Integer>> messageUnreadCount();
    /**
     * Returns an unpaged list of the same MessageBack model used by messageList and messageDetail.
     * One message class therefore serves the paged list, the home notices and the detail view.
     */
    @GET("v1/app/message/homeNotice")
    Observable<BaseResponse<List<MessageBack>>> homeNotice();
    /**消息详情*/
    @GET("v1/app/message/detail/{id}")
    Observable<BaseResponse<MessageBack>> messageDetail(@Path("id") long id);
    /**标记消息已读*/
    @POST("v1/app/message/read/{id}")
    Observable<BaseResponse<Boolean>> messageRead(@Path("id") long id);
    /**全部标记已读*/
    @POST("v1/app/message/readAll")
    Observable<BaseResponse<Boolean>> messageReadAll();
    /**提交问题反馈*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/feedback/add")
    Observable<BaseResponse> feedBack(@Body FeedBackBody body);
    /**商家合作*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/cooperate/add")
    Observable<BaseResponse> cooperate(@Body FeedBackBody body);

    /**
     * 获取app广告
     */
    @GET("v1/app/ad/list")
    Observable<BaseResponse<List<AppAdBack>>> appAdList(@Query("position") String position);

    /**
     * 友情广告列表
     */
    @GET("v1/app/friendAd/list")
    Observable<BaseResponse<List<FriendAdBack>>> friendAdList();


    /**获取提现配置*/
    @POST("v1/app/platform/getWithdrawalConfig")
    Observable<BaseResponse<WithdrawalConfig>> getWithdrawalConfig();
    /**添加提现账户*/
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/withdrawal/bindUser")
    Observable<BaseResponse<Boolean>> bindUser(@Body BindBean body);
    /**提交提现*/
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/withdrawal/addWithdrawal")
    Observable<BaseResponse<Boolean>> addWithdrawal(@Body TXBean body);
    /**提现列表明细*/
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/withdrawal/withdrawalList")
    Observable<BaseResponse<ListBack<BalanceDetailBean>>> getWithdrawOrderList(@Body BasePageBean body);

    /**提现账户管理*/
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/withdrawal/page")
    Observable<BaseResponse<ListBack<BalanceBean>>> getWithdrawList(@Body BasePageBean body);



/****************多福利金币任务********************/


    /**
     * 观看广告成功后，添加观看时长
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/addWatchTime")
    Observable<BaseResponse<Integer>> addWatchTime(@FieldMap Map<String, String> params);

    /**
     * 看广告 领取金币
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/watchRewardReceive")
    Observable<BaseResponse<Integer>> watchRewardReceive(@FieldMap Map<String, String> params);

    /**
     * 签到
     */
    @POST("v1/app/welfare/sign")
    Observable<BaseResponse> finishWelfareSign();

    /**
     * 补卡
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/repairSign")
    Observable<BaseResponse> finishWelfareRepairSign(@FieldMap Map<String, String> params);

    /**
     * 签到-吃豆
     */
    @POST("v1/app/welfare/signEat")
    Observable<BaseResponse<Boolean>> finishWelfareSignEat();

    /**
     * 补签-吃豆
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/repairSignEat")
    Observable<BaseResponse<Boolean>> finishWelfareRepairSignEat(@FieldMap Map<String, String> params);

    /**
     * 新人7日任务
     */
    @POST("v1/app/welfare/newUserSeven")
    Observable<BaseResponse> finishWelfareNewUserSeven();

    /**
     * 新人任务
     */
    @POST("v1/app/welfare/newUser")
    Observable<BaseResponse> finishWelfareNewUser();

    /**
     * 获取在线宝箱剩余时间
     */
    @POST("v1/app/welfare/treasureDuration")
    Observable<BaseResponse<Integer>> finishWelfareTreasureDuration();

    /**
     * 获取在线宝箱剩余时间
     * 和上面的接口一样
     */
    @POST("v1/app/welfare/treasureDuration")
    Observable<BaseResponse<Long>> getBoxTime();

    /**
     * 开启宝箱
     */
    @POST("v1/app/welfare/treasureOpen")
    Observable<BaseResponse<Integer>> finishWelfareTreasureOpen();

    /**
     * 开启宝箱
     * 和上面的接口一样
     */
    @POST("v1/app/welfare/treasureOpen")
    Observable<BaseResponse<Integer>> openBox();

    /**
     * 完成  去观看广告
     */
    @POST("v1/app/welfare/watchAd")
    Observable<BaseResponse<Integer>> finishWelfareWatchAd(@Body FinishWatchAdBean params);

    /**
     * 领取补卡
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/dailyTaskReceive")
    Observable<BaseResponse<Integer>> dailyTaskReceive(@FieldMap Map<String, String> params);


    /**
     * 完成 去分享
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/addShare")
    Observable<BaseResponse<String>> addShare(@FieldMap Map<String, Object> params);


    /**
     * 原版金币任务
     */
    @POST("v1/app/ad/getByConfigGomore")
    Observable<BaseResponse<TaskIdsBack>> getTaskId();


    /**
     * Returns the same TaskIdsBack type as getTaskId above. The report sent after an ad has been
     * watched goes through addAdsWatch below, whose path, addPhotoAds, pairs with this one.
     */
    @POST("v1/app/ad/getPhotoAds")
    Observable<BaseResponse<TaskIdsBack>> getPhotoAds();

    /**
     * 广告观看成功上报
     */
    @FormUrlEncoded
    @POST("v1/app/ad/addPhotoAds")
    Observable<BaseResponse<String>> addAdsWatch(@FieldMap Map<String, Object> params);


    /**
     * 获取广告任务配置
     */
    @POST("v1/app/ad/getByConfigId")
    Observable<BaseResponse<ArrayList<TaskConfigBean>>> getTaskBaseConfig();

    /**
     * 观看广告领金币
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/watchCoin")
    Observable<BaseResponse> getMore(@FieldMap Map<String, String> params);


    /**
     * 观看成功后添加上报播放时长并领金币
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/ad/collectUserAd")
    Observable<BaseResponse<String>> watchAd(@Body WatchAdRequestBean params);


    /**
     * 福利模块 -- 观看热播短剧 ，领取金币
     */
    @POST("v1/app/welfare/watchShortCoin")
    Observable<BaseResponse<WelfareBean>> getWatchShortCoin();

    /**
     * 福利模块 -- 观看电影 ，领取金币
     */
    @POST("v1/app/welfare/watchMovieCoin")
    Observable<BaseResponse<WelfareBean>> getWatchMovieCoin();


    /**
     * 福利模块 -- 观看漫画 ，领取金币
     */
    @POST("v1/app/welfare/watchComicCoin")
    Observable<BaseResponse<WelfareBean>> getWatchComicCoin();


    /**
     * 福利模块 -- 观看小说 ，领取金币
     */
    @POST("v1/app/welfare/watchNovelCoin")
    Observable<BaseResponse<WelfareBean>> getWatchNovelCoin();
    /****************多福利金币任务End****************/


    /*****************金币******************/
    /**
     * 金币套餐
     *
     */
    @GET("v1/app/coin/packageList")
    Observable<BaseResponse<List<CoinPackageBack>>> coinPackageList();


    /**
     * 查询金币余额
     *
     */
    @GET("v1/app/coin/balance")
    Observable<BaseResponse<String>> coinBalance();

    /**
     * 金币充值
     *
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/coin/createOrder")
    Observable<BaseResponse<String>> coinCreateOrder(@Body CoinRechargeBean pageBean);


    /**
     * 金币明细
     *
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/coin/details")
    Observable<BaseResponse<ListBack<CoinDetailBack>>> coinDetails(@Body BasePageBean pageBean);


    /**
     * 充值记录
     *
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/app/coin/orderList")
    Observable<BaseResponse<ListBack<ChargeListBack>>> coinOrderList(@Body BasePageBean pageBean);


    /**
     * 短剧金币解锁
     *
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/play/coinUnlock")
    Observable<BaseResponse<CoinUnlockBack>> coinUnlock(@Body CoinUnlockBean unlockBean);

    /**
     * 短剧金币解锁
     *
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/play/buyEpisode")
    Observable<BaseResponse<String>> buyEpisode( @Body BuyBodyBean unlockBean);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Header("Range") String range, @Url String url);
}
