/*
 * Seven text fields with plain accessors and no checks. Because the two scores are text, a score
 * of 5 is sent as "5", and nothing here keeps a score in any range. With Gson's defaults a null
 * image is left out of the JSON.
 */
package com.evdavik.polo.me.bean;

/**
 * Request body of saveAndUpdate (order review); scores are sent as text, image is optional.
 */
public class Comment {
    private String userId;
    private String restaurantId;
    /**
     * billId and restaurantId are set separately; nothing here ties one to the other.
     */
    private String billId;
    private String comment;
    private String score;
    private String logisticsScore;
    private String image;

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

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLogisticsScore() {
        return logisticsScore;
    }

    public void setLogisticsScore(String logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
