package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.page;

/**
 * Content: the "vod" catalogue of AppApiService (categories, lists, detail, plays, likes,
 * collects, watch history) and the legacy ApiService items (details with episode locks, intro,
 * praise/collect, history, rankings, filters, search, banners, collections, recommendations).
 */
class ContentApi {
    private static final int VOD_PAGE_SIZE = 20;
    private final State s;

    ContentApi(State s) {
        this.s = s;
    }

    void register(Map<String, Backend.Route> r) {
        r.put("app/vod/categories", req -> s.categories);
        r.put("app/vod/videos", this::vodVideos);
        r.put("app/vod/home", req -> vodPage(catalogue(true), req.num("page", 1), req.str("sort")));
        r.put("app/vod/ranking", req -> vodPage(catalogue("short".equals(req.str("kind"))),
                req.num("page", 1), req.str("sort")));
        r.put("app/vod/video", this::vodVideo);
        r.put("app/vod/play", this::vodPlay);
        r.put("app/vod/engagement", req -> praise(req.user(), catalogRef(req.str("catalogKey")),
                req.num("episodeIndex", 0)));
        r.put("app/vod/engagement/{kind}", this::setVodEngagement);
        r.put("app/vod/engagement/{kind}/page", req -> recPage(req, records(req.user(), req.pathParams.get(0))));
        r.put("app/vod/engagement/{kind}/delete", req -> delete(records(req.user(), req.pathParams.get(0)), req));
        r.put("app/vod/history/page", req -> recPage(req, req.user().history));
        r.put("app/vod/history/delete", req -> delete(req.user().history, req));
        r.put("app/vod/position", this::savePosition);

        r.put("v1/app/play/movieDetails", this::movieDetails);
        r.put("v1/app/play/movieDesc", this::movieDesc);
        r.put("v1/app/play/totalPraise", req -> praise(req.userOrNull(), itemOrEpisodeRef(req.num("movieId", 0)),
                req.num("episodeIndex", 0)));
        r.put("v1/app/play/praiseMovie", this::praiseMovie);
        r.put("v1/app/play/collectMovie", this::collectMovie);
        r.put("v1/app/play/guessLike", this::guessLike);
        r.put("v1/app/play/historyMovie", this::historyMovie);
        r.put("v1/app/play/analysisMovieUrl", this::analysisMovieUrl);
        r.put("v1/app/collect/page", req -> recPage(req, req.user().collects));
        r.put("v1/app/collect/del", req -> deleteById(req.user().collects, req));
        r.put("v1/app/history/page", req -> recPage(req, req.user().history));
        r.put("v1/app/history/del", req -> deleteById(req.user().history, req));
        r.put("v1/app/thumbsUp/page", req -> recPage(req, req.user().likes));
        r.put("v1/app/thumbsUp/del", req -> deleteById(req.user().likes, req));
        r.put("v1/app/index/lastTimeRecord", this::lastTimeRecord);
        r.put("v1/app/index/bannerPage", req -> s.banners);
        r.put("v1/app/index/hotRankList", req -> rank(req, "HOT"));
        r.put("v1/app/flow/flowList", this::flowList);
        r.put("v1/app/screen/screenType", req -> screenTypes());
        r.put("v1/app/screen/screenMovie", req -> rank(req, "POPULARITY"));
        r.put("v1/app/rank/collectRank", req -> rank(req, "COLLECT"));
        r.put("v1/app/rank/hotSearchRank", req -> rank(req, "SEARCH"));
        r.put("v1/app/rank/dramaListRank", req -> rank(req, "HOT"));
        r.put("v1/app/rank/wordMouthRank", req -> rank(req, "SCORE"));
        r.put("v1/app/rank/newDramaRank", req -> rank(req, "NEWEST"));
        r.put("v1/app/rank/realHotRank", req -> rank(req, "HOT"));
        r.put("v1/app/rank/likeRank", req -> rank(req, "LIKE"));
        r.put("v1/app/movie/tabList", req -> movieTabs());
        r.put("v1/app/movie/list", this::movieList);
        r.put("v1/app/movie/collectionList", req -> collections());
        r.put("v1/app/movie/collectionDetail", this::collectionDetail);
        r.put("v1/app/recommend/recommendList", req -> recommendLists());
        r.put("v1/app/recommend/recommendSubList", this::recommendSubList);
        r.put("v1/app/search/addSearchRecord", this::addSearchRecord);
    }

