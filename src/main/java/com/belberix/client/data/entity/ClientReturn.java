package com.belberix.client.data.entity;

import java.util.List;

/**
 * A province: what the salesman's clients there owe, and its cities.
 */
public class ClientReturn extends ClientReturnMoney {

    private List<AreaListBeanX> area_list;

    public List<AreaListBeanX> getArea_list() {
        return area_list;
    }

    public void setArea_list(List<AreaListBeanX> area_list) {
        this.area_list = area_list;
    }

    /**
     * A city: what its clients owe, and its counties.
     */
    public static class AreaListBeanX extends ClientReturnMoney {

        private List<AreaListBean> area_list;

        public List<AreaListBean> getArea_list() {
            return area_list;
        }

        public void setArea_list(List<AreaListBean> area_list) {
            this.area_list = area_list;
        }

        /**
         * A county: what its clients owe and the id that lists them.
         */
        public static class AreaListBean extends ClientReturnMoney {

            private int county_id;

            public int getCounty_id() {
                return county_id;
            }

            public void setCounty_id(int county_id) {
                this.county_id = county_id;
            }
        }
    }
}
