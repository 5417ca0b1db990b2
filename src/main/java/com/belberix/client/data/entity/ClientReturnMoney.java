package com.belberix.client.data.entity;

/**
 * What the clients of an area owe: the total, the repaid part and the unpaid part (the levels of
 * ClientReturn); ItemsBean is one client of a county.
 */
public class ClientReturnMoney {

    private String name;
    private String total;
    private String repay;
    private String un_repay;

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

    /**
     * A client of a county with its repayment.
     */
    public static class ItemsBean {

        private String name;
        private RepaymentBean repayment;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public RepaymentBean getRepayment() {
            return repayment;
        }

        public void setRepayment(RepaymentBean repayment) {
            this.repayment = repayment;
        }

        /**
         * What the client owes: the total, the part repaid and the part waiting.
         */
        public static class RepaymentBean {

            private String total;
            private String repaymented;
            private String wait_repayment;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getRepaymented() {
                return repaymented;
            }

            public void setRepaymented(String repaymented) {
                this.repaymented = repaymented;
            }

            public String getWait_repayment() {
                return wait_repayment;
            }

            public void setWait_repayment(String wait_repayment) {
                this.wait_repayment = wait_repayment;
            }
        }
    }
}
