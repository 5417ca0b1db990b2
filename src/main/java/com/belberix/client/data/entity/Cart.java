package com.belberix.client.data.entity;

/**
 * A cart row: a product row with its list price, its count and whether it is checked.
 */
public class Cart extends Collection {

    private String original_price;
    private int count;
    private boolean checked;

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
