/*
 * One movie tab entry with its name, image, description, sort order and type id.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieTabBack implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("desc")
    public String desc;
    @SerializedName("id")
    public long id;
    @SerializedName("img")
    public String img;
    @SerializedName("name")
    public String name;
    @SerializedName("sort")
    public int sort;
    @SerializedName("typeId")
    public long typeId;

    /**
     * This has no annotation, so Gson maps it under its own name. If the key is absent, it stays
     * false.
     */
    public boolean isSelect = false;

}
