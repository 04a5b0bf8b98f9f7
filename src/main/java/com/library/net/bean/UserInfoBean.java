/*
 * Holds a user account profile as decoded by Gson, covering identity, contact and social ids, VIP
 * and sign-in state, coin and point balances, and audit fields. equals compares nearly every field
 * so two fetched profiles can be checked against each other, using the private isSame helper for
 * null-safe string checks before the numeric and boolean fields. toString builds a readable dump
 * in which the three secret fields are masked.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean {

    @SerializedName("id")
    public int id;
    @SerializedName("userName")
    public String userName;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("realName")
    public String realName;
    @SerializedName("userType")
    public int userType;
    @SerializedName("email")
    public String email;
    /**
     * isVip arrives as an int, while isSign, isBindAli and vipPermanent arrive as booleans, so
     * each flag has to be read with its own type.
     */
    @SerializedName("isVip")
    public int isVip;
    @SerializedName("isSign")
    public boolean isSign;
    @SerializedName("walletAddress")
    public String walletAddress;
    /**
     * balance is kept as a String, so equals compares it with isSame and toString prints it
     * without quotes. goldBalance and giveGoldBalance, by contrast, are ints.
     */
    @SerializedName("balance")
    public String balance;
    @SerializedName("goldBalance")
    public int goldBalance;
    @SerializedName("giveGoldBalance")
    public int giveGoldBalance;
    @SerializedName("isBindAli")
    public boolean isBindAli;
    @SerializedName("integral")
    public int integral;
    @SerializedName("authLevel")
    public int authLevel;
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("sex")
    public String sex;
    @SerializedName("facebookId")
    public String facebookId;
    @SerializedName("twitterId")
    public String twitterId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("region")
    public String region;
    @SerializedName("recommend")
    public String recommend;
    @SerializedName("parentRecommend")
    public String parentRecommend;
    /**
     * password, transactionPassword and googleSecret are plain strings as received. toString
     * prints *** in their place when they are set, so their values do not appear in its output.
     */
    @SerializedName("password")
    public String password;
    @SerializedName("transactionPassword")
    public String transactionPassword;
    @SerializedName("googleSecret")
    public String googleSecret;
    /**
     * isAuth, status and isDelete arrive as strings rather than booleans or ints, so equals
     * compares them as text through isSame.
     */
    @SerializedName("isAuth")
    public String isAuth;
    @SerializedName("status")
    public String status;
    @SerializedName("isDelete")
    public String isDelete;
    @SerializedName("loginIp")
    public String loginIp;
    @SerializedName("loginDate")
    public String loginDate;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("remark")
    public String remark;
    @SerializedName("roles")
    public String roles;
    /**
     * roles and roleList are each a single String here, not a collection.
     */
    @SerializedName("roleList")
    public String roleList;
    /**
     * vipExpire and vipExpireHours are ints. toString prints vipExpire inside quotes although it
     * is numeric, and it leaves vipExpireHours out.
     */
    @SerializedName("vipExpire")
    public int vipExpire;
    @SerializedName("vipExpireHours")
    public int vipExpireHours;
    @SerializedName("vipPermanent")
    public boolean vipPermanent;

    /**
     * Field-by-field value equality with a getClass check, so subclass instances never match.
     * userType and remark are the only fields not compared, so profiles that differ only there are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
            UserInfoBean clock = (UserInfoBean) obj;
        // String fields are checked first with isSame, then numbers and booleans with !=. The
        // first mismatch returns false, so two profiles with equal strings but goldBalance 10 and
        // 12 fail at the goldBalance check.
        if (!isSame(userName, clock.userName)) return false;
        if (!isSame(nickName, clock.nickName)) return false;
        if (!isSame(realName, clock.realName)) return false;
        if (!isSame(email, clock.email)) return false;
        if (!isSame(walletAddress, clock.walletAddress)) return false;
        if (!isSame(phonenumber, clock.phonenumber)) return false;
        if (!isSame(sex, clock.sex)) return false;
        if (!isSame(facebookId, clock.facebookId)) return false;
        if (!isSame(twitterId, clock.twitterId)) return false;
        if (!isSame(avatar, clock.avatar)) return false;
        if (!isSame(birthday, clock.birthday)) return false;
        if (!isSame(region, clock.region)) return false;
        if (!isSame(recommend, clock.recommend)) return false;
        if (!isSame(parentRecommend, clock.parentRecommend)) return false;
        if (!isSame(password, clock.password)) return false;
        if (!isSame(transactionPassword, clock.transactionPassword)) return false;
        if (!isSame(googleSecret, clock.googleSecret)) return false;
        if (!isSame(isAuth, clock.isAuth)) return false;
        if (!isSame(status, clock.status)) return false;
        if (!isSame(isDelete, clock.isDelete)) return false;
        if (!isSame(loginIp, clock.loginIp)) return false;
        if (!isSame(loginDate, clock.loginDate)) return false;
        if (!isSame(createBy, clock.createBy)) return false;
        if (!isSame(createTime, clock.createTime)) return false;
        if (!isSame(updateBy, clock.updateBy)) return false;
        if (!isSame(updateTime, clock.updateTime)) return false;
        if (!isSame(roles, clock.roles)) return false;
        if (!isSame(roleList, clock.roleList)) return false;
        if (!isSame(balance, clock.balance)) return false;
        if (goldBalance != clock.goldBalance) return false;
        if (giveGoldBalance != clock.giveGoldBalance) return false;
        if (id != clock.id) return false;
        if (isVip != clock.isVip) return false;
        if (isSign != clock.isSign) return false;
        if (integral != clock.integral) return false;
        if (authLevel != clock.authLevel) return false;
        if (isBindAli != clock.isBindAli) return false;
        if (vipExpire != clock.vipExpire) return false;
        if (vipExpireHours != clock.vipExpireHours) return false;
        // The last check decides the result directly: with everything else equal, vipPermanent
        // true against false gives false.
        return vipPermanent == clock.vipPermanent;
    }

    /**
     * Two nulls match, one null against a value does not, and otherwise String.equals decides; for
     * example (null, "x") gives false.
     */
    private boolean isSame(String source,String desination){
        if(source == null && desination == null) return true;
        if(source == null && desination != null) return false;
        if(source != null && desination == null) return false;
        return source.equals(desination);
    }

    /**
     * Strings are printed in single quotes and numbers bare, except that balance is printed bare
     * and vipExpire is quoted. giveGoldBalance, vipExpireHours and vipPermanent are not printed.
     * The three secret fields show *** when non-null and the text null otherwise, so a password
     * "abc" prints as password='***' and a null one prints as password='null'.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", userType=" + userType +
                ", email='" + email + '\'' +
                ", isVip=" + isVip +
                ", isSign=" + isSign +
                ", walletAddress='" + walletAddress + '\'' +
                ", balance=" + balance +
                ", goldBalance=" + goldBalance +
                ", isBindAli=" + isBindAli +
                ", integral=" + integral +
                ", authLevel=" + authLevel +
                ", phonenumber='" + phonenumber + '\'' +
                ", sex='" + sex + '\'' +
                ", facebookId='" + facebookId + '\'' +
                ", twitterId='" + twitterId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                ", region='" + region + '\'' +
                ", recommend='" + recommend + '\'' +
                ", parentRecommend='" + parentRecommend + '\'' +
                ", password='" + (password == null ? null : "***") + '\'' +
                ", transactionPassword='" + (transactionPassword == null ? null : "***") + '\'' +
                ", googleSecret='" + (googleSecret == null ? null : "***") + '\'' +
                ", isAuth='" + isAuth + '\'' +
                ", status='" + status + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", loginIp='" + loginIp + '\'' +
                ", loginDate='" + loginDate + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", remark='" + remark + '\'' +
                ", roles='" + roles + '\'' +
                ", roleList='" + roleList + '\'' +
                ", vipExpire='" + vipExpire + '\'' +
                '}';
    }
}
