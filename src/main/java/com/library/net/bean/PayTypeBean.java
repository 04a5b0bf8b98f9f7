package com.library.net.bean;

/**
 * A payment channel (ALI, WECHAT, BAIHEZF_ALI, BAIHEZF_WX) offered in the pay dialog.
 */
public class PayTypeBean {
    private String type;
    public boolean isChecked;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
