/*
 * Holds one coupon as four mutable fields whose getters and setters store and return values
 * unchanged, without range or format checks.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * One coupon: discounted off when the order reaches fullReductionMoney.
 */
public class YhqBean {
    private String id;
    /**
     * Both money amounts are doubles, so sums built from them may carry binary rounding.
     */
    private double fullReductionMoney;
    private double discounted;
    /**
     * Kept as text, so any parsing or format check falls to the reader.
     */
    private String validityDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getFullReductionMoney() {
        return fullReductionMoney;
    }

    public void setFullReductionMoney(double fullReductionMoney) {
        this.fullReductionMoney = fullReductionMoney;
    }

    public double getDiscounted() {
        return discounted;
    }

    public void setDiscounted(double discounted) {
        this.discounted = discounted;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }
}
