package com.belberix.client.data.entity;

/**
 * A page of the clients of a county.
 */
public class ClientReturnMoney {

    /**
     * A client with its repayment.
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
