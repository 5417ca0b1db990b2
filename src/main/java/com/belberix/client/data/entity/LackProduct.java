/*
 * Maps one out-of-stock row from JSON: the row's own id, SKU id, lacking count and price, plus the
 * product and SKU objects when the answer expands them.
 */
package com.belberix.client.data.entity;

/**
 * A row of the out-of-stock list: the product and its SKU (expanded), the price and the lacking count.
 */
public class LackProduct {

    private int id;
    private int product_sku_id;
    private int count;
    private String price;
    /**
     * Read as a Collection, so the product carries the same fields as other product rows; null
     * when not expanded.
     */
    private Collection product;
    private SkuBean sku;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_sku_id() {
        return product_sku_id;
    }

    public void setProduct_sku_id(int product_sku_id) {
        this.product_sku_id = product_sku_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Collection getProduct() {
        return product;
    }

    public void setProduct(Collection product) {
        this.product = product;
    }

    public SkuBean getSku() {
        return sku;
    }

    public void setSku(SkuBean sku) {
        this.sku = sku;
    }

    /**
     * The SKU of the row (expanded).
     */
    public static class SkuBean {

        /**
         * The SKU's validity, the only SKU field mapped.
         */
        private String validity;

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }
    }
}
