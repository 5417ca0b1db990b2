/*
 * Holds one area recruitment as fastjson reads it from JSON: plain fields keyed by their
 * snake_case names, with the recruiting department nested as its own object. The getters and
 * setters keep the underscores so the JSON keys map onto them unchanged.
 */
package com.belberix.client.data.entity;

/**
 * A department's recruitment of clients in an area (status 1 open; is_checked 1 when the salesman has applied).
 */
public class AreaRecruit {

    private int id;
    /**
     * Null when the answer has no department object.
     */
    private Department department;
    /**
     * An int flag rather than a boolean, compared against 1 as received; 0 when the key is absent.
     */
    private int is_checked;
    private int status;
    private String client_category;
    /**
     * province, city and county are separate names of the area, kept as received.
     */
    private String province;
    private String city;
    private String county;
    private String comment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public int getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(int is_checked) {
        this.is_checked = is_checked;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getClient_category() {
        return client_category;
    }

    public void setClient_category(String client_category) {
        this.client_category = client_category;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The department that recruits.
     */
    public static class Department {

        /**
         * Only the name is mapped; other department keys in the answer are ignored.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
