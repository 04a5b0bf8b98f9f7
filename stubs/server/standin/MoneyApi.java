/*
 * Routes money-related request paths to handlers that read and change one shared State: register
 * maps each path string to a lambda or method reference, and each handler takes the Req, gets the
 * caller through req.user() or req.member(), and returns a value for Backend to serialize. Coins
 * are spent and earned through State.spend and State.earn, and cash moves through State.cash.
 * Orders come from State.newOrder, get their plan or package fields filled in, and are then
 * rendered by payData. Welfare answers combine the JSON settings in s.welfare with per-user
 * counters such as signCount, taskProgress and watchRewardsReceived. Errors are thrown as
 * fail(500, message), and list answers are cut into pages by Backend.page.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Backend.GSON;
import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.page;

/**
 * Money: coin balance, ledger and coin unlocks, coin packages, VIP plans and their orders
 * (billing is not rebuilt: orders stay unpaid unless a test marks them paid), welfare tasks and
 * sign-in, redeem codes, invites and cash withdrawals.
 */
class MoneyApi {
    private final State s;

    MoneyApi(State s) {
        this.s = s;
    }

    void register(Map<String, Backend.Route> r) {
        r.put("v1/app/coin/balance", req -> String.valueOf(s.coins(req.user())));
        r.put("v1/app/coin/packageList", req -> s.coinPackages);
        r.put("v1/app/coin/createOrder", this::coinOrder);
        r.put("v1/app/coin/details", this::coinDetails);
        r.put("v1/app/coin/orderList", req -> orderPage(req, "COIN"));
        r.put("v1/app/play/coinUnlock", this::coinUnlock);
        r.put("v1/app/play/buyEpisode", this::buyEpisode);
        r.put("v1/app/vip/page", req -> page(s.vipPlans, req.pageNum(), req.pageSize()));
        r.put("v1/app/vip/get/{id}", req -> plan(Integer.parseInt(req.pathParams.get(0))));
        r.put("v1/app/vip/payList", req -> s.payList);
        r.put("v1/app/vip/activateVip", this::activateVip);
        r.put("v1/app/vip/rechargeList", req -> orderPage(req, "VIP"));
        r.put("v1/app/vip/lockOrderPage", this::lockOrderPage);
        r.put("v1/app/pay/queryStatus", this::queryStatus);
        r.put("v1/app/redeemCode/redeem", this::redeem);

        r.put("v1/app/welfare/list", req -> welfareList(req.user()));
        r.put("v1/app/welfare/sign", this::sign);
        r.put("v1/app/welfare/newUser", this::newUser);
        r.put("v1/app/welfare/newUserSeven", this::newUserSeven);
        r.put("v1/app/welfare/watchShortCoin", req -> watchTask(req.user(), "WATCH_SHORT_COIN"));
        r.put("v1/app/welfare/watchMovieCoin", req -> watchTask(req.user(), "WATCH_MOVIE_COIN"));
        r.put("v1/app/welfare/watchNovelCoin", req -> ladder("LISTEN"));
        r.put("v1/app/welfare/watchComicCoin", req -> ladder("WATCH_COMIC"));
        r.put("v1/app/welfare/hotShort", req -> hotShort(req.user()));
        r.put("v1/app/welfare/watchRewardReceive", this::watchRewardReceive);
        r.put("v1/app/welfare/addShare", this::addShare);
        r.put("v1/app/welfare/inviteFriend", this::inviteFriend);

        r.put("v1/app/fundDetails/fundInvitateTotal", this::inviteTotal);
        r.put("v1/app/fundDetails/statisticTotal", this::statisticTotal);
        r.put("v1/app/fundDetails/fundPage", this::fundPage);
        r.put("v1/app/fundDetails/fundInvitatePage", this::fundInvitatePage);
        r.put("v1/app/fundDetails/inviteList", this::inviteList);
        r.put("v1/app/withdrawal/page", req -> page(s.withdrawOptions, req.pageNum(), req.pageSize()));
        r.put("v1/app/withdrawal/bindUser", this::bindUser);
        r.put("v1/app/withdrawal/addWithdrawal", this::addWithdrawal);
        r.put("v1/app/withdrawal/withdrawalList", this::withdrawalList);
    }

