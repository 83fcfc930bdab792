/*
 * Gathers what placing an order needs: who orders from which restaurant, where it goes, how many
 * people and sets of tableware, the timing, the coupon, the contact and the notes. Every field is
 * a plain property stored and returned unchanged. Nothing here requires a field for a given type,
 * so matching the filled fields to the chosen dining type is the caller's job.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * Request body of submitOrder: type is the dining type key (4 = delivery),
 * distributionTime is HH:mm:ss, luckId the coupon id.
 */
public class SubmitOrderRequestBean {
    private String userId;
    private String restaurantId;
    private String addressId;
    /**
     * Any int is stored, and nothing here rejects an unset type, which reads 0.
     */
    private int type;
    /**
     * memberNum and tablewareNum are plain ints with no bounds, so negatives or 0 pass through
     * unchanged.
     */
    private int memberNum;
    private int tablewareNum;
    private String description;
    /**
     * Kept as text, so the caller formats it; half past six in the evening becomes "18:30:00",
     * while a 12-hour pattern would give a different string.
     */
    private String distributionTime;
    /**
     * Null when no coupon id was set. The class treats null and an empty string as distinct values
     * and stores either unchanged.
     */
    private String luckId;
    private String memberPhone;
    private String memberName;
    private String remarks;
    /**
     * Another int code with no range check, reading 0 when never set.
     */
    private int takeOutOrigin;
    private String orderId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public int getTablewareNum() {
        return tablewareNum;
    }

    public void setTablewareNum(int tablewareNum) {
        this.tablewareNum = tablewareNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDistributionTime() {
        return distributionTime;
    }

    public void setDistributionTime(String distributionTime) {
        this.distributionTime = distributionTime;
    }

    public String getLuckId() {
        return luckId;
    }

    public void setLuckId(String luckId) {
        this.luckId = luckId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getTakeOutOrigin() {
        return takeOutOrigin;
    }

    public void setTakeOutOrigin(int takeOutOrigin) {
        this.takeOutOrigin = takeOutOrigin;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
