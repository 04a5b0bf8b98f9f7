package standin;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import static standin.Backend.fail;
import static standin.Backend.map;
import static standin.Backend.reply;

/**
 * Accounts and tokens: visitors, registration and password login, SMS and e-mail codes, phone
 * binding, account credentials, profile, invite codes, log out / delete, and file uploads.
 */
class AccountApi {
    private final State s;

    AccountApi(State s) {
        this.s = s;
    }

    void register(Map<String, Backend.Route> r) {
        r.put("v1/app/user/visitorInfo", this::visitorInfo);
        r.put("v1/app/user/userInfo", this::userInfo);
        r.put("v1/app/user/register", this::registerUser);
        r.put("login", this::login);
        r.put("app/login", this::login);
        r.put("v1/app/user/generateCredential", this::generateCredential);
        r.put("v1/app/user/loginByCredential", this::loginByCredential);
        r.put("auth/logOut", this::logOut);
        r.put("logOutUser", this::logOutUser);
        r.put("auth/code", this::phoneCode);
        r.put("auth/phoneLogin", this::phoneLogin);
        r.put("auth/bingPhone", this::bindPhone);
        r.put("app/email/code", this::emailCode);
        r.put("app/email/bind", this::bindEmail);
        r.put("v1/app/user/updateInfo", this::updateInfo);
        r.put("v1/app/user/bindInviteCode", this::bindInviteCode);
        r.put("file/upload", this::upload);
        r.put("file/file/upload", this::upload);
    }

    /** Mints a visitor (no token needed). */
    private Object visitorInfo(Req req) {
        State.User u = s.newUser(0);
        return map("id", u.id, "token", s.issueToken(u));
    }

    /** The caller's profile; a registered user's first call of the day counts as the daily login task. */
    private Object userInfo(Req req) {
        State.User u = req.user();
        if (u.userType != 0) {
            s.progress(u, "DAILY_LOGIN");
        }
        boolean vip = s.isVip(u);
        long left = Math.max(0, u.vipUntil - System.currentTimeMillis());
        return map("id", u.id, "userName", u.userName, "nickName", u.nickName, "userType", u.userType,
                "isVip", vip ? 1 : 0, "isSign", State.today().equals(u.lastSign),
                "balance", u.cash.setScale(2).toPlainString(), "goldBalance", u.goldBalance,
                "giveGoldBalance", u.giveGoldBalance, "isBindAli", u.bindAli, "phonenumber", u.phone,
                "email", u.email, "sex", u.sex, "avatar", u.avatar, "birthday", u.birthday,
                "recommend", u.recommend, "parentRecommend", u.parentRecommend,
                "createTime", State.time(u.createTime),
                "vipExpire", vip && !u.vipPermanent && left >= 86400000L ? (int) ((left + 86399999L) / 86400000L) : 0,
                "vipExpireHours", vip && !u.vipPermanent ? (int) ((left + 3599999L) / 3600000L) : 0,
                "vipPermanent", u.vipPermanent);
    }

    private Object registerUser(Req req) {
        String userName = trim(req.str("userName"));
        String password = trim(req.str("password"));
        String recommend = trim(req.str("recommend"));
        if (userName.length() < 6) throw fail(500, "账户长度至少为6位");
        if (password.length() < 6) throw fail(500, "密码长度至少为6位");
        if (s.byName(userName) != null) throw fail(500, "该账号已被注册");
        State.User inviter = null;
        if (!recommend.isEmpty()) {
            inviter = s.byCode(recommend);
            if (inviter == null) throw fail(500, "邀请码不存在");
        }
        State.User u = s.newUser(1);
        u.userName = userName;
        u.password = password;
        if (inviter != null) {
            s.bindInviter(u, inviter);
        }
        return s.issueToken(u);
    }

    private Object login(Req req) {
        State.User u = s.byName(trim(req.str("userName")));
        if (u == null || !u.password.equals(req.str("password"))) {
            throw fail(500, "账号或密码错误");
        }
        return s.issueToken(u);
    }

