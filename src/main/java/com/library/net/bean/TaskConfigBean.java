package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ad configuration per ad type and page; a user row applies when its id equals
 * userType + 1 + isVip.
 */
public class TaskConfigBean {
    @SerializedName("adTypeConfigList")
    public List<AdTypeConfigListDTO> adTypeConfigList;

    public static class AdTypeConfigListDTO {
        @SerializedName("flag")
        public String flag;
        @SerializedName("adPageConfigList")
        public List<AdPageConfigListDTO> adPageConfigList;

        public static class AdPageConfigListDTO {
            @SerializedName("flag")
            public String flag;
            @SerializedName("userList")
            public List<UserListDTO> userList;

            public static class UserListDTO {
                @SerializedName("id")
                public int id;
                /**
                 * 0: value "1" switches the ad on; 1: value "-1" switches it off.
                 */
                @SerializedName("type")
                public int type;
                @SerializedName("value")
                public String value;
                @SerializedName("userPageId")
                public int userPageId;
            }
        }
    }
}