    // ---------- coins ----------

    private Object coinDetails(Req req) {
        State.User u = req.user();
        JsonObject c = req.obj("condition");
        int action = c.has("action") ? c.get("action").getAsInt() : -1;
        long since = System.currentTimeMillis() - 30 * 86400000L;
        int income = 0;
        int expense = 0;
        List<Object> rows = new ArrayList<>();
        for (State.CoinLog log : u.coinLog) {
            if (log.time < since) continue;
            if (log.action == 0) income += log.amount;
            else expense += log.amount;
            if (action < 0 || log.action == action) {
                rows.add(map("id", log.id, "title", log.title, "amount", String.valueOf(log.amount),
                        "beforeBalance", String.valueOf(log.before), "afterBalance", String.valueOf(log.after),
                        "type", 0, "action", log.action, "mode", log.mode, "createTime", State.time(log.time)));
            }
        }
        Map<String, Object> result = page(rows, req.pageNum(), req.pageSize());
        result.put("totalIncome", String.valueOf(income));
        result.put("totalExpense", String.valueOf(expense));
        return result;
    }

    /** Unlocks one episode or all locked ones of an item for this user, paid with coins. */
    private Object coinUnlock(Req req) {
        State.User u = req.member();
        State.Item it = s.item(req.num("targetId", 0));
        if (it == null) throw fail(500, "内容不存在");
        boolean all = req.bool("allUnlock");
        int episode = req.num("episodeIndex", 0);
        int cost = all ? it.coinAll : it.coinOne;
        if (cost <= 0) throw fail(500, "该内容不支持金币解锁");
        if (all ? !anyLocked(u, it) : episode < 0 || episode >= it.eps || !s.locked(u, it, episode)) {
            throw fail(500, "已解锁，无需重复解锁");
        }
        boolean film = it.typeId.startsWith("M");
        if (!s.spend(u, cost, film ? 20 : 19, film ? "金币解锁影视" : "金币解锁短剧")) {
            throw fail(500, "金币余额不足");
        }
        State.Unlock unlock = new State.Unlock();
        unlock.userId = u.id;
        unlock.itemId = it.id;
        unlock.episodeIndex = episode;
        unlock.all = all;
        unlock.cost = cost;
        unlock.payType = "COIN";
        unlock.time = System.currentTimeMillis();
        s.unlocks.add(unlock);
        return map("allUnlock", all, "cost", cost, "episodeIndex", episode, "goldBalance", String.valueOf(s.coins(u)),
                "targetId", it.id, "targetType", film ? 2 : 1, "unlocked", true);
    }

    private boolean anyLocked(State.User u, State.Item it) {
        for (int i = 0; i < it.eps; i++) {
            if (s.locked(u, it, i)) return true;
        }
        return false;
    }

    // ---------- orders ----------

    /** The checkout JSON for the hosted (BAIHEZF_*) pay page, else an Alipay order string. */
    private String payData(State.Order o) {
        if (o.payType.startsWith("BAIHEZF_")) {
            return GSON.toJson(map("outTradeNo", o.orderNo, "payUrl", s.base + "pay/" + o.orderNo));
        }
        return "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.orderNo
                + "&total_amount=" + o.amount + "&subject=" + URLEncoder.encode(o.name, StandardCharsets.UTF_8);
    }

    private static String payType(Req req) {
        String type = req.str("payTypeEnum");
        if (!"ALI".equals(type) && !"WECHAT".equals(type) && !"BAIHEZF_ALI".equals(type) && !"BAIHEZF_WX".equals(type)) {
            throw fail(500, "不支持的支付方式");
        }
        return type;
    }

    private JsonObject plan(int id) {
        for (JsonObject plan : s.vipPlans) {
            if (plan.get("id").getAsInt() == id) return plan;
        }
        throw fail(500, "套餐不存在");
    }

