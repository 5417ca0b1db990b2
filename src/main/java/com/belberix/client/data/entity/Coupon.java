/*
 * Maps a coupon from JSON; amounts and the end date stay as text as received.
 */
package com.belberix.client.data.entity;

/**
 * A coupon of the signed-in user: money off an order of at least min_money, usable until end_date.
 */
public class Coupon {

    private int id;
    private String name;
    /**
     * money is the amount taken off and min_money the order total needed, both strings, so any
     * comparison must parse them first.
     */
    private String money;
    private String min_money;
    /**
     * end_date is a string, not a timestamp.
     */
    private String end_date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMin_money() {
        return min_money;
    }

    public void setMin_money(String min_money) {
        this.min_money = min_money;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

}
