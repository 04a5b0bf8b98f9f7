/*
 * Holds one ad entry as public fields. Boxed types let absent values stay null.
 */
package com.library.net.bean;

import java.io.Serializable;

public class AppAdBack implements Serializable {
    public Long id;
    public String name;
    public String adImage;
    public String adLink;
    public Integer sort;
    public Integer status;
    public String adPosition;
    public Integer duration;
    public String vipPromo;
}
