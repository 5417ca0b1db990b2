package com.belberix.client.data.entity;

import java.util.List;

/**
 * A promotion: its category (as 满赠), its title and the products in it.
 */
public class Promotion {

    private int id;
    private String category;
    private String title;
    private List<ProductBean> product;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /**
     * A product of the promotion.
     */
    public static class ProductBean {

        private int product_sku_id;
        private String title;
        private String pic;
        private String manufacture_name;
        private String specs;
        private String price;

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
}
