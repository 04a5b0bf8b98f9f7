/*
 * One movie label with its id, weight, name, flag and a preview length in seconds.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieLabelBean implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("weight")
    public int weight;
    @SerializedName("name")
    public String name;
    @SerializedName("previewSeconds")
    public int previewSeconds;
    @SerializedName("flag")
    public String flag;

}
