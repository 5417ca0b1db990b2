package com.belberix.client.data.entity;

/**
 * One credit bill of the signed-in client: the amount owed for a period and the day it is due
 * (status 10 unpaid, 20 paid).
 */
public class CreditBill {

    private int id;
    private String title;
    private String amount;
    private String repayment_date;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRepayment_date() {
        return repayment_date;
    }

    public void setRepayment_date(String repayment_date) {
        this.repayment_date = repayment_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
