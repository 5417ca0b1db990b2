/*
 * Maps a product row from JSON with its row id, its product SKU id, and the text and picture path
 * each row shows. Cart and AreaRecruitDetailProductList extend it with their own fields.
 */
package com.belberix.client.data.entity;

/**
 * A product row: one the user collected or bought before, or one of a promotion.
 */
public class Collection {

    /**
     * The row's own id; product_sku_id is the one that opens the product's detail.
     */
    private int id;
    private int product_sku_id;
    private String title;
    /**
     * A path joined to an image host when shown, not a full address.
     */
    private String pic;
    private String manufacture_name;
    private String specs;
    private String price;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
