package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * In-memory state of the backend stand-in, seeded from stubs/data/seed.json ("{base}" in the seed
 * becomes the server's base URL). Fields are public so tests can read and change it; nothing in
 * the server ever marks an order paid, only {@link #markPaid(String)} does.
 */
public class State {
    public final String base;
    public final Path dataDir;

    // Seed parts, filled from the seed key of the same name (tests may change them)
    public JsonObject platform, switchConfig, withdrawalConfig, version, photoAds, gomoreAds, welfare;
    public JsonArray adConfig, ads, friendAds, flowAds, banners, protocols, essays, help, notices, payList;
    public int flowAdInterval;
    public List<Category> categories;
    public List<Title> titles;
    public List<Item> items;
    public Map<String, JsonObject> labels;
    public List<JsonObject> types, collections, recommends, vipPlans, coinPackages, withdrawOptions;
    public List<Msg> messages;
    public List<Redeem> redeemCodes;

    // Live state
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    /** Last SMS / e-mail code issued per phone / address. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, String> emailCodes = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Unlock> unlocks = new ArrayList<>();
    public final List<JsonObject> feedbacks = new ArrayList<>();
    public final List<JsonObject> cooperations = new ArrayList<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Picture ad id to {shown, clicked} counts reported by addPhotoAds. */
    public final Map<Integer, int[]> photoAdCounts = new HashMap<>();
    public final Map<String, Integer> shares = new HashMap<>();
    public final Map<String, Integer> searchCounts = new HashMap<>();
    /** Request URIs of the media files served, e.g. "/media/v1.mp4?ep=1". */
    public final List<String> mediaHits = new ArrayList<>();

    private final Random random = new Random(7);
    private int nextUserId = 10001;
    private long nextId = 1;

    public State(String base, Path dataDir) throws IOException {
        this.base = base;
        this.dataDir = dataDir;
        String text = new String(Files.readAllBytes(dataDir.resolve("seed.json")), StandardCharsets.UTF_8);
        JsonObject seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        for (Field field : State.class.getFields()) {
            if (seed.has(field.getName()) && !Modifier.isFinal(field.getModifiers())) {
                try {
                    field.set(this, Backend.GSON.fromJson(seed.get(field.getName()), field.getGenericType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).order = i;
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = add(Backend.GSON.fromJson(e, User.class), 1);
            if (e.getAsJsonObject().has("vipDays")) {
                addVip(u, e.getAsJsonObject().get("vipDays").getAsInt());
            }
        }
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    public static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    long nextId() {
        return nextId++;
    }

    // ---------- users and tokens ----------

    /** A new user: type 0 is a visitor, anything else a registered account. */
    public User newUser(int userType) {
        return add(new User(), userType);
    }

    private User add(User u, int userType) {
        u.id = nextUserId++;
        u.userType = userType;
        if (u.nickName == null) {
            u.nickName = (userType == 0 ? "游客" : "用户") + u.id;
        }
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (u.recommend == null) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(chars.charAt(random.nextInt(chars.length())));
            }
            if (byCode(code.toString()) == null) {
                u.recommend = code.toString();
            }
        }
        u.createTime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    public String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    public User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User byName(String userName) {
        for (User u : users.values()) {
            if (userName != null && userName.equals(u.userName)) return u;
        }
        return null;
    }

    public User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) return u;
        }
        return null;
    }

    public User byCode(String recommend) {
        for (User u : users.values()) {
            if (recommend != null && recommend.equalsIgnoreCase(u.recommend)) return u;
        }
        return null;
    }

    public void removeUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
    }

    public boolean isVip(User u) {
        return u != null && u.userType != 0 && (u.vipPermanent || u.vipUntil > System.currentTimeMillis());
    }

    /** Adds VIP days; 0 days means permanent. */
    public void addVip(User u, int days) {
        if (days <= 0) {
            u.vipPermanent = true;
            return;
        }
        long from = Math.max(u.vipUntil, System.currentTimeMillis());
        u.vipUntil = from + days * 86400000L;
    }

    // ---------- coins and cash ----------

    public int coins(User u) {
        return u.goldBalance + u.giveGoldBalance;
    }

    /** Adds bought (gold) and gift coins with one ledger entry (action 0 = income). */
    public void earn(User u, int gold, int give, int mode, String title) {
        int before = coins(u);
        u.goldBalance += gold;
        u.giveGoldBalance += give;
        u.coinLog.add(0, new CoinLog(nextId(), title, gold + give, before, coins(u), 0, mode));
    }

    /** Spends coins, gift coins first; false when the balance is too low. */
    public boolean spend(User u, int amount, int mode, String title) {
        int before = coins(u);
        if (amount > before) return false;
        int fromGive = Math.min(amount, u.giveGoldBalance);
        u.giveGoldBalance -= fromGive;
        u.goldBalance -= amount - fromGive;
        u.coinLog.add(0, new CoinLog(nextId(), title, amount, before, coins(u), 1, mode));
        return true;
    }

    /** Changes the cash balance (yuan) with one entry in the fund ledger, which it returns. */
    public CashLog cash(User u, BigDecimal amount, String title, boolean invite) {
        u.cash = u.cash.add(amount);
        CashLog log = new CashLog();
        log.id = nextId();
        log.title = title;
        log.amount = amount.abs().setScale(2).toPlainString();
        log.add = amount.signum() >= 0;
        log.invite = invite;
        log.time = System.currentTimeMillis();
        u.cashLog.add(0, log);
        return log;
    }

    /** Binds u to the owner of the invite code once, and rewards the inviter. */
    public void bindInviter(User u, User inviter) {
        u.parentRecommend = inviter.recommend;
        u.invitedTime = System.currentTimeMillis();
        int coin = withdrawalConfig.get("inviteCoinSubsidy").getAsInt();
        BigDecimal cny = withdrawalConfig.get("inviteCnySubsidy").getAsBigDecimal();
        if (coin > 0) {
            earn(inviter, 0, coin, 17, "邀请补贴");
            inviter.inviteCoins += coin;
        }
        if (cny.signum() > 0) {
            cash(inviter, cny, "邀请补贴", true).from = u.nickName;
        }
        int count = invitees(inviter).size();
        for (JsonElement e : welfare.getAsJsonArray("invite")) {
            JsonObject step = e.getAsJsonObject();
            if (step.get("inviteCount").getAsInt() == count) {
                int reward = step.get("rewardCoin").getAsInt();
                earn(inviter, 0, reward, 17, "邀请" + count + "人奖励");
                inviter.inviteCoins += reward;
                if (step.get("vipDays").getAsInt() > 0) {
                    addVip(inviter, step.get("vipDays").getAsInt());
                }
            }
        }
    }

    public List<User> invitees(User inviter) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (inviter.recommend.equals(u.parentRecommend)) list.add(u);
        }
        return list;
    }

    // ---------- content ----------

    public Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) return c;
        }
        return null;
    }

    /** Theater (short drama) categories: 82 to 88 and 91, or any whose name says 短剧. */
    public boolean isShort(int categoryId) {
        Category c = category(categoryId);
        return categoryId >= 82 && categoryId <= 88 || categoryId == 91 || c != null && c.name.contains("短剧");
    }

    public Title title(int categoryId, String id) {
        for (Title t : titles) {
            if (t.cat == categoryId && t.id.equals(id)) return t;
        }
        return null;
    }

    public Item item(int id) {
        for (Item it : items) {
            if (it.id == id) return it;
        }
        return null;
    }

    /** Resolves a content key: "vod-<category>-<id>" for the catalogue, "item-<id>" for legacy items. */
    public Ref ref(String key) {
        if (key == null) return null;
        if (key.startsWith("item-")) {
            Item it = item(Integer.parseInt(key.substring(5)));
            return it == null ? null : new Ref(key, null, it);
        }
        String[] parts = key.split("-", 3);
        if (parts.length == 3 && parts[0].equals("vod") && parts[1].matches("[0-9]{1,9}")) {
            Title t = title(Integer.parseInt(parts[1]), parts[2]);
            return t == null ? null : new Ref(key, t, null);
        }
        return null;
    }

    /** The item's labels (VIP, COIN, …) as the client reads them, with the item's preview seconds. */
    public List<Object> labels(Item it) {
        List<Object> list = new ArrayList<>();
        if (it.labels != null) {
            for (String flag : it.labels) {
                JsonObject label = labels.get(flag).deepCopy();
                if (it.previewSeconds > 0 && label.has("previewSeconds")) {
                    label.addProperty("previewSeconds", it.previewSeconds);
                }
                list.add(label);
            }
        }
        return list;
    }

    public String episodeUrl(Item it, int index, int player) {
        if (it.file != null) return it.file;
        return it.video + (it.typeId.startsWith("M") ? "?src=" + player + "&ep=" : "?ep=") + (index + 1);
    }

    public boolean hasLabel(Item it, String flag) {
        return it.labels != null && it.labels.contains(flag);
    }

    /**
     * An episode at or past the free ones stays locked unless the user unlocked it (coins or a paid
     * purchase), or it is VIP content (not CUSTOMIZE) and the user is a VIP member.
     */
    public boolean locked(User u, Item it, int episode) {
        if (episode < it.free) return false;
        if (hasLabel(it, "VIP") && !hasLabel(it, "CUSTOMIZE") && isVip(u)) return false;
        if (u == null) return true;
        for (Unlock unlock : unlocks) {
            if (unlock.userId == u.id && unlock.itemId == it.id && (unlock.all || unlock.episodeIndex == episode)) {
                return false;
            }
        }
        return true;
    }

    public int likeCount(String key, int episode) {
        int count = 0;
        Ref ref = ref(key);
        if (ref != null && ref.item != null && episode == 0) count += ref.item.praise;
        for (User u : users.values()) {
            if (u.find(u.likes, key, episode) != null) count++;
        }
        return count;
    }

    public int collectCount(String key) {
        int count = 0;
        Ref ref = ref(key);
        if (ref != null && ref.item != null) count += ref.item.collect;
        for (User u : users.values()) {
            if (u.find(u.collects, key, -1) != null) count++;
        }
        return count;
    }

    /**
     * Adds watched seconds of a short drama or film to today's totals, then grants the day's weekly
     * welfare reward and the hot-drama challenge once their minutes are reached.
     */
    public void watch(User u, Ref ref, long seconds) {
        boolean shortDrama = ref.isShort(this);
        if (seconds <= 0 || ref.item != null && !ref.item.typeId.matches("[SM].*")) return;
        int[] day = u.watch.computeIfAbsent(today(), k -> new int[2]);
        day[shortDrama ? 0 : 1] += (int) seconds;
        if (u.userType == 0) return;
        JsonObject week = welfare.getAsJsonObject("week");
        if (watchedMinutes(u, true) + watchedMinutes(u, false) >= week.get("taskNum").getAsInt()) {
            int weekday = LocalDate.now().getDayOfWeek().getValue();
            grantOnce(u, "EVERY_WEEK_WELFARE", week.getAsJsonArray("rewards").get(weekday - 1).getAsInt(), 1, "每周福利");
        }
        JsonObject hot = welfare.getAsJsonObject("hotShort");
        if (ref.item != null && hot.getAsJsonArray("items").contains(new JsonPrimitive(ref.item.id))) {
            int total = u.taskProgress.merge(today() + ":HOT_SHORT", (int) seconds, Integer::sum);
            if (total / 60 >= hot.get("minutes").getAsInt()) {
                grantOnce(u, "HOT_SHORT", hot.get("coins").getAsInt(), 12, "热播短剧奖励");
            }
        }
    }

    public int watchedMinutes(User u, boolean shortDrama) {
        int[] day = u.watch.get(today());
        return day == null ? 0 : day[shortDrama ? 0 : 1] / 60;
    }

    /** Counts one of today's daily tasks (like, collect, share) and grants it when reached. */
    public void progress(User u, String flag) {
        int count = u.taskProgress.merge(today() + ":" + flag, 1, Integer::sum);
        for (JsonElement e : welfare.getAsJsonArray("daily")) {
            JsonObject task = e.getAsJsonObject();
            if (u.userType != 0 && task.get("flag").getAsString().equals(flag) && count >= task.get("taskNum").getAsInt()) {
                grantOnce(u, flag, task.get("rewardCoin").getAsInt(), task.get("mode").getAsInt(), task.get("name").getAsString());
            }
        }
    }

    public boolean granted(User u, String flag) {
        return u.granted.contains(today() + ":" + flag);
    }

    /** Gift coins for a task, at most once a day. */
    public void grantOnce(User u, String flag, int coins, int mode, String title) {
        if (!granted(u, flag)) {
            u.granted.add(today() + ":" + flag);
            earn(u, 0, coins, mode, title);
        }
    }

    // ---------- orders ----------

    public Order newOrder(User u, String prefix, String kind, String payType, String amount, String name) {
        Order o = new Order();
        o.orderNo = prefix + System.currentTimeMillis() + String.format("%04d", nextId() % 10000);
        o.userId = u.id;
        o.kind = kind;
        o.payType = payType;
        o.amount = amount;
        o.name = name;
        o.createTime = System.currentTimeMillis();
        orders.add(o);
        return o;
    }

    public Order order(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo)) return o;
        }
        return null;
    }

    /**
     * Marks an order paid and grants what it bought (VIP days, coins or episodes). Only tests call
     * this: billing is not rebuilt, so the server itself never does.
     */
    public void markPaid(String orderNo) {
        Order o = order(orderNo);
        if (o == null || o.status == 1) return;
        o.status = 1;
        o.payTime = System.currentTimeMillis();
        User u = users.get(o.userId);
        if ("VIP".equals(o.kind)) {
            addVip(u, o.days);
        } else if ("COIN".equals(o.kind)) {
            earn(u, o.coinNum, o.giveCoin, 15, "金币充值");
        } else {
            Unlock unlock = new Unlock();
            unlock.userId = u.id;
            unlock.itemId = o.refId;
            unlock.episodeIndex = o.episodeIndex;
            unlock.all = o.all;
            unlock.payType = o.payType;
            unlock.amount = o.amount;
            unlock.time = o.payTime;
            unlocks.add(unlock);
        }
    }

    public Order lastOrder() {
        return orders.isEmpty() ? null : orders.get(orders.size() - 1);
    }

    // ---------- model ----------

    public static class Category {
        public int id;
        public String name;
        public String label;
    }

    /** A catalogue title ("vod"); its episodes are 第1集..第eps集 on its video file. */
    public static class Title {
        public String id;
        public int cat;
        public String title, year, desc, cover, video;
        public int eps, hot, rec;
        transient int order;
    }

    /** A legacy content item: typeId S… short drama, M… film, N… novel (.txt), C… comic (.epub). */
    public static class Item {
        public int id;
        public String typeId, name, classify, area, year, desc, cover, video, file, director, star, score, filings;
        public String cashOne, cashAll;
        public int eps, free, coinOne, coinAll, hot, praise, collect, search, previewSeconds;
        public List<String> labels;
        public List<String> sources;
    }

    public static class User {
        public int id;
        public int userType;
        public String userName, password, nickName, avatar, sex, birthday, phone, email;
        public String recommend, parentRecommend, credential;
        public int goldBalance, giveGoldBalance, inviteCoins;
        public BigDecimal cash = BigDecimal.ZERO;
        public long vipUntil, createTime, invitedTime;
        public boolean vipPermanent, bindAli;
        /** Days signed in the current 7-day round, and the date of the last sign-in. */
        public int signCount;
        public String lastSign;
        public boolean newUserClaimed;
        public List<String> newUserSevenDays = new ArrayList<>();
        public List<Integer> watchRewardsReceived = new ArrayList<>();
        /** Date to {short-drama seconds, film seconds} watched. */
        public Map<String, int[]> watch = new HashMap<>();
        /** Reward flags granted per date, e.g. "2024-06-01:THUMBS_UP_EPISODE". */
        public List<String> granted = new ArrayList<>();
        public Map<String, Integer> taskProgress = new HashMap<>();
        public List<Rec> history = new ArrayList<>(), likes = new ArrayList<>(), collects = new ArrayList<>();
        public List<CoinLog> coinLog = new ArrayList<>();
        public List<CashLog> cashLog = new ArrayList<>();
        public List<Withdrawal> withdrawals = new ArrayList<>();
        public List<Long> readMessages = new ArrayList<>(), deletedMessages = new ArrayList<>();

        /** The record for key (and episode, unless episode is -1) in list, or null. */
        public Rec find(List<Rec> list, String key, int episode) {
            for (Rec rec : list) {
                if (rec.key.equals(key) && (episode < 0 || rec.episode == episode)) return rec;
            }
            return null;
        }
    }

    /** A history, like or collect record of one user. */
    public static class Rec {
        public long recordId;
        public String key;
        public int episode;
        public long positionMs, time;
    }

    public static class Ref {
        public final String key;
        public final Title title;
        public final Item item;

        Ref(String key, Title title, Item item) {
            this.key = key;
            this.title = title;
            this.item = item;
        }

        public boolean isShort(State s) {
            return title != null ? s.isShort(title.cat) : item.typeId.startsWith("S");
        }
    }

    public static class Msg {
        public long id;
        public int type, linkType;
        public String title, content, coverImg, linkUrl, createTime;
    }

    public static class Redeem {
        public String code;
        public int coinNum, giveCoinNum;
        public Integer usedBy;
    }

    public static class Order {
        public String orderNo, kind, payType, amount, name;
        public int userId, refId, episodeIndex, days, coinNum, giveCoin;
        public boolean all;
        /** 0 unpaid, 1 paid. */
        public int status;
        public long createTime, payTime;
    }

    public static class Unlock {
        public int userId, itemId, episodeIndex, cost;
        public boolean all;
        public String payType, amount;
        public long time;
    }

    public static class CoinLog {
        public long id;
        public String title;
        public int amount, before, after, action, mode;
        public long time = System.currentTimeMillis();

        CoinLog(long id, String title, int amount, int before, int after, int action, int mode) {
            this.id = id;
            this.title = title;
            this.amount = amount;
            this.before = before;
            this.after = after;
            this.action = action;
            this.mode = mode;
        }
    }

    public static class CashLog {
        public long id, time;
        public String title, amount;
        /** The invited user an invite subsidy came from. */
        public String from;
        public boolean add, invite;
    }

    public static class Withdrawal {
        public long id, time;
        public String amount;
        /** 0 under review, 1 paid out, 2 refused. */
        public int status;
        public int optionId;
    }
}
