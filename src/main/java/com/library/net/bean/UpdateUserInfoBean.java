/*
 * Four string fields, birthday and sex included. With Gson's default settings, any field left null
 * is omitted from the request.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Profile fields the user can edit.
 */
public class UpdateUserInfoBean {
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("sex")
    public String sex;
}