    // ---------- catalogue ----------

    private Object vodVideos(Req req) {
        String categoryId = req.str("categoryId");
        String keyword = req.str("keyword") == null ? "" : req.str("keyword").trim().toLowerCase();
        List<State.Title> list = new ArrayList<>();
        for (State.Title t : s.titles) {
            State.Category c = s.category(t.cat);
            if (categoryId != null && !categoryId.equals(String.valueOf(t.cat))) continue;
            if (!keyword.isEmpty() && !t.title.toLowerCase().contains(keyword)
                    && !(c != null && c.name.toLowerCase().contains(keyword))) continue;
            list.add(t);
        }
        return vodPage(list, req.num("page", 1), req.str("sort"));
    }

    /** All titles of the short-drama categories, or of the others. */
    private List<State.Title> catalogue(boolean shorts) {
        List<State.Title> list = new ArrayList<>();
        for (State.Title t : s.titles) {
            if (s.isShort(t.cat) == shorts) list.add(t);
        }
        return list;
    }

    /** Sorted by recommend (weight), hot (views) or latest (year, then newest added), 20 a page. */
    private Object vodPage(List<State.Title> list, int pageNum, String sort) {
        Comparator<State.Title> order;
        if ("hot".equals(sort)) {
            order = Comparator.comparingInt((State.Title t) -> -t.hot);
        } else if ("recommend".equals(sort)) {
            order = Comparator.comparingInt((State.Title t) -> -t.rec).thenComparingInt(t -> -t.hot);
        } else {
            order = Comparator.comparing((State.Title t) -> t.year).reversed().thenComparingInt(t -> -t.order);
        }
        List<State.Title> sorted = new ArrayList<>(list);
        sorted.sort(order);
        List<Object> videos = new ArrayList<>();
        int from = (Math.max(pageNum, 1) - 1) * VOD_PAGE_SIZE;
        for (int i = from; i < sorted.size() && i < from + VOD_PAGE_SIZE; i++) {
            videos.add(vod(sorted.get(i)));
        }
        return map("page", pageNum, "pageCount", (sorted.size() + VOD_PAGE_SIZE - 1) / VOD_PAGE_SIZE, "videos", videos);
    }

    private Map<String, Object> vod(State.Title t) {
        State.Category c = s.category(t.cat);
        return map("id", t.id, "categoryId", t.cat, "title", t.title, "cover", t.cover,
                "category", c == null ? null : c.label != null ? c.label : c.name, "year", t.year,
                "firstEpisodeUrl", episodeUrl(t, 0), "episodeCount", t.eps, "hotViews", t.hot);
    }

    private static String episodeUrl(State.Title t, int index) {
        return t.video + "?ep=" + (index + 1);
    }

    private State.Title title(Req req) {
        State.Title t = s.title(req.num("categoryId", 0), req.str("videoId"));
        if (t == null) throw fail(500, "视频不存在");
        return t;
    }

    private Object vodVideo(Req req) {
        State.Title t = title(req);
        List<Object> episodes = new ArrayList<>();
        for (int i = 0; i < t.eps; i++) {
            episodes.add(map("title", "第" + (i + 1) + "集", "url", episodeUrl(t, i)));
        }
        return map("video", vod(t), "description", t.desc, "episodes", episodes);
    }

    private Object vodPlay(Req req) {
        title(req).hot++;
        return null;
    }

    private State.Ref catalogRef(String key) {
        State.Ref ref = key != null && key.startsWith("vod-") ? s.ref(key) : null;
        if (ref == null) throw fail(500, "视频不存在");
        return ref;
    }

    private State.Ref itemRef(int id) {
        State.Ref ref = s.ref("item-" + id);
        if (ref == null) throw fail(500, "视频不存在");
        return ref;
    }

