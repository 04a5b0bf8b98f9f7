package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Latest app version; veriosnNum is an older spelling read when versionNum is 0.
 */
public class VersionBack {
    @SerializedName("versionNum")
    public int versionNum;
    @SerializedName("veriosnNum")
    public int veriosnNum;
    @SerializedName("isForce")
    public int isForce;
    @SerializedName("isUpdate")
    public int isUpdate;
    @SerializedName("version")
    public String version;
    @SerializedName("versionDesc")
    public String versionDesc;
    @SerializedName("loadUrl")
    public String loadUrl;
}