    private Object activateVip(Req req) {
        State.User u = req.member();
        if (u.vipPermanent) throw fail(500, "您已是永久会员，无需重复购买");
        JsonObject plan = plan(req.num("vipId", 0));
        State.Order o = s.newOrder(u, "VO", "VIP", payType(req), plan.get("price").getAsString(), plan.get("name").getAsString());
        o.refId = plan.get("id").getAsInt();
        o.days = plan.get("days").getAsInt();
        return payData(o);
    }

    private Object coinOrder(Req req) {
        State.User u = req.member();
        for (JsonObject pack : s.coinPackages) {
            if (pack.get("id").getAsLong() == req.num("packageId", 0)) {
                State.Order o = s.newOrder(u, "CO", "COIN", payType(req),
                        pack.get("price").getAsBigDecimal().movePointLeft(2).toPlainString(), pack.get("name").getAsString());
                o.refId = pack.get("id").getAsInt();
                o.coinNum = pack.get("coinNum").getAsInt();
                o.giveCoin = pack.get("giveCoin").getAsInt();
                return payData(o);
            }
        }
        throw fail(500, "金币套餐不存在");
    }

    /** Cash purchase of one episode or the whole series (CUSTOMIZE content); answers an Alipay order string. */
    private Object buyEpisode(Req req) {
        State.User u = req.member();
        State.Item it = s.item(req.num("shortId", 0));
        if (it == null) throw fail(500, "内容不存在");
        boolean all = req.bool("allUnlock");
        String price = all ? it.cashAll : it.cashOne;
        if (price == null || price.isEmpty()) throw fail(500, "该内容不支持购买");
        State.Order o = s.newOrder(u, "EO", "EPISODE", payType(req), price, it.name + (all ? " 全集" : " 单集"));
        o.refId = it.id;
        o.all = all;
        o.episodeIndex = req.num("episodeIndex", 0);
        o.payType = "ALI";
        return payData(o);
    }

    /** 1 when paid; an unpaid order reports 2 (failed): nothing here ever completes a payment. */
    private Object queryStatus(Req req) {
        State.User u = req.user();
        State.Order o = s.order(req.str("orderNo"));
        if (o == null || o.userId != u.id) throw fail(500, "订单不存在");
        return o.status == 1 ? 1 : 2;
    }

    /** VIP recharges (paid ones) or coin orders (all, with their pay status; amounts in fen). */
    private Object orderPage(Req req, String kind) {
        State.User u = req.user();
        List<Object> rows = new ArrayList<>();
        for (int i = s.orders.size() - 1; i >= 0; i--) {
            State.Order o = s.orders.get(i);
            if (o.userId == u.id && o.kind.equals(kind) && (o.status == 1 || kind.equals("COIN"))) {
                String amount = kind.equals("COIN")
                        ? new BigDecimal(o.amount).movePointRight(2).toBigInteger().toString() : o.amount;
                rows.add(map("id", o.orderNo, "orderNo", o.orderNo, "payType", o.payType,
                        "payName", o.payType.endsWith("WX") || o.payType.equals("WECHAT") ? "微信支付" : "支付宝支付",
                        "vipName", o.name, "vipDays", o.days,
                        "coinNum", o.coinNum, "giveCoin", o.giveCoin, "amount", amount, "payAmount", amount,
                        "createTime", State.time(o.createTime), "time", State.time(o.createTime), "payStatus", o.status,
                        "payTime", o.payTime > 0 ? State.time(o.payTime) : null));
            }
        }
        return page(rows, req.pageNum(), req.pageSize());
    }

    /** Unlock records (coins or paid purchases); condition.type 1 keeps short dramas, 2 films. */
    private Object lockOrderPage(Req req) {
        State.User u = req.user();
        JsonObject c = req.obj("condition");
        int type = c.has("type") ? c.get("type").getAsInt() : 0;
        List<Object> rows = new ArrayList<>();
        for (int i = s.unlocks.size() - 1; i >= 0; i--) {
            State.Unlock unlock = s.unlocks.get(i);
            State.Item it = s.item(unlock.itemId);
            int targetType = it.typeId.startsWith("M") ? 2 : 1;
            if (unlock.userId != u.id || type == 1 && targetType != 1 || type == 2 && targetType != 2) continue;
            rows.add(map("id", String.valueOf(i + 1), "orderId", String.valueOf(i + 1), "targetId", it.id,
                    "targetType", targetType, "shortSubIndex", unlock.episodeIndex, "isAllUnlock", unlock.all,
                    "payAmount", unlock.cost, "cover", it.cover,
                    "shortName", it.name, "labelList", s.labels(it), "coinNum", unlock.cost, "payType", unlock.payType,
                    "amount", unlock.amount, "payStatus", 1, "createTime", State.time(unlock.time),
                    "time", State.time(unlock.time)));
        }
        return page(rows, req.pageNum(), req.pageSize());
    }

