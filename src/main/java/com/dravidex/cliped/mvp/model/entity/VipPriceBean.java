/*
 * Holds one VIP price option's id, type and three price amounts as read-only values. Being
 * Serializable lets instances be stored in a Bundle or Intent extra.
 */
package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

public class VipPriceBean implements Serializable {

    private int vipId;
    private int vipType;
    private double vipPrice;
    private double vipRealPrice;
    private double vipFirstPrice;

    public int getVipId() {
        return vipId;
    }

    public int getVipType() {
        return vipType;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public double getVipRealPrice() {
        return vipRealPrice;
    }

    public double getVipFirstPrice() {
        return vipFirstPrice;
    }
}
