/*
 * One message entry mapped from JSON, plus a local checked flag that has accessors.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageBack implements Serializable {
    @SerializedName("content")
    public String content;
    @SerializedName("coverImg")
    public String coverImg;
    @SerializedName("id")
    public long id;
    /**
     * This has no annotation, so Gson maps it under its own field name, linkType.
     */
    public int linkType;
    @SerializedName("linkUrl")
    public String linkUrl;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public int type;
    @SerializedName("isRead")
    public int isRead;

    /**
     * Gson's reflection also covers private fields, so this can appear in JSON under checked.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
