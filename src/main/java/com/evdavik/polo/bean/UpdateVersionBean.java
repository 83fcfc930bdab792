/*
 * Holds an update URL, an integer version and an integer versionIsForce value, each behind a plain
 * getter and setter; the two ints read 0 and the URL reads null until their setters run.
 */
package com.evdavik.polo.bean;

public class UpdateVersionBean {
    private String updateUrl;
    private int version;
    private int versionIsForce;

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersionIsForce() {
        return versionIsForce;
    }

    public void setVersionIsForce(int versionIsForce) {
        this.versionIsForce = versionIsForce;
    }
}
