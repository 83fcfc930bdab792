/*
 * Carries one restaurant's listing values as mutable properties. Each getter hands back exactly
 * what the matching setter last stored, with no computation between them.
 */
package com.evdavik.polo.bean;

/**
 * One restaurant of the home list. scores is text (its first digit lights the stars);
 * deliveryPrice and consume may be absent (null).
 */
public class RestaurantBackBean {
    private String id;
    private String name;
    private String logo;
    /**
     * Primitive, so an instance never set here reads 0.0 rather than null, and a zero distance
     * cannot be told apart from an absent one; startingPrice and monthlySale behave the same way.
     */
    private double toMyDistance;
    /**
     * Kept as text, not a number. Turning it into a rating is left to the reader, and nothing here
     * checks its form.
     */
    private String scores;
    private int monthlySale;
    private String toMyTime;
    private double startingPrice;
    /**
     * Boxed Double, unlike startingPrice, so an absent value stays null. Unboxing a null into a
     * double throws NullPointerException, so a reader tests for null first, here and in consume.
     */
    private Double deliveryPrice;
    private Double consume;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public double getToMyDistance() {
        return toMyDistance;
    }

    public void setToMyDistance(double toMyDistance) {
        this.toMyDistance = toMyDistance;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public int getMonthlySale() {
        return monthlySale;
    }

    public void setMonthlySale(int monthlySale) {
        this.monthlySale = monthlySale;
    }

    public String getToMyTime() {
        return toMyTime;
    }

    public void setToMyTime(String toMyTime) {
        this.toMyTime = toMyTime;
    }

    public double getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(double startingPrice) {
        this.startingPrice = startingPrice;
    }

    public Double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(Double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public Double getConsume() {
        return consume;
    }

    public void setConsume(Double consume) {
        this.consume = consume;
    }
}
