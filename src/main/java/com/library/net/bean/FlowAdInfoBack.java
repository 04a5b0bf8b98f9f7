/*
 * Ad feed settings made up of an interval count, a status code and a list of FlowAdItem entries.
 * Each entry carries audit fields, image, link and sort order, and its boxed fields can be null.
 */
package com.library.net.bean;

import java.io.Serializable;
import java.util.List;

public class FlowAdInfoBack implements Serializable {
    public Integer intervalNum;
    public List<FlowAdItem> adList;
    public Integer status;

    public static class FlowAdItem implements Serializable {
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public Long id;
        public String name;
        public String adImage;
        public String adLink;
        public Integer sort;
        public Integer status;
    }
}
