package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Update info of the older update dialogs; forceFlag 1 forces the update.
 */
public class AppUpdate {
    @SerializedName("versionName")
    public String versionName;
    @SerializedName("verDescription")
    public String verDescription;
    @SerializedName("webDownloadUrl")
    public String webDownloadUrl;
    @SerializedName("latestVersion")
    public int latestVersion;
    @SerializedName("forceFlag")
    public int forceFlag;
}
