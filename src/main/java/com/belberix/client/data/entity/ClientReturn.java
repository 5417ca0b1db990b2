package com.belberix.client.data.entity;

import java.util.List;

/**
 * A province of the salesman's clients with what they owe (total, repaid, unpaid), and its cities.
 */
public class ClientReturn {

    private String name;
    private String total;
    private String repay;
    private String un_repay;
    private List<AreaListBeanX> area_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRepay() {
        return repay;
    }

    public void setRepay(String repay) {
        this.repay = repay;
    }

    public String getUn_repay() {
        return un_repay;
    }

    public void setUn_repay(String un_repay) {
        this.un_repay = un_repay;
    }

    public List<AreaListBeanX> getArea_list() {
        return area_list;
    }

    public void setArea_list(List<AreaListBeanX> area_list) {
        this.area_list = area_list;
    }

    /**
     * A city with its counties.
     */
    public static class AreaListBeanX {

        private String name;
        private String total;
        private String repay;
        private String un_repay;
        private List<AreaListBean> area_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getRepay() {
            return repay;
        }

        public void setRepay(String repay) {
            this.repay = repay;
        }

        public String getUn_repay() {
            return un_repay;
        }

        public void setUn_repay(String un_repay) {
            this.un_repay = un_repay;
        }

        public List<AreaListBean> getArea_list() {
            return area_list;
        }

        public void setArea_list(List<AreaListBean> area_list) {
            this.area_list = area_list;
        }

        /**
         * A county: its clients' money and the id that lists them.
         */
        public static class AreaListBean {

            private String name;
            private String total;
            private String repay;
            private String un_repay;
            private int county_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getRepay() {
                return repay;
            }

            public void setRepay(String repay) {
                this.repay = repay;
            }

            public String getUn_repay() {
                return un_repay;
            }

            public void setUn_repay(String un_repay) {
                this.un_repay = un_repay;
            }

            public int getCounty_id() {
                return county_id;
            }

            public void setCounty_id(int county_id) {
                this.county_id = county_id;
            }
        }
    }
}
