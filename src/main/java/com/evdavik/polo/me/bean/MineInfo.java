/*
 * Thirteen fields with plain accessors: text for ids, names, contact and verification values, and
 * ints for sex and the three counts. One class serves both calls, so a request carries only what
 * the caller set. With Gson's defaults, null text fields are left out, while the ints always go
 * out, as 0 if never set.
 */
package com.evdavik.polo.me.bean;

/**
 * Request and reply of getUserInfo (request: id) and request of updateUserInfo (userId, sex,
 * nickName, headImageUrl). sex 1 = man, 0 = woman; realNameInfo "1" = verified, "-1" = not.
 */
public class MineInfo {
    private String id;
    private String userId;
    /**
     * An int, so a missing key reads as 0, the same as an explicit 0.
     */
    private int sex;
    private String nickName;
    private String headImageUrl;
    private String phone;
    private String realName;
    private String idcard;
    /**
     * username and nickName are separate fields; updating nickName leaves username as it was.
     */
    private String username;
    /**
     * Text, so it must be compared with equals; a reply without it leaves null.
     */
    private String realNameInfo;
    /**
     * The three counts are ints filled from the reply; a missing count reads as 0.
     */
    private int collectionNumber;
    private int recommendNumber;
    private int membershipCardNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealNameInfo() {
        return realNameInfo;
    }

    public void setRealNameInfo(String realNameInfo) {
        this.realNameInfo = realNameInfo;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public int getRecommendNumber() {
        return recommendNumber;
    }

    public void setRecommendNumber(int recommendNumber) {
        this.recommendNumber = recommendNumber;
    }

    public int getMembershipCardNumber() {
        return membershipCardNumber;
    }

    public void setMembershipCardNumber(int membershipCardNumber) {
        this.membershipCardNumber = membershipCardNumber;
    }
}