    /** The item of id, or of an episode id (item id * 1000 + episode number, as ComicDetailActivity sends). */
    private State.Ref itemOrEpisodeRef(int id) {
        return s.item(id) == null && s.item(id / 1000) != null ? itemRef(id / 1000) : itemRef(id);
    }

    private Map<String, Object> praise(State.User u, State.Ref ref, int episode) {
        return map("isPraise", u != null && u.find(u.likes, ref.key, episode) != null,
                "isCollect", u != null && u.find(u.collects, ref.key, -1) != null,
                "total", s.likeCount(ref.key, episode), "collectNum", s.collectCount(ref.key),
                "shareNum", s.shares.getOrDefault(ref.key, 0));
    }

    private Object setVodEngagement(Req req) {
        State.User u = req.user();
        State.Ref ref = catalogRef(req.str("catalogKey"));
        int episode = req.num("episodeIndex", 0);
        engage(u, ref, req.pathParams.get(0), episode, req.bool("active"));
        return praise(u, ref, episode);
    }

    private List<State.Rec> records(State.User u, String kind) {
        if ("collect".equals(kind)) return u.collects;
        if ("like".equals(kind)) return u.likes;
        throw fail(500, "未知类型: " + kind);
    }

    /**
     * Sets a like (per episode) or a collect (per title, keeping the last episode) on or off, and
     * counts the day's like / collect task on a new one. Returns the record, null when off.
     */
    private State.Rec engage(State.User u, State.Ref ref, String kind, int episode, boolean active) {
        boolean like = "like".equals(kind);
        List<State.Rec> list = records(u, kind);
        State.Rec rec = u.find(list, ref.key, like ? episode : -1);
        if (!active) {
            list.remove(rec);
            return null;
        }
        if (rec == null) {
            rec = new State.Rec();
            rec.recordId = s.nextId();
            rec.key = ref.key;
            list.add(0, rec);
            s.progress(u, like ? "THUMBS_UP_EPISODE" : "COLLECT_EPISODE");
        }
        rec.episode = episode;
        rec.time = System.currentTimeMillis();
        return rec;
    }

    private Object praiseMovie(Req req) {
        engage(req.user(), itemRef(req.num("movieId", 0)), "like", req.num("episodeIndex", 0), req.num("action", 1) == 1);
        return true;
    }

    private Object collectMovie(Req req) {
        int id = req.str("movieId") != null ? req.num("movieId", 0) : req.num("id", 0);
        engage(req.user(), itemRef(id), "collect", 0, req.num("action", 1) == 1);
        return null;
    }

    /** History, like and collect rows as VideoBack; condition.type 1 keeps short dramas, 2 the rest. */
    private Object recPage(Req req, List<State.Rec> list) {
        int type = req.obj("condition").has("type") ? req.obj("condition").get("type").getAsInt() : 0;
        List<Object> rows = new ArrayList<>();
        for (State.Rec rec : list) {
            State.Ref ref = s.ref(rec.key);
            if (ref == null || type == 1 && !ref.isShort(s) || type == 2 && ref.isShort(s)) continue;
            Map<String, Object> row = back(ref);
            row.put("recordId", String.valueOf(rec.recordId));
            row.put("episodeIndex", rec.episode);
            row.put("positionMs", rec.positionMs);
            row.put("historyEpisode", String.valueOf(rec.episode + 1));
            rows.add(row);
        }
        return page(rows, req.pageNum(), req.pageSize());
    }

