package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A help topic with its questions.
 */
public class HelpBack {
    @SerializedName("name")
    public String name;
    @SerializedName("helpList")
    public List<HelpListDTO> helpList;

    public static class HelpListDTO {
        @SerializedName("name")
        public String name;
        @SerializedName("content")
        public String content;
        /**
         * Client-side: 1 while the answer is unfolded.
         */
        @SerializedName("status")
        public int status;
    }
}
