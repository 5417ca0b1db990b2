package com.belberix.client.data.entity;

/**
 * A row of the out-of-stock list: the product and its SKU (expanded), the price and the lacking count.
 */
public class LackProduct {

    private int id;
    private int product_sku_id;
    private int count;
    private String price;
    private ProductBean product;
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

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public SkuBean getSku() {
        return sku;
    }

    public void setSku(SkuBean sku) {
        this.sku = sku;
    }

    /**
     * The product of the row (expanded).
     */
    public static class ProductBean {

        private String title;
        private String pic;
        private String manufacture_name;
        private String specs;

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
    }

    /**
     * The SKU of the row (expanded).
     */
    public static class SkuBean {

        private String validity;

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }
    }
}
