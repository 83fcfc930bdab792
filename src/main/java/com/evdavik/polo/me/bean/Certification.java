/*
 * Six text fields with plain accessors and no checks. The photo fields carry whatever the caller
 * stored, and nothing here uploads or loads an image.
 */
package com.evdavik.polo.me.bean;

/**
 * Request body (and logged reply) of realNameAuthentication: name, ID number and the
 * addresses of the three uploaded photos.
 */
public class Certification {
    private String userId;
    private String realName;
    /**
     * Kept as text, so a trailing letter or a leading zero in the number stays.
     */
    private String idcard;
    private String idcardPhoto;
    private String idcardBankPhoto;
    /**
     * Each photo field is independent; with Gson's defaults a null one is simply absent from the
     * JSON.
     */
    private String idcardHandPhoto;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardPhoto() {
        return idcardPhoto;
    }

    public void setIdcardPhoto(String idcardPhoto) {
        this.idcardPhoto = idcardPhoto;
    }

    public String getIdcardBankPhoto() {
        return idcardBankPhoto;
    }

    public void setIdcardBankPhoto(String idcardBankPhoto) {
        this.idcardBankPhoto = idcardBankPhoto;
    }

    public String getIdcardHandPhoto() {
        return idcardHandPhoto;
    }

    public void setIdcardHandPhoto(String idcardHandPhoto) {
        this.idcardHandPhoto = idcardHandPhoto;
    }
}
