/*
 * Adapts a video catalog backend, reached through AppApiService, into the app's existing response
 * beans such as tabs, video cards, rankings and detail pages. Items are addressed by keys of the
 * form vod-<categoryId>-<videoId>, which card builds and keyPattern parses again for detail,
 * playback and engagement calls. Most public methods call the API and then pass the BaseResponse
 * through the private map extension, which keeps code and msg and converts only data. Category ids
 * decide the S or M prefix of type ids and the split between theater and library tabs.
 * reportedPlays is the only mutable state and is shared across threads under its own lock.
 */
package com.cg.ztdh.app.base

import android.os.SystemClock
import com.library.net.bean.BaseResponse
import com.library.net.bean.HotSearchBack
import com.library.net.bean.ListBack
import com.library.net.bean.MovieTabBack
import com.library.net.bean.PraiseBack
import com.library.net.bean.RankListBack
import com.library.net.bean.RecommendListBack
import com.library.net.bean.RecommendSortBack
import com.library.net.bean.SearchTipsBack
import com.library.net.bean.VideoBack
import com.library.net.bean.VideoDetailBack
import com.library.net.bean.VideoDetailRecommendBack
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object VodCatalogAdapter {
    /**
     * These three names are public for callers and are not read anywhere inside this object.
     */
    const val KEY_EXTRA = "catalogKey"
    const val EPISODE_EXTRA = "catalogEpisode"
    const val POSITION_EXTRA = "catalogPositionMs"

    private const val HOME_CATEGORY_ID = 91
    /**
     * Group 1 holds the category digits and group 2 the video id, so "vod-85-ab_c" yields "85" and
     * "ab_c"; anchoring rejects any prefix or suffix.
     */
    private val keyPattern = Regex("^vod-([0-9]+)-([a-zA-Z0-9_-]+)$")
    /**
     * Insertion order makes keys.first() the earliest inserted key; putting an existing key again
     * does not move it, so eviction follows first insertion.
     */
    private val reportedPlays = LinkedHashMap<String, Long>()

    /**
     * The service is looked up through NetApi on each access instead of being cached here.
     */
    private val api: AppApiService
        get() = NetApi.get().appApiService

    /**
     * Prefers label and falls back to name; the result is null only when both are null.
     */
    private val VodCategory.sourceLabel: String?
        get() = label ?: name

    /**
     * Category 91 always gets the fixed label, whatever the server sends; tabs, detail and card
     * all pass through here.
     */
    private fun displayCategoryLabel(categoryId: Int, sourceLabel: String?): String? =
        if (categoryId == HOME_CATEGORY_ID) "AI短剧" else sourceLabel

    @JvmStatic
    fun isCatalogKey(value: String?) = value != null && keyPattern.matches(value)

    /**
     * "vod-85-x" gives "S85", "vod-12-x" gives null, and a category number too large for Int also
     * gives null.
     */
    @JvmStatic
    fun theaterTypeId(key: String): String? = keyPattern.matchEntire(key)
        ?.groupValues
        ?.get(1)
        ?.toIntOrNull()
        ?.takeIf(::isTheaterCategory)
        ?.let { "S$it" }

    /**
     * Makes two requests: the first reads the current engagement and the second writes its
     * opposite. For example, collect=true with isCollect=false posts to "collect" with
     * active=true.
     */
    @JvmStatic
    fun changeEngagement(
        key: String,
        episodeIndex: Int,
        collect: Boolean,
    ): Observable<BaseResponse<PraiseBack>> = api.vodEngagement(key, episodeIndex).flatMap { response ->
        val state = response.data
        if (response.code == 200 && state != null) {
            val path = if (collect) "collect" else "like"
            // Toggle the current state
            val active = if (collect) !state.isCollect else !state.isPraise
            api.setVodEngagement(
                path,
                mapOf(
                    "catalogKey" to key,
                    "episodeIndex" to episodeIndex,
                    "active" to active,
                ),
            )
        } else {
            // A failed read, or one without data, is returned unchanged, so the caller sees the
            // read's code and msg and no write is sent.
            Observable.just(response)
        }
    }

    /**
     * Fire-and-forget: the subscription runs on the io scheduler and is not kept. A null key, a
     * key that does not match, or a category id that overflows Int returns silently.
     */
    @JvmStatic
    fun reportPlayback(key: String?) {
        val matched = key
            ?.let(keyPattern::matchEntire)
            ?.takeIf { it.groupValues[1].toIntOrNull() != null }
            ?: return
        // elapsedRealtime is monotonic, so changing the wall clock cannot shorten or extend the
        // one-hour window.
        val now = SystemClock.elapsedRealtime()
        // Report each key at most once per hour, keeping at most 1000 entries
        synchronized(reportedPlays) {
            val lastReportedAt = reportedPlays[key]
            if (lastReportedAt != null && now - lastReportedAt < 60 * 60 * 1000L) return
            if (reportedPlays.size >= 1000) {
                reportedPlays.remove(reportedPlays.keys.first())
            }
            // The timestamp is stored before the request, so a second call made while the first is
            // still in flight is already deduplicated.
            reportedPlays[key] = now
        }
        api.vodPlay(matched.groupValues[1].toInt(), matched.groupValues[2])
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    if (response.code != 200) {
                        // Removing the entry on a non-200 code or on an error lets the next call
                        // for this key report again at once.
                        synchronized(reportedPlays) { reportedPlays.remove(key) }
                    }
                },
                { synchronized(reportedPlays) { reportedPlays.remove(key) } },
            )
    }

    /**
     * id and typeId both hold the bare numeric category id, without an S or M prefix.
     */
    @JvmStatic
    fun tabs(): Observable<BaseResponse<List<MovieTabBack>>> = api.vodCategories()
        .map { response ->
            response.map { categories ->
                categories.map { category ->
                    MovieTabBack().also {
                        it.id = category.id.toLong()
                        it.typeId = it.id
                        it.name = displayCategoryLabel(category.id, category.sourceLabel)
                    }
                }
            }
        }

    /**
     * Sorting by id descending puts category 91 first, followed by 88 down to 82, whenever those
     * ids are present.
     */
    @JvmStatic
    fun theaterTabs(): Observable<BaseResponse<List<RecommendListBack>>> = tabs()
        .map { response ->
            response.map { categories ->
                categories
                    .filter { isTheaterCategory(it.id.toInt()) }
                    .sortedByDescending { it.id }
                    .map { RecommendListBack().apply { id = it.id.toInt(); title = it.name } }
            }
        }

    /**
     * Keeps exactly the categories that theaterTabs drops, so the two lists never share an entry.
     */
    @JvmStatic
    fun libraryTabs(): Observable<BaseResponse<List<MovieTabBack>>> = tabs().map { response ->
        response.map { categories ->
            categories.filterNot { isTheaterCategory(it.id.toInt()) }
        }
    }

    /**
     * Uses the default sortType 2 ("latest") and keeps the first 10 titles. A blank keyword trims
     * to empty, so page falls back to its default category.
     */
    @JvmStatic
    fun suggestions(keyword: String): Observable<BaseResponse<List<SearchTipsBack>>> = page(
        typeId = null,
        pageNum = 1,
        name = keyword,
    ).map { response ->
        response.map { page ->
            page.records.take(10).map { SearchTipsBack().also { tip -> tip.value = it.name } }
        }
    }

    /**
     * With neither typeId nor name, page uses its fallback category, so the hot list comes from
     * that category, ordered by "hot" and capped at 10.
     */
    @JvmStatic
    fun hotSearch(): Observable<BaseResponse<List<HotSearchBack>>> = page(
        typeId = null,
        pageNum = 1,
        sortType = 1,
    ).map { response ->
        response.map { page ->
            page.records.take(10).map {
                HotSearchBack().also { hot ->
                    hot.value = it.name
                    hot.total = it.hotNum
                }
            }
        }
    }

    /**
     * The category may carry an S or M prefix, which page strips; a value that does not parse, or
     * is zero or less, triggers page's fallback.
     */
    @JvmStatic
    fun recommendations(
        category: String,
    ): Observable<BaseResponse<List<VideoDetailRecommendBack>>> = page(
        typeId = category,
        pageNum = 1,
        sortType = 0,
    ).map { response ->
        response.map { page ->
            page.records.map {
                VideoDetailRecommendBack().also { recommendation ->
                    recommendation.movieId = it.catalogKey
                    recommendation.typeId = it.typeId
                    recommendation.name = it.name
                    recommendation.cover = it.cover
                }
            }
        }
    }

    /**
     * The list index serves as both id and sortType, so positions 0, 1 and 2 map through
     * catalogSort to recommend, hot and latest.
     */
    @JvmStatic
    fun sorts(): List<RecommendSortBack> = listOf(
        "推荐",
        "热播",
        "最新",
    ).mapIndexed { order, label ->
        RecommendSortBack().also {
            it.id = order.toLong()
            it.name = label
            it.sortType = order
        }
    }

    /**
     * Always requests page 1 and numbers items from 1 in list order, whatever sortType is passed.
     */
    @JvmStatic
    fun ranking(
        movies: Boolean,
        sortType: Int,
    ): Observable<BaseResponse<ListBack<RankListBack>>> = groupedPage(movies, 1, sortType)
        .map { response ->
            response.map { page ->
                ListBack<RankListBack>().also { back ->
                    back.records = page.records.mapIndexed { index, item ->
                        RankListBack().also {
                            it.id = item.catalogKey
                            it.typeId = item.typeId
                            it.name = item.name
                            it.cover = item.cover
                            it.classify = item.classify
                            it.totalEpisode = item.totalEpisode
                            it.rank = index + 1
                            it.rankNum = item.hotNum
                        }
                    }
                }
            }
        }

    /**
     * movies selects the "movie" group and false selects "short".
     */
    @JvmStatic
    fun groupedPage(
        movies: Boolean,
        pageNum: Int,
        sortType: Int,
    ): Observable<BaseResponse<ListBack<VideoBack>>> = api.vodRanking(
        if (movies) "movie" else "short",
        pageNum,
        catalogSort(sortType),
    ).map { response -> mapVideos(response, pageNum, sortType) }

    @JvmStatic
    fun homePage(pageNum: Int, sortType: Int): Observable<BaseResponse<ListBack<VideoBack>>> =
        api.vodHomeFeed(pageNum, catalogSort(sortType))
            .map { response -> mapVideos(response, pageNum, sortType) }

    /**
     * "S85" and "M12" become 85 and 12, while "0" or "abc" become null.
     */
    @JvmStatic
    @JvmOverloads
    fun page(
        typeId: String?,
        pageNum: Int,
        name: String? = null,
        sortType: Int = 2,
    ): Observable<BaseResponse<ListBack<VideoBack>>> {
        val requestedCategory = typeId
            ?.removePrefix("M")
            ?.removePrefix("S")
            ?.toIntOrNull()
            ?.takeIf { it > 0 }
        // A keyword made only of whitespace counts as no keyword.
        val keyword = name?.trim().orEmpty()
        if (requestedCategory == null && keyword.isEmpty()) {
            // Without category or keyword, fall back to the first short-drama category
            return api.vodCategories().flatMap { categoryResponse ->
                val categories = categoryResponse.data.orEmpty()
                // Preference order: a label ending in the short-drama suffix, then a label
                // containing it, then simply the first category.
                val firstShorts = categories.firstOrNull { it.sourceLabel?.endsWith("短剧") == true }
                    ?: categories.firstOrNull { it.sourceLabel?.contains("短剧") == true }
                    ?: categories.firstOrNull()
                // An empty list, or a failed response with null data, gives empty records under
                // the category response's code and msg.
                if (firstShorts == null) {
                    Observable.just(
                        categoryResponse.map { ListBack<VideoBack>().apply { records = ArrayList() } },
                    )
                } else {
                    // Re-enters page with the chosen category's id as a string and keeps the same
                    // page and sort.
                    page(firstShorts.id.toString(), pageNum, null, sortType)
                }
            }
        }
        // An empty keyword is sent as null rather than as an empty string.
        return api.vodVideos(requestedCategory, pageNum, keyword.ifEmpty { null }, catalogSort(sortType))
            .map { response -> mapVideos(response, pageNum, sortType) }
    }

    /**
     * Every value other than 0 and 1, including the default 2, maps to "latest".
     */
    private fun catalogSort(sortType: Int): String = when (sortType) {
        0 -> "recommend"
        1 -> "hot"
        else -> "latest"
    }

    private fun mapVideos(
        response: BaseResponse<VodVideoPage>,
        pageNum: Int,
        sortType: Int,
    ): BaseResponse<ListBack<VideoBack>> = response.map { page ->
        ListBack<VideoBack>().also { back ->
            back.records = page.videos.map(::card)
            // Ranks assume 20 items per page, so on page 3 the item at index 4 gets rank
            // (3-1)*20+4+1 = 45.
            if (sortType == 1) {
                back.records.forEachIndexed { index, video ->
                    video.rank = (pageNum - 1) * 20 + index + 1
                }
            }
            back.pages = page.pageCount
        }
    }

    @JvmStatic
    fun detail(
        key: String,
        episodeIndex: Int,
    ): Observable<BaseResponse<VideoDetailBack>> {
        // A key that does not match throws IllegalArgumentException when detail is called, before
        // any Observable exists.
        val matched = requireNotNull(keyPattern.matchEntire(key))
        return api.vodVideo(matched.groupValues[1].toInt(), matched.groupValues[2])
            .map { response ->
                response.map { returnedDetail ->
                    VideoDetailBack().also { detail ->
                        detail.name = returnedDetail.video.title
                        detail.typeId = returnedDetail.video.typeId
                        detail.cover = returnedDetail.video.cover
                        detail.classify = displayCategoryLabel(
                            returnedDetail.video.categoryId,
                            returnedDetail.video.category,
                        )
                        detail.year = returnedDetail.video.year
                        detail.desc = returnedDetail.description
                        detail.totalEpisode = returnedDetail.episodes.size
                        // An index outside the episode list falls back to 0, so episodeIndex 7
                        // with 5 episodes opens the first episode.
                        detail.episodeIndex = episodeIndex.takeIf {
                            it in returnedDetail.episodes.indices
                        } ?: 0
                        detail.episodeList = returnedDetail.episodes.mapIndexed { index, item ->
                            VideoDetailBack.EpisodeListDTO().apply {
                                // Episode ids are 1-based, so the episode at index 0 has id 1.
                                id = index + 1
                                episode = item.title
                                url = item.url
                            }
                        }
                        // With no episodes, getOrNull returns null, and url and currentEpisode are
                        // left unset.
                        detail.episodeList.getOrNull(detail.episodeIndex)?.let { episode ->
                            detail.url = episode.url
                            detail.currentEpisode = VideoDetailBack.CurrentEpisodeDTO().apply {
                                id = episode.id
                                this.episode = episode.episode
                                url = episode.url
                            }
                        }
                    }
                }
            }
    }

    private fun card(video: VodVideo) = VideoBack().also { back ->
        back.catalogKey = "vod-${video.categoryId}-${video.id}"
        // The Int id is the key's hashCode, so two different keys can end up with the same id.
        back.id = back.catalogKey.hashCode()
        back.typeId = video.typeId
        back.name = video.title
        back.cover = video.cover
        back.classify = displayCategoryLabel(video.categoryId, video.category)
        back.year = video.year
        back.url = video.firstEpisodeUrl
        back.totalEpisode = video.episodeCount
        back.hotNum = video.hotViews
        // hotNum and playNum both come from hotViews.
        back.playNum = video.hotViews
    }

    /**
     * Category 85 gives "S85"; category 12 gives "M12" unless its label contains the short-drama
     * text.
     */
    private val VodVideo.typeId: String
        get() = (if (isTheaterCategory(categoryId) || category?.contains("短剧") == true) "S" else "M") + categoryId

    /**
     * When data is null the transform is skipped and the result's data stays null, while code and
     * msg are copied either way.
     */
    private fun <A, B> BaseResponse<A>.map(transform: (A) -> B) = BaseResponse<B>().also {
        it.code = code
        it.msg = msg
        it.data = data?.let(transform)
    }

    // Theater categories: 82 to 88, plus the AI short-drama category
    private fun isTheaterCategory(id: Int) = id in 82..88 || id == HOME_CATEGORY_ID
}