    private Object generateCredential(Req req) {
        State.User u = req.member();
        if (u.credential == null) {
            u.credential = UUID.randomUUID().toString().replace("-", "");
        }
        return u.credential;
    }

    private Object loginByCredential(Req req) {
        String credential = req.str("credential");
        for (State.User u : s.users.values()) {
            if (credential != null && credential.equals(u.credential)) {
                return s.issueToken(u);
            }
        }
        throw fail(500, "凭证无效");
    }

    private Object logOut(Req req) {
        req.user();
        s.tokens.remove(req.header("token"));
        return null;
    }

    /** Deletes the account: its tokens go and its name and phone are free again. */
    private Object logOutUser(Req req) {
        s.removeUser(req.member());
        return null;
    }

    private Object phoneCode(Req req) {
        String phone = trim(req.str("phone"));
        if (!phone.matches("1[0-9]{10}")) throw fail(500, "请输入正确的手机号");
        // Unlike an SMS verification service, nothing is sent: the code is only kept in smsCodes,
        // so a test reads it through Backend.state() (synchronized on it) before calling
        // auth/phoneLogin or auth/bingPhone, each of which uses it once.
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        s.smsCodes.put(phone, code);
        return null;
    }

    private void checkCode(Map<String, String> codes, String to, String code) {
        if (code == null || !code.equals(codes.get(to))) throw fail(500, "验证码错误");
        codes.remove(to);
    }

    /** Logs in the account bound to the phone, or opens one for it (with the inviter's code if sent). */
    private Object phoneLogin(Req req) {
        String phone = trim(req.str("phone"));
        checkCode(s.smsCodes, phone, req.str("code"));
        State.User u = s.byPhone(phone);
        if (u == null) {
            u = s.newUser(1);
            u.userName = phone;
            u.phone = phone;
            State.User inviter = s.byCode(req.header("recommend"));
            if (inviter != null) {
                s.bindInviter(u, inviter);
            }
        }
        return s.issueToken(u);
    }

    private Object bindPhone(Req req) {
        State.User u = req.member();
        String phone = trim(req.str("phone"));
        State.User owner = s.byPhone(phone);
        if (owner != null && owner != u) throw fail(500, "该手机号已绑定其他账号");
        checkCode(s.smsCodes, phone, req.str("code"));
        u.phone = phone;
        return null;
    }

    private Object emailCode(Req req) {
        String email = trim(req.str("email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(500, "请输入正确的邮箱");
        // As with phone codes, no mail goes out; the code only waits in emailCodes until
        // app/email/bind uses it once.
        s.emailCodes.put(email, String.format("%06d", (int) (Math.random() * 1000000)));
        return null;
    }

    private Object bindEmail(Req req) {
        State.User u = req.member();
        String email = trim(req.str("email"));
        checkCode(s.emailCodes, email, req.str("code"));
        u.email = email;
        return null;
    }

    private Object updateInfo(Req req) {
        State.User u = req.user();
        JsonObject b = req.body();
        if (b.has("nickName")) u.nickName = b.get("nickName").getAsString();
        if (b.has("avatar")) u.avatar = b.get("avatar").getAsString();
        if (b.has("birthday")) u.birthday = b.get("birthday").getAsString();
        if (b.has("sex")) u.sex = b.get("sex").getAsString();
        return null;
    }

    private Object bindInviteCode(Req req) {
        State.User u = req.member();
        if (u.parentRecommend != null) throw fail(500, "已绑定过邀请码");
        State.User inviter = s.byCode(trim(req.str("inviteCode")));
        if (inviter == null) throw fail(500, "邀请码不存在");
        if (inviter == u) throw fail(500, "不能绑定自己的邀请码");
        s.bindInviter(u, inviter);
        return null;
    }

    /** Stores the multipart part "file" and answers its URL in msg (and data). */
    private Object upload(Req req) {
        if (req.file == null || req.file.length == 0) throw fail(500, "请选择文件");
        String name = s.nextId() + "-" + (req.fileName == null ? "file" : req.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        s.uploads.put(name, req.file);
        String url = s.base + "uploads/" + name;
        return reply(200, url, url);
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }
}
