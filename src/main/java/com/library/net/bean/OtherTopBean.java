package com.library.net.bean;

/**
 * A tab of a local tab row: label (type), value sent with requests (classify), selection and lock.
 */
public class OtherTopBean {
    private String type;
    private String classify;
    private boolean selected;
    private boolean lock;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
