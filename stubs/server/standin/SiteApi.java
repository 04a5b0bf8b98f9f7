package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.page;

/**
 * Site configuration and the rest: protocols and articles, platform / switch / withdrawal
 * settings, version, image ads with their show/click reports, messages per user, help,
 * feedback and cooperation requests.
 */
class SiteApi {
    private final State s;

    SiteApi(State s) {
        this.s = s;
    }

    void register(Map<String, Backend.Route> r) {
        r.put("v1/app/protocol/list", req -> s.protocols);
        r.put("v1/app/essay/list", req -> s.essays);
        r.put("v1/app/essay/get", this::essay);
        r.put("v1/app/platform/getPlatform", req -> s.platform);
        r.put("v1/app/platform/getSwitchConfig", req -> s.switchConfig);
        r.put("v1/app/platform/getWithdrawalConfig", req -> s.withdrawalConfig);
        r.put("v1/app/version/get", req -> s.version);
        r.put("v1/app/ad/list", this::ads);
        r.put("v1/app/ad/getByConfigId", req -> s.adConfig);
        r.put("v1/app/ad/getByConfigGomore", req -> s.gomoreAds);
        r.put("v1/app/ad/getPhotoAds", req -> s.photoAds);
        r.put("v1/app/ad/addPhotoAds", this::addPhotoAds);
        r.put("v1/app/friendAd/list", req -> s.friendAds);
        r.put("v1/app/help/list", req -> s.help);
        r.put("v1/app/feedback/add", req -> keep(req, s.feedbacks, "请输入反馈内容"));
        r.put("v1/app/cooperate/add", req -> keep(req, s.cooperations, "请输入合作内容"));

        r.put("v1/app/message/homeNotice", req -> s.notices);
        r.put("v1/app/message/list", req -> page(messages(req.user()), req.pageNum(), req.pageSize()));
        r.put("v1/app/message/unreadCount", this::unreadCount);
        r.put("v1/app/message/detail/{id}", req -> message(req.user(), message(req)));
        r.put("v1/app/message/read/{id}", this::read);
        r.put("v1/app/message/readAll", this::readAll);
        r.put("app/message/delete", this::deleteMessages);
    }

    private Object essay(Req req) {
        String flag = req.str("essayEnum");
        for (JsonArray list : new JsonArray[]{s.essays, s.protocols}) {
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("flag").getAsString().equals(flag)) return e;
            }
        }
        throw fail(500, "文章不存在");
    }

    /** The enabled image ads of one position, in their order. */
    private Object ads(Req req) {
        String position = req.str("position");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.ads) {
            JsonObject ad = e.getAsJsonObject();
            if (ad.get("adPosition").getAsString().equals(position) && ad.get("status").getAsInt() == 1) list.add(ad);
        }
        list.sort(Comparator.comparingInt(ad -> ad.get("sort").getAsInt()));
        return list;
    }

    /** type 0 = shown, 1 = clicked. */
    private Object addPhotoAds(Req req) {
        int id = req.num("adTypeSubAdListConfigId", 0);
        int type = req.num("type", -1);
        if (type != 0 && type != 1) throw fail(500, "type 错误");
        s.photoAdCounts.computeIfAbsent(id, k -> new int[2])[type]++;
        return null;
    }

    private Object keep(Req req, List<JsonObject> list, String empty) {
        JsonObject body = req.body().deepCopy();
        if (State.str(body, "content") == null || State.str(body, "content").trim().isEmpty()) throw fail(500, empty);
        State.User u = req.userOrNull();
        body.addProperty("userId", u == null ? 0 : u.id);
        body.addProperty("createTime", State.time(System.currentTimeMillis()));
        list.add(body);
        return null;
    }

    private List<Object> messages(State.User u) {
        List<Object> list = new ArrayList<>();
        for (State.Msg m : s.messages) {
            if (!u.deletedMessages.contains(m.id)) list.add(message(u, m));
        }
        return list;
    }

    private Map<String, Object> message(State.User u, State.Msg m) {
        return map("id", m.id, "title", m.title, "content", m.content, "coverImg", m.coverImg, "type", m.type,
                "linkType", m.linkType, "linkUrl", m.linkUrl, "createTime", m.createTime,
                "isRead", u.readMessages.contains(m.id) ? 1 : 0);
    }

    private State.Msg message(Req req) {
        long id = Long.parseLong(req.pathParams.get(0));
        for (State.Msg m : s.messages) {
            if (m.id == id && !req.user().deletedMessages.contains(id)) return m;
        }
        throw fail(500, "消息不存在");
    }

    private Object unreadCount(Req req) {
        State.User u = req.user();
        int count = 0;
        for (State.Msg m : s.messages) {
            if (!u.deletedMessages.contains(m.id) && !u.readMessages.contains(m.id)) count++;
        }
        return count;
    }

    private Object read(Req req) {
        State.Msg m = message(req);
        if (!req.user().readMessages.contains(m.id)) req.user().readMessages.add(m.id);
        return true;
    }

    private Object readAll(Req req) {
        State.User u = req.user();
        for (State.Msg m : s.messages) {
            if (!u.readMessages.contains(m.id)) u.readMessages.add(m.id);
        }
        return true;
    }

    private Object deleteMessages(Req req) {
        State.User u = req.user();
        for (JsonElement id : req.array()) {
            if (!u.deletedMessages.contains(id.getAsLong())) u.deletedMessages.add(id.getAsLong());
        }
        return null;
    }
}
