/*
 * Stand-in for the Umeng share SDK's platform list, which no registry serves: the one platform the
 * app shares to, with the name shown on the share sheet.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN_CIRCLE("微信朋友圈");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
