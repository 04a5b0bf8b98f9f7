package com.library.net.bean;

/**
 * A picture ad chosen for a page, with its countdown and skip seconds.
 */
public class PicParamsBean {
    public String COUNT_DOWN;
    public String SKIPPED;
    public TaskIdsBack.AdTypeConfigListDTO.AdTypeSubAdListConfigDTO ad;
}