    /** Deletes by record id or content key (a JSON array of strings or numbers). */
    private Object delete(List<State.Rec> list, Req req) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : req.array()) {
            ids.add(e.getAsString());
        }
        list.removeIf(rec -> ids.contains(String.valueOf(rec.recordId)) || ids.contains(rec.key));
        return null;
    }

    /** Deletes by the rows' VideoBack id (a JSON array of numbers), as the legacy edit screen sends them. */
    private Object deleteById(List<State.Rec> list, Req req) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : req.array()) {
            ids.add(e.getAsString());
        }
        list.removeIf(rec -> ids.contains(String.valueOf(back(s.ref(rec.key)).get("id"))));
        return true;
    }

    /**
     * Keeps the last position per title; the time between two reports of the same episode (at most
     * a minute) counts as watched.
     */
    private Object savePosition(Req req) {
        State.User u = req.user();
        State.Ref ref = catalogRef(req.str("key"));
        int episode = req.num("episodeIndex", 0);
        long position = Long.parseLong(req.str("positionMs"));
        State.Rec rec = u.find(u.history, ref.key, -1);
        if (rec != null && rec.episode == episode && position > rec.positionMs && position - rec.positionMs <= 60000) {
            s.watch(u, ref, (position - rec.positionMs) / 1000);
        }
        history(u, ref, episode).positionMs = position;
        return true;
    }

    private State.Rec history(State.User u, State.Ref ref, int episode) {
        State.Rec rec = u.find(u.history, ref.key, -1);
        if (rec == null) {
            rec = new State.Rec();
            rec.recordId = s.nextId();
            rec.key = ref.key;
        }
        u.history.remove(rec);
        u.history.add(0, rec);
        rec.episode = episode;
        rec.time = System.currentTimeMillis();
        return rec;
    }

    // ---------- legacy items ----------

    /** VideoBack of a catalogue title or a legacy item. */
    private Map<String, Object> back(State.Ref ref) {
        if (ref.title != null) {
            State.Title t = ref.title;
            State.Category c = s.category(t.cat);
            return map("catalogKey", ref.key, "id", ref.key.hashCode(), "typeId", (s.isShort(t.cat) ? "S" : "M") + t.cat,
                    "name", t.title, "cover", t.cover, "classify", c == null ? null : c.name, "year", t.year,
                    "url", episodeUrl(t, 0), "totalEpisode", t.eps, "hotNum", t.hot, "playNum", t.hot, "desc", t.desc);
        }
        State.Item it = ref.item;
        return map("id", it.id, "movieId", String.valueOf(it.id), "typeId", it.typeId, "name", it.name,
                "cover", it.cover, "desc", it.desc, "classify", it.classify, "area", it.area, "year", it.year,
                "totalEpisode", it.eps, "hotNum", it.hot, "playNum", it.hot, "playTotalNum", it.hot, "thumbsUpNum", s.likeCount(ref.key, 0),
                "collectNum", s.collectCount(ref.key), "hotSreachNum", searches(it), "filings", it.filings,
                "labelList", s.labels(it), "shortFee", shortFee(it));
    }

    private Map<String, Object> back(State.Item it) {
        return back(s.ref("item-" + it.id));
    }

    private Map<String, Object> shortFee(State.Item it) {
        return map("shortId", it.id, "freeEpisode", it.free, "coinUnlockOne", it.coinOne, "coinUnlockAll", it.coinAll,
                "unlockOne", it.cashOne, "unlockAll", it.cashAll);
    }

    private int searches(State.Item it) {
        return it.search + s.searchCounts.getOrDefault(it.name, 0);
    }

    private static String episodeTitle(State.Item it, int index) {
        if (it.typeId.startsWith("N")) return "第" + (index + 1) + "卷";
        if (it.typeId.startsWith("C")) return "第" + (index + 1) + "话";
        return it.eps == 1 && it.typeId.startsWith("M") ? "正片" : "第" + (index + 1) + "集";
    }

    /**
     * Detail of a legacy item for the caller. The episode is the one asked for (episodeIndex or
     * episodeId), else the last one watched, else the first. Locked short-drama episodes carry no
     * URL (films keep theirs for the preview); a locked VIP / CUSTOMIZE short-drama episode asked
     * for answers code 1017.
     */
    private Object movieDetails(Req req) {
        State.Item it = itemRef(req.num("id", 0)).item;
        State.User u = req.userOrNull();
        int current = req.num("episodeIndex", -1);
        int episodeId = req.num("episodeId", 0);
        if (episodeId > 0) {
            current = episodeId - it.id * 1000 - 1;
        }
        if (current < 0) {
            State.Rec rec = u == null ? null : u.find(u.history, "item-" + it.id, -1);
            current = rec == null ? 0 : rec.episode;
        }
        current = Math.max(0, Math.min(current, it.eps - 1));
        boolean film = it.typeId.startsWith("M");
        int player = film ? Math.max(1, Math.min(req.num("playerId", 1), it.sources.size())) : 0;
        if (it.typeId.startsWith("S") && s.locked(u, it, current)
                && (s.hasLabel(it, "VIP") || s.hasLabel(it, "CUSTOMIZE"))) {
            throw fail(1017, "该集需解锁后观看");
        }
        List<Map<String, Object>> episodes = new ArrayList<>();
        for (int i = 0; i < it.eps; i++) {
            boolean lock = s.locked(u, it, i);
            episodes.add(map("id", it.id * 1000 + i + 1, "episode", episodeTitle(it, i),
                    "url", lock && !film ? "" : s.episodeUrl(it, i, player), "lock", lock));
        }
        List<Object> sources = new ArrayList<>();
        for (int i = 0; film && i < it.sources.size(); i++) {
            sources.add(map("id", i + 1, "moviePlayerName", it.sources.get(i), "typeId", it.typeId, "episodeTotal", it.eps));
        }
        Map<String, Object> detail = map("id", it.id, "name", it.name, "cover", it.cover, "desc", it.desc,
                "typeId", it.typeId, "classify", it.classify, "area", it.area, "filings", it.filings, "year", it.year,
                "url", episodes.get(current).get("url"), "episodeIndex", current, "totalEpisode", it.eps,
                "labelRVO", s.labels(it), "shortFee", shortFee(it), "episodeList", episodes,
                "currentEpisode", episodes.get(current), "playerId", player, "source", 0,
                "previewSeconds", it.previewSeconds, "moviePlayerList", sources);
        if (current > 0) detail.put("previousEpisode", episodes.get(current - 1));
        if (current < it.eps - 1) detail.put("nextEpisode", episodes.get(current + 1));
        return detail;
    }

    private Object movieDesc(Req req) {
        State.Item it = itemRef(req.num("id", 0)).item;
        return map("id", it.id, "name", it.name, "cover", it.cover, "typeId", it.typeId,
                "url", s.episodeUrl(it, 0, 1), "classify", it.classify, "area", it.area, "filings", it.filings,
                "year", it.year, "labelList", s.labels(it), "previewSeconds", it.previewSeconds,
                "director", it.director, "star", it.star, "introduce", it.desc, "score", it.score,
                "isVip", s.hasLabel(it, "VIP") ? 1 : 0, "watch", String.valueOf(it.hot));
    }

    /** Up to six other items of the same kind (first letter of typeId), most watched first. */
    private Object guessLike(Req req) {
        String type = req.str("typeId") == null ? "S" : req.str("typeId").substring(0, 1);
        int self = req.num("movieId", 0);
        List<Object> list = new ArrayList<>();
        for (State.Item it : sorted(s.items, "HOT")) {
            if (it.id != self && it.typeId.startsWith(type) && list.size() < 6) {
                list.add(map("movieId", String.valueOf(it.id), "typeId", it.typeId, "name", it.name, "cover", it.cover));
            }
        }
        return list;
    }

    private Object historyMovie(Req req) {
        State.User u = req.user();
        State.Ref ref = itemRef(req.num("id", 0));
        String episode = req.str("episode") == null ? "" : req.str("episode");
        int index = -1;
        for (int i = 0; i < ref.item.eps; i++) {
            if (episodeTitle(ref.item, i).equals(episode)) index = i;
        }
        if (index < 0) {
            String digits = episode.replaceAll("[^0-9]", "");
            index = digits.isEmpty() ? 0 : Math.min(Integer.parseInt(digits), ref.item.eps) - 1;
        }
        history(u, ref, Math.max(index, 0));
        s.watch(u, ref, Math.max(0, req.num("watchDuration", 0)));
        return null;
    }

    /** Accepts only play addresses of this server's own items and answers the playable URL. */
    private Object analysisMovieUrl(Req req) {
        String url = req.str("playerUrl");
        if (url == null || !url.startsWith(s.base + "media/")) throw fail(500, "播放地址解析失败");
        return url;
    }

    private Object lastTimeRecord(Req req) {
        for (State.Rec rec : req.user().history) {
            State.Ref ref = s.ref(rec.key);
            if (ref != null && ref.item != null) {
                return map("movieId", ref.item.id, "typeId", ref.item.typeId, "cover", ref.item.cover,
                        "name", ref.item.name, "watchEpisode", episodeTitle(ref.item, rec.episode),
                        "totalEpisode", ref.item.eps);
            }
        }
        return null;
    }

    /** Short dramas by heat with an ad after every flowAdInterval of them. */
    private Object flowList(Req req) {
        List<Object> rows = new ArrayList<>();
        int ad = 0;
        for (State.Item it : sorted(items("S"), "HOT")) {
            rows.add(back(it));
            if (s.flowAds.size() > 0 && (rows.size() + 1) % (s.flowAdInterval + 1) == 0) {
                JsonObject flowAd = s.flowAds.get(ad++ % s.flowAds.size()).getAsJsonObject();
                rows.add(map("isAd", true, "adId", flowAd.get("id").getAsLong(), "name", State.str(flowAd, "name"),
                        "adImage", State.str(flowAd, "adImage"), "adLink", State.str(flowAd, "adLink")));
            }
        }
        return page(rows, req.pageNum(), req.pageSize());
    }

    private List<State.Item> items(String type) {
        List<State.Item> list = new ArrayList<>();
        for (State.Item it : s.items) {
            if (matchType(it, type)) list.add(it);
        }
        return list;
    }

    /** "" matches all, "S0" / "M0" every item of that letter, else the exact typeId. */
    private static boolean matchType(State.Item it, String type) {
        if (type == null || type.isEmpty()) return true;
        if (type.length() == 1 || type.endsWith("0") && type.length() == 2) return it.typeId.startsWith(type.substring(0, 1));
        return it.typeId.equalsIgnoreCase(type);
    }

    private List<State.Item> sorted(List<State.Item> list, String by) {
        ToIntFunction<State.Item> key;
        switch (by) {
            case "COLLECT":
                key = it -> s.collectCount("item-" + it.id);
                break;
            case "LIKE":
                key = it -> s.likeCount("item-" + it.id, 0);
                break;
            case "SEARCH":
                key = this::searches;
                break;
            case "SCORE":
                key = it -> (int) (Double.parseDouble(it.score) * 10);
                break;
            case "NEWEST":
                key = it -> Integer.parseInt(it.year);
                break;
            default:
                key = it -> it.hot;
        }
        List<State.Item> copy = new ArrayList<>(list);
        copy.sort(Comparator.comparingInt(key).reversed());
        return copy;
    }

    /** Filter (typeId, classify, region, year) and order (sreecnTypeEnum / rankType) of the screen and rank lists. */
    private Object rank(Req req, String by) {
        JsonObject c = req.obj("condition");
        String order = State.str(c, "sreecnTypeEnum") != null ? State.str(c, "sreecnTypeEnum")
                : State.str(c, "rankType") != null ? State.str(c, "rankType") : by;
        List<Object> rows = new ArrayList<>();
        for (State.Item it : sorted(items(State.str(c, "typeId")), "POPULARITY".equals(order) ? "HOT" : order)) {
            if (matches(State.str(c, "classify"), it.classify) && matches(State.str(c, "region"), it.area)
                    && matches(State.str(c, "year"), it.year)) {
                Map<String, Object> row = back(it);
                row.put("rank", rows.size() + 1);
                row.put("rankNum", it.hot);
                rows.add(row);
            }
        }
        return page(rows, req.pageNum(), req.pageSize());
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || "全部".equals(wanted) || wanted.equals(value);
    }

    /** Each type with its 类型 / 地区 / 年份 values taken from the items. */
    private Object screenTypes() {
        List<Object> list = new ArrayList<>();
        for (JsonObject type : s.types) {
            String id = type.get("id").getAsString();
            List<Object> children = new ArrayList<>();
            String[][] groups = {{"类型", "classify"}, {"地区", "area"}, {"年份", "year"}};
            for (String[] group : groups) {
                Set<String> values = new LinkedHashSet<>();
                for (State.Item it : items(id)) {
                    values.add(group[1].equals("classify") ? it.classify : group[1].equals("area") ? it.area : it.year);
                }
                List<Object> leaves = new ArrayList<>();
                for (String value : values) {
                    leaves.add(map("id", id + "-" + value, "name", value, "parentId", id));
                }
                children.add(map("id", id, "name", group[0], "parentId", id, "children", leaves));
            }
            list.add(map("id", id, "name", type.get("name").getAsString(), "parentId", "0", "children", children));
        }
        return list;
    }

    private Object movieTabs() {
        List<Object> list = new ArrayList<>();
        for (JsonObject type : s.types) {
            String id = type.get("id").getAsString();
            if (id.startsWith("M")) {
                long n = Long.parseLong(id.substring(1));
                list.add(map("id", n, "typeId", n, "name", type.get("name").getAsString(), "sort", list.size()));
            }
        }
        return list;
    }

    private Object movieList(Req req) {
        List<Object> rows = new ArrayList<>();
        for (State.Item it : sorted(items("M" + req.num("condition", 0)), movieSort(req.num("sortType", 0), 1, 5))) {
            rows.add(back(it));
        }
        return page(rows, req.pageNum(), req.pageSize());
    }

    /** The movie lists' sortType: the given codes for newest and rating, anything else hottest. */
    private static String movieSort(int sortType, int newest, int score) {
        return sortType == newest ? "NEWEST" : sortType == score ? "SCORE" : "HOT";
    }

    private Object collections() {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : s.collections) {
            list.add(map("id", c.get("id").getAsLong(), "name", c.get("name").getAsString()));
        }
        return list;
    }

    private List<State.Item> listed(JsonObject owner) {
        List<State.Item> list = new ArrayList<>();
        for (JsonElement id : owner.getAsJsonArray("items")) {
            list.add(s.item(id.getAsInt()));
        }
        return list;
    }

    private Object collectionDetail(Req req) {
        for (JsonObject c : s.collections) {
            if (c.get("id").getAsLong() == req.num("collectionId", 0)) {
                List<State.Item> all = sorted(listed(c), movieSort(req.num("sortType", 0), 2, 3));
                List<Object> list = new ArrayList<>();
                for (Object row : (List<?>) page(all, req.pageNum(), req.pageSize()).get("records")) {
                    State.Item it = (State.Item) row;
                    list.add(map("id", it.id, "name", it.name, "cover", it.cover, "typeId", it.typeId,
                            "totalEpisode", it.eps, "labelList", s.labels(it)));
                }
                return map("list", list, "total", all.size());
            }
        }
        throw fail(500, "合集不存在");
    }

    private Object recommendLists() {
        List<Object> list = new ArrayList<>();
        for (JsonObject rec : s.recommends) {
            List<Object> subs = new ArrayList<>();
            for (State.Item it : listed(rec)) {
                subs.add(map("id", String.valueOf(it.id), "typeId", it.typeId, "name", it.name, "cover", it.cover));
            }
            list.add(map("id", rec.get("id").getAsInt(), "title", State.str(rec, "title"), "cover", State.str(rec, "cover"),
                    "desc", State.str(rec, "desc"), "recommendSubList", subs));
        }
        return list;
    }

    private Object recommendSubList(Req req) {
        for (JsonObject rec : s.recommends) {
            if (rec.get("id").getAsInt() == req.num("condition", 0)) {
                List<Object> rows = new ArrayList<>();
                for (State.Item it : listed(rec)) {
                    rows.add(back(it));
                }
                return page(rows, req.pageNum(), req.pageSize());
            }
        }
        throw fail(500, "推荐不存在");
    }

    private Object addSearchRecord(Req req) {
        String name = req.str("movieName");
        if (name == null || name.trim().isEmpty()) throw fail(500, "名称为空");
        s.searchCounts.merge(name.trim(), 1, Integer::sum);
        return true;
    }
}
