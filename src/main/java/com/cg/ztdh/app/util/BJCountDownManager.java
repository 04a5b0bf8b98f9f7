/*
 * Singleton with no fields or behaviour beyond get(), which returns the one instance its holder
 * class creates on first use.
 */
package com.cg.ztdh.app.util;

/**
 * 倒计时管理类（单例）
 */
public class BJCountDownManager {

    private static class SingletonHolder {
        private static final BJCountDownManager INSTANCE = new BJCountDownManager();
    }

    private BJCountDownManager() {
    }

    public static BJCountDownManager get() {
        return SingletonHolder.INSTANCE;
    }
}
