/*
 * Declares no fields; an instance carries no data at all.
 */
package com.library.net.bean;

public class WatchAdRequestBean {
}
