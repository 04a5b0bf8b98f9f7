package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ad ids per ad type and page. flag CUSTOM_AD turns on the app's own picture ads, listed in
 * adTypeSubAdListConfig.
 */
public class TaskIdsBack {
    @SerializedName("flag")
    public String flag;
    @SerializedName("adTypeConfigList")
    public List<AdTypeConfigListDTO> adTypeConfigList;

    public static class AdTypeConfigListDTO {
        @SerializedName("flag")
        public String flag;
        @SerializedName("adPageConfigList")
        public List<AdPageConfigListDTO> adPageConfigList;
        @SerializedName("adTypeSubAdListConfig")
        public List<AdTypeSubAdListConfigDTO> adTypeSubAdListConfig;

        public static class AdPageConfigListDTO {
            @SerializedName("flag")
            public String flag;
            @SerializedName("value")
            public String value;
        }

        /**
         * A picture ad: url is the image, params the link opened on click.
         */
        public static class AdTypeSubAdListConfigDTO {
            @SerializedName("id")
            public int id;
            @SerializedName("url")
            public String url;
            @SerializedName("params")
            public String params;
        }
    }
}
