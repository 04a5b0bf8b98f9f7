/*
 * One ad entry whose boxed fields can stay null.
 */
package com.library.net.bean;

import java.io.Serializable;

public class FriendAdBack implements Serializable {
    public Long id;
    public String name;
    public String adImage;
    public String adLink;
    public Integer sort;
    public Integer status;
}
