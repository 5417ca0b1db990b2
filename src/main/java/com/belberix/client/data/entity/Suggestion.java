/*
 * Keeps one feedback entry as a bean: an int id, an int category code, and text for the title,
 * maker, specs, mobile, description and medicinal category, each behind a plain getter and setter.
 */
package com.belberix.client.data.entity;

/**
 * A client's feedback row: category is the type code (10 质量, 20 建议, 30 咨询, 40 服务, 100 其他).
 */
public class Suggestion {

    private int id;
    /**
     * Stored as the raw int code, not a label. setCategory does no range check, so any value sent
     * is kept, and an unset row reads 0, which is none of the listed codes.
     */
    private int category;
    private String title;
    private String manufacture_name;
    private String specs;
    /**
     * Kept as a String, so leading zeros and a plus sign survive.
     */
    private String mobile;
    private String describe;
    private String medicinal_category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getMedicinal_category() {
        return medicinal_category;
    }

    public void setMedicinal_category(String medicinal_category) {
        this.medicinal_category = medicinal_category;
    }
}
