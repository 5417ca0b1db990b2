/*
 * Maps one product line of an order from JSON: what was bought, its price and count, and the
 * batches that filled it, each with its own number, validity and count.
 */
package com.belberix.client.data.entity;

import java.util.List;

/**
 * A product line of an order, with the batches it was delivered from.
 */
public class OrderProduct {

    /**
     * Holds the product id, unlike the SKU id that product rows carry.
     */
    private int product_id;
    private String title;
    private String pic;
    private String manufacture_name;
    private String specs;
    /**
     * The line has its own validity, separate from each batch's validity below.
     */
    private String validity;
    private String price;
    /**
     * The line's count; the batch counts are separate values and are not checked against it here.
     */
    private int count;
    /**
     * Null when the answer has no batches key, so callers iterating it must check.
     */
    private List<Batch> batches;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Batch> getBatches() {
        return batches;
    }

    public void setBatches(List<Batch> batches) {
        this.batches = batches;
    }

    /**
     * One production batch of the product in the order.
     */
    public static class Batch {

        /**
         * The batch number as text, so any leading zeros are kept.
         */
        private String batch_no;
        private String validity;
        /**
         * How many of the line came from this batch.
         */
        private int count;

        public String getBatch_no() {
            return batch_no;
        }

        public void setBatch_no(String batch_no) {
            this.batch_no = batch_no;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
