/*
 * Retrofit interface for the app's own endpoints. Each method returns an Observable that sends its
 * request when subscribed and wraps the payload in BaseResponse. The vod methods cover categories,
 * paged listings, video detail, play reporting, like and collect state, watch history and saved
 * positions. In the engagement calls, the kind path segment picks which list a read, page or
 * delete call works on.
 */
package com.cg.ztdh.app.base;

import com.library.net.bean.BasePageBean;
import com.library.net.bean.BaseRequestBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.VideoBack;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's own endpoints: account (login, email), messages and the "vod" catalogue. Paths have no
 * leading slash, so they resolve under the base URL's path like ApiService's. A null @Query value
 * is left out of the URL.
 */
public interface AppApiService {

    /**
     * 账号密码登录，data 为 token
     */
    @POST("app/login")
    Observable<BaseResponse<String>> login(@Body BaseRequestBean params);

    /**
     * 发送邮箱验证码
     */
    @GET("app/email/code")
    Observable<BaseResponse<Object>> getEmailCode(@Query("email") String email);

    /**
     * 绑定邮箱 {email, code}
     */
    @POST("app/email/bind")
    Observable<BaseResponse<Object>> bingEmail(@Body Map<String, Object> params);

    /**
     * 删除消息
     */
    @POST("app/message/delete")
    Observable<BaseResponse<Object>> deleteMessages(@Body List<Integer> ids);

    /**
     * Returns the whole category list in one response, with no paging parameters.
     */
    @GET("app/vod/categories")
    Observable<BaseResponse<List<VodCategory>>> vodCategories();

    /**
     * @param sort recommend, hot or latest
     */
    @GET("app/vod/videos")
    Observable<BaseResponse<VodVideoPage>> vodVideos(@Query("categoryId") Integer categoryId,
                                                     @Query("page") int page,
                                                     @Query("keyword") String keyword,
                                                     @Query("sort") String sort);

    /**
     * Paged like vodVideos, but it takes neither a category nor a keyword, only page and sort.
     */
    @GET("app/vod/home")
    Observable<BaseResponse<VodVideoPage>> vodHomeFeed(@Query("page") int page, @Query("sort") String sort);

    /**
     * @param kind movie or short
     */
    @GET("app/vod/ranking")
    Observable<BaseResponse<VodVideoPage>> vodRanking(@Query("kind") String kind,
                                                      @Query("page") int page,
                                                      @Query("sort") String sort);

    /**
     * Unlike vodVideos, categoryId here is a primitive int, so it is always sent and cannot be
     * left out.
     */
    @GET("app/vod/video")
    Observable<BaseResponse<VodVideoDetail>> vodVideo(@Query("categoryId") int categoryId,
                                                      @Query("videoId") String videoId);

    /**
     * 播放上报
     */
    @POST("app/vod/play")
    Observable<BaseResponse<Object>> vodPlay(@Query("categoryId") int categoryId, @Query("videoId") String videoId);

    /**
     * 点赞和收藏状态
     */
    @GET("app/vod/engagement")
    Observable<BaseResponse<PraiseBack>> vodEngagement(@Query("catalogKey") String catalogKey,
                                                       @Query("episodeIndex") int episodeIndex);

    /**
     * @param kind   collect or like
     * @param params {catalogKey, episodeIndex, active}
     */
    @POST("app/vod/engagement/{kind}")
    Observable<BaseResponse<PraiseBack>> setVodEngagement(@Path("kind") String kind, @Body Map<String, Object> params);

    /**
     * kind fills the path, as in setVodEngagement, so collect or like selects which list is paged.
     * The BasePageBean body carries the paging.
     */
    @POST("app/vod/engagement/{kind}/page")
    Observable<BaseResponse<ListBack<VideoBack>>> vodEngagementPage(@Path("kind") String kind, @Body BasePageBean pageBean);

    /**
     * Ids here are strings posted as the body list, while deleteMessages takes integer ids.
     */
    @POST("app/vod/engagement/{kind}/delete")
    Observable<BaseResponse<Object>> deleteVodEngagement(@Path("kind") String kind, @Body List<String> ids);

    /**
     * 观看历史
     */
    @POST("app/vod/history/page")
    Observable<BaseResponse<ListBack<VideoBack>>> vodWatchHistory(@Body BasePageBean pageBean);

    /**
     * Uses the same string-id body shape as deleteVodEngagement, applied to watch-history entries.
     */
    @POST("app/vod/history/delete")
    Observable<BaseResponse<Object>> deleteVodWatchHistory(@Body List<String> ids);

    /**
     * The payload is typed Boolean rather than Object, so callers can read the server's answer
     * from data.
     */
    @POST("app/vod/position")
    Observable<BaseResponse<Boolean>> saveVodWatchPosition(@Body VodWatchPosition position);
}