    private Object redeem(Req req) {
        State.User u = req.member();
        String code = req.str("code") == null ? "" : req.str("code").trim();
        if (code.isEmpty()) throw fail(500, "请输入兑换码");
        State.Redeem redeem = null;
        for (State.Redeem r : s.redeemCodes) {
            if (r.code.equalsIgnoreCase(code)) redeem = r;
        }
        if (redeem == null) throw fail(500, "兑换码无效");
        if (redeem.usedBy != null) throw fail(500, "兑换码已被使用");
        redeem.usedBy = u.id;
        s.earn(u, redeem.coinNum, redeem.giveCoinNum, 27, "兑换码兑换");
        return map("coinNum", redeem.coinNum, "giveCoinNum", redeem.giveCoinNum, "totalCoin", s.coins(u));
    }

    // ---------- welfare ----------

    private JsonObject conf(String name) {
        return s.welfare.getAsJsonObject(name);
    }

    /** Days signed in the current round (a full round of 7 restarts on the next day). */
    private int signedDays(State.User u) {
        return u.signCount == 7 && !State.today().equals(u.lastSign) ? 0 : u.signCount;
    }

    private List<Object> welfareList(State.User u) {
        List<Object> list = new ArrayList<>();
        JsonObject newUser = conf("newUser");
        list.add(map("id", 1, "flag", "NEW_USER", "name", "新人见面礼", "rewardCash", State.str(newUser, "rewardCash"),
                "isDone", u.newUserClaimed));
        JsonObject seven = conf("newUserSeven");
        list.add(map("id", 2, "flag", "NEW_USER_SEVEN", "name", "新人7天福利", "rewardCash", State.str(seven, "rewardCash"),
                "isDone", u.newUserSevenDays.contains(State.today()) || u.newUserSevenDays.size() >= seven.get("days").getAsInt(),
                "extraProgress", u.newUserSevenDays.size(), "extraReached", seven.get("days").getAsInt()));
        int signed = signedDays(u);
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(map("number", i + 1, "rewardNum", s.welfare.getAsJsonArray("sign").get(i).getAsInt(), "isDone", i < signed));
        }
        list.add(map("id", 3, "flag", "SIGN", "name", "每日签到", "taskList", days,
                "extraProgress", State.today().equals(u.lastSign) ? signed : signed + 1));
        JsonObject week = conf("week");
        LocalDate today = LocalDate.now();
        int weekday = today.getDayOfWeek().getValue();
        List<Object> weekDays = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            weekDays.add(map("number", i, "rewardNum", week.getAsJsonArray("rewards").get(i - 1).getAsInt(),
                    "isDone", u.granted.contains(today.minusDays(weekday - i) + ":EVERY_WEEK_WELFARE")));
        }
        list.add(map("id", 4, "flag", "EVERY_WEEK_WELFARE", "name", "每周福利", "taskNum", State.str(week, "taskNum"),
                "extraProgress", weekday, "taskList", weekDays));
        list.add(watchTask(u, "WATCH_SHORT_COIN"));
        list.add(watchTask(u, "WATCH_MOVIE_COIN"));
        for (JsonElement e : s.welfare.getAsJsonArray("daily")) {
            JsonObject task = e.getAsJsonObject();
            String flag = task.get("flag").getAsString();
            list.add(map("id", task.get("id").getAsInt(), "flag", flag, "name", State.str(task, "name"),
                    "rewardCoin", State.str(task, "rewardCoin"), "taskNum", State.str(task, "taskNum"),
                    "extraProgress", u.taskProgress.getOrDefault(State.today() + ":" + flag, 0),
                    "extraReached", task.get("taskNum").getAsInt(), "isDone", s.granted(u, flag)));
        }
        list.add(ladder("LISTEN"));
        list.add(ladder("WATCH_COMIC"));
        list.add(hotShort(u));
        return list;
    }

    private Object sign(Req req) {
        State.User u = req.member();
        if (State.today().equals(u.lastSign)) throw fail(500, "今日已签到");
        u.signCount = signedDays(u) + 1;
        u.lastSign = State.today();
        int reward = s.welfare.getAsJsonArray("sign").get(u.signCount - 1).getAsInt();
        s.earn(u, 0, reward, 0, "签到奖励");
        return reward;
    }

    private Object newUser(Req req) {
        State.User u = req.member();
        if (u.newUserClaimed) throw fail(500, "新人见面礼已领取");
        u.newUserClaimed = true;
        s.cash(u, new BigDecimal(State.str(conf("newUser"), "rewardCash")), "新人见面礼", false);
        return null;
    }

    private Object newUserSeven(Req req) {
        State.User u = req.member();
        JsonObject seven = conf("newUserSeven");
        if (u.newUserSevenDays.size() >= seven.get("days").getAsInt()) throw fail(500, "新人福利已领完");
        if (u.newUserSevenDays.contains(State.today())) throw fail(500, "今日已领取");
        u.newUserSevenDays.add(State.today());
        s.cash(u, new BigDecimal(State.str(seven, "rewardCash")), "新人7天福利", false);
        return null;
    }

    /** A watch-time ladder of today (short dramas or films); taskList mirrors it for the task icon. */
    private Map<String, Object> watchTask(State.User u, String flag) {
        boolean shorts = flag.equals("WATCH_SHORT_COIN");
        int minutes = s.watchedMinutes(u, shorts);
        List<Object> rewards = new ArrayList<>();
        List<Object> tasks = new ArrayList<>();
        for (JsonElement e : s.welfare.getAsJsonArray(shorts ? "watchShort" : "watchMovie")) {
            JsonObject step = e.getAsJsonObject();
            int id = step.get("id").getAsInt();
            boolean reached = minutes >= step.get("duration").getAsInt();
            boolean received = u.watchRewardsReceived.contains(id);
            rewards.add(map("id", id, "duration", step.get("duration").getAsInt(), "rewardNum", step.get("rewardNum").getAsInt(),
                    "vipRewardNum", step.get("vipRewardNum").getAsInt(), "isReached", reached, "isReceived", received));
            tasks.add(map("configId", id, "number", step.get("duration").getAsInt(), "rewardNum", step.get("rewardNum").getAsInt(),
                    "vipRewardNum", step.get("vipRewardNum").getAsInt(), "isDone", reached, "isReceived", received));
        }
        return map("id", shorts ? 5 : 6, "flag", flag, "name", shorts ? "看短剧领金币" : "看影视领金币",
                "watchDuration", minutes, "watchRewardList", rewards, "taskList", tasks);
    }

    private Object watchRewardReceive(Req req) {
        State.User u = req.member();
        int id = req.num("welfareSubId", 0);
        for (String list : new String[]{"watchShort", "watchMovie"}) {
            for (JsonElement e : s.welfare.getAsJsonArray(list)) {
                JsonObject step = e.getAsJsonObject();
                if (step.get("id").getAsInt() != id) continue;
                if (s.watchedMinutes(u, list.equals("watchShort")) < step.get("duration").getAsInt()) {
                    throw fail(500, "观看时长未达成");
                }
                if (u.watchRewardsReceived.contains(id)) throw fail(500, "奖励已领取");
                u.watchRewardsReceived.add(id);
                int coins = step.get(s.isVip(u) ? "vipRewardNum" : "rewardNum").getAsInt();
                s.earn(u, 0, coins, list.equals("watchShort") ? 3 : 26, list.equals("watchShort") ? "看短剧领金币" : "看影视领金币");
                return coins;
            }
        }
        throw fail(500, "任务不存在");
    }

    /** The novel (LISTEN) and comic (WATCH_COMIC) reading ladders; reading time is not reported. */
    private Map<String, Object> ladder(String flag) {
        JsonObject conf = conf(flag.equals("LISTEN") ? "listen" : "comic");
        List<Object> tasks = new ArrayList<>();
        for (JsonElement e : conf.getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject();
            tasks.add(map("number", step.get("number").getAsInt(), "rewardNum", step.get("rewardNum").getAsInt(), "isDone", false));
        }
        return map("id", flag.equals("LISTEN") ? 7 : 8, "flag", flag, "name", State.str(conf, "name"),
                "extraNum", conf.get("extraNum").getAsInt(), "taskList", tasks);
    }

    private Map<String, Object> hotShort(State.User u) {
        JsonObject hot = conf("hotShort");
        List<Object> shorts = new ArrayList<>();
        for (JsonElement id : hot.getAsJsonArray("items")) {
            State.Item it = s.item(id.getAsInt());
            shorts.add(map("id", it.id, "name", it.name, "cover", it.cover));
        }
        return map("id", 9, "flag", "HOT_SHORT", "name", "热播短剧挑战", "shortList", shorts,
                "extraReached", hot.get("minutes").getAsInt(),
                "extraProgress", u.taskProgress.getOrDefault(State.today() + ":HOT_SHORT", 0) / 60,
                "extraNum", hot.get("coins").getAsInt(), "isDone", s.granted(u, "HOT_SHORT"));
    }

    /** Counts a share of a title (movieId: an item id or a catalogue key; 0 for the app). */
    private Object addShare(Req req) {
        State.User u = req.user();
        String movieId = req.str("movieId") == null ? "0" : req.str("movieId");
        String key = movieId.startsWith("vod-") ? movieId : "0".equals(movieId) ? "app" : "item-" + movieId;
        s.shares.merge(key, 1, Integer::sum);
        s.progress(u, "SHARE_EPISODE");
        return null;
    }

    private Object inviteFriend(Req req) {
        State.User u = req.user();
        int count = s.invitees(u).size();
        List<Object> steps = new ArrayList<>();
        for (JsonElement e : s.welfare.getAsJsonArray("invite")) {
            JsonObject step = e.getAsJsonObject();
            boolean reached = count >= step.get("inviteCount").getAsInt();
            steps.add(map("inviteCount", step.get("inviteCount").getAsInt(), "rewardCoin", step.get("rewardCoin").getAsInt(),
                    "vipDays", step.get("vipDays").getAsInt(), "isReached", reached, "isReceived", reached));
        }
        return map("id", 10, "flag", "INVITE_FRIEND", "name", "邀请好友", "inviteCount", count, "inviteRewardList", steps);
    }

    // ---------- invites and cash ----------

    private BigDecimal inviteCash(State.User u) {
        BigDecimal total = BigDecimal.ZERO;
        for (State.CashLog log : u.cashLog) {
            if (log.invite) total = total.add(new BigDecimal(log.amount));
        }
        return total;
    }

    private Object inviteTotal(Req req) {
        State.User u = req.user();
        return map("cashTotal", inviteCash(u).setScale(2).toPlainString(), "coinTotal", u.inviteCoins,
                "inviteCount", s.invitees(u).size());
    }

    /** Team figures: invitees (all / today) and what they paid (today / all). */
    private Object statisticTotal(Req req) {
        State.User u = req.user();
        List<State.User> team = s.invitees(u);
        int today = 0;
        BigDecimal performance = BigDecimal.ZERO;
        BigDecimal performanceTotal = BigDecimal.ZERO;
        for (State.User member : team) {
            if (State.time(member.invitedTime).startsWith(State.today())) today++;
            for (State.Order o : s.orders) {
                if (o.userId != member.id || o.status != 1) continue;
                performanceTotal = performanceTotal.add(new BigDecimal(o.amount));
                if (State.time(o.payTime).startsWith(State.today())) performance = performance.add(new BigDecimal(o.amount));
            }
        }
        return map("total", String.valueOf(team.size()), "todayTotal", String.valueOf(today),
                "performance", performance.toPlainString(), "performanceTotal", performanceTotal.toPlainString(),
                "totalCoin", String.valueOf(u.inviteCoins), "totalIncome", inviteCash(u).setScale(2).toPlainString());
    }

    /** Income records of the last 30 days: condition.type 1 the coin ledger, otherwise the cash one. */
    private Object fundPage(Req req) {
        State.User u = req.user();
        JsonObject c = req.obj("condition");
        long since = System.currentTimeMillis() - 30 * 86400000L;
        List<Object> rows = new ArrayList<>();
        if (c.has("type") && c.get("type").getAsInt() == 1) {
            for (State.CoinLog log : u.coinLog) {
                if (log.time < since) continue;
                rows.add(map("time", State.time(log.time), "title", log.title, "amount", String.valueOf(log.amount),
                        "operationEnum", log.action == 0 ? "ADD" : "SUB", "status", 1, "level", 1));
            }
        } else {
            for (State.CashLog log : u.cashLog) {
                if (log.time < since) continue;
                rows.add(map("time", State.time(log.time), "title", log.title, "amount", log.amount,
                        "operationEnum", log.add ? "ADD" : "SUB", "status", 1, "level", 1));
            }
        }
        return page(rows, req.pageNum(), req.pageSize());
    }

    /** Cash earned from invites, each row naming the invited user. */
    private Object fundInvitatePage(Req req) {
        List<Object> rows = new ArrayList<>();
        for (State.CashLog log : req.user().cashLog) {
            if (log.invite) {
                rows.add(map("time", State.time(log.time), "title", log.title, "amount", log.amount, "nickName", log.from,
                        "operationEnum", "ADD", "status", 1, "level", 1));
            }
        }
        return page(rows, req.pageNum(), req.pageSize());
    }

    private Object inviteList(Req req) {
        List<Object> rows = new ArrayList<>();
        for (State.User member : s.invitees(req.user())) {
            rows.add(0, map("nickName", member.nickName, "cover", member.avatar, "title", member.nickName,
                    "time", State.time(member.invitedTime), "status", 1, "level", 1, "operationEnum", "ADD", "amount", "0"));
        }
        return page(rows, req.pageNum(), req.pageSize());
    }

    private Object bindUser(Req req) {
        State.User u = req.member();
        if (req.str("authCode") == null || req.str("authCode").trim().isEmpty()) throw fail(500, "支付宝授权失败");
        u.bindAli = true;
        return true;
    }

    /** Checks and reduces the cash balance; the order waits for review (status 0). */
    private Object addWithdrawal(Req req) {
        State.User u = req.member();
        JsonObject option = null;
        for (JsonObject o : s.withdrawOptions) {
            if (o.get("id").getAsInt() == req.num("withdrawalConfigId", 0)) option = o;
        }
        if (option == null) throw fail(500, "提现金额不存在");
        if (!u.bindAli) throw fail(500, "请先绑定支付宝");
        int perDay = s.withdrawalConfig.get("dayWithdrawalNum").getAsInt();
        int todayCount = 0;
        for (State.Withdrawal w : u.withdrawals) {
            if (State.time(w.time).startsWith(State.today())) todayCount++;
            if (w.optionId == option.get("id").getAsInt() && option.get("isNew").getAsInt() == 1) {
                throw fail(500, "新人专享仅可提现一次");
            }
        }
        if (perDay > 0 && todayCount >= perDay) throw fail(500, "今日提现次数已用完");
        BigDecimal amount = option.get("withdrawalAmount").getAsBigDecimal();
        if (u.cash.compareTo(amount) < 0) throw fail(500, "余额不足");
        s.cash(u, amount.negate(), "余额提现", false);
        State.Withdrawal w = new State.Withdrawal();
        w.id = s.nextId();
        w.amount = amount.setScale(2).toPlainString();
        w.optionId = option.get("id").getAsInt();
        w.time = System.currentTimeMillis();
        u.withdrawals.add(0, w);
        return true;
    }

    private Object withdrawalList(Req req) {
        List<Object> rows = new ArrayList<>();
        for (State.Withdrawal w : req.user().withdrawals) {
            rows.add(map("time", State.time(w.time), "amount", w.amount, "status", w.status, "remark", "提现到支付宝"));
        }
        return page(rows, req.pageNum(), req.pageSize());
    }
}
