/*
 * Maps the product SKU the detail screen shows: descriptive text fields, two prices, a picture
 * list packed into one string, and two nested lists of coupons and promotions. All values stay as
 * the server sent them; splitting the pictures and formatting prices are left to whoever reads
 * them.
 */
package com.belberix.client.data.entity;

import java.util.List;

/**
 * A product SKU as the detail screen shows it: its pictures (comma-separated), prices and
 * parameters, the coupons to receive for it and the promotions it is in.
 */
public class ProductSku {

    private int id;
    private String title;
    /**
     * Several picture paths in one comma-separated string, e.g. a.jpg,b.jpg splits into two paths;
     * a single path has no comma.
     */
    private String pics;
    private String manufacture_name;
    private String specs;
    private String validity;
    private String unit;
    /**
     * price is the selling price and original_price the list price; both are strings, so showing a
     * discount means parsing them.
     */
    private String price;
    private String original_price;
    private String packing;
    /**
     * auth_doc_num, prescription, insurance and the text fields after them are shown as received
     * and never parsed here.
     */
    private String auth_doc_num;
    private String prescription;
    private String insurance;
    private String dosage;
    private String contain_numb;
    private String return_dateline;
    /**
     * Coupons to receive for this SKU, read with the same Coupon mapping as the user's own
     * coupons; null when absent.
     */
    private List<Coupon> coupon;
    /**
     * Null when the answer has no promotion key.
     */
    private List<Promotion> promotion;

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

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getManufacture_name() {
        return manufacture_name;
    }

    public void setManufacture_name(String manufacture_name) {
        this.manufacture_name = manufacture_name;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getAuth_doc_num() {
        return auth_doc_num;
    }

    public void setAuth_doc_num(String auth_doc_num) {
        this.auth_doc_num = auth_doc_num;
    }

    public String getPrescription() {
        return prescription;
    }

    public void setPrescription(String prescription) {
        this.prescription = prescription;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getContain_numb() {
        return contain_numb;
    }

    public void setContain_numb(String contain_numb) {
        this.contain_numb = contain_numb;
    }

    public String getReturn_dateline() {
        return return_dateline;
    }

    public void setReturn_dateline(String return_dateline) {
        this.return_dateline = return_dateline;
    }

    public List<Coupon> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<Coupon> coupon) {
        this.coupon = coupon;
    }

    public List<Promotion> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<Promotion> promotion) {
        this.promotion = promotion;
    }
}
