/*
 * Models one page of count-card purchase records returned to the app. The top level holds a
 * PageResultDTO, which carries the page number, the page size, the total count and a list of
 * DataListDTO items, one per card. Each item records the plan, the card number, use counts, the
 * amounts, the payment and coupon details, and display names. Nothing is computed or checked;
 * every accessor reads or assigns one field.
 */
package tie.battery.qi.bean;

import java.util.List;

/**
 * <p>
 *     次卡列表相应数据
 * </p>
 **/
public class BatteryTimeChangeCardListData {


    /**
     * Null until setPageResult is called, so callers must check it before reading page data.
     */
    private PageResultDTO pageResult;

    public PageResultDTO getPageResult() {
        return pageResult;
    }

    public void setPageResult(PageResultDTO pageResult) {
        this.pageResult = pageResult;
    }

    /**
     * page, size and total are plain ints taken as given. With the sample values (page 1, size 20,
     * total 18), the list holds fewer items than size, so its length need not equal size.
     */
    public static class PageResultDTO {
        /**
         * page : 1
         * size : 20
         * total : 18
         */

        private int page;
        private int size;
        private int total;
        /**
         * The setter stores the caller's list reference and the getter returns that same
         * reference, so changes made through either side show in the other. The field is null when
         * no list was set.
         */
        private List<DataListDTO> dataList;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataListDTO> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListDTO> dataList) {
            this.dataList = dataList;
        }

        /**
         * Amounts are doubles and status or type codes are ints whose meanings are not defined
         * here. In the sample, totalAmount is 200.0, realAmount is 190.0 and couponDiscountAmount
         * is 0.0; each is stored independently, and no field is computed from the others.
         */
        public static class DataListDTO {
            /**
             * batteryTypes : 60V20AH,72V20AH
             * buyType : 1
             * cardStatus : 1
             * changeCardNo : SK202206191531548024
             * changeCardPlanId : 21
             * couponDiscountAmount : 0.0
             * couponId : 1194
             * couponType : 1
             * createAt : 2022-06-19
             * enableCount : 49
             * id : 34
             * memberId : 12
             * outTradeNo : 2022061915315403520115
             * payStatus : 1
             * planName : 测试次卡3
             * realAmount : 190.0
             * totalAmount : 200.0
             * totalCount : 50
             */

            private String payDate;
            /**
             * payDate and payMethod are absent from the sample above. They default to null and 0
             * when not supplied.
             */
            private int payMethod;
            private double couponDiscountAmount;
            private int id;
            private int changeCardPlanId;
            private int memberId;
            private String changeCardNo;
            private int buyType;
            /**
             * Here couponId is an int, while BatteryOrderEntity's body holds couponId as a String.
             */
            private int couponId;
            private int totalCount;
            /**
             * totalCount and enableCount are independent ints; the sample has 50 and 49. This
             * class neither decrements nor bounds either one.
             */
            private int enableCount;
            private int cardStatus;
            private double totalAmount;
            private double realAmount;
            private int payStatus;
            private String outTradeNo;
            /**
             * In the sample, createAt is a date-only string, unlike the full timestamps in
             * BatteryTempOrderDTO. It is never parsed here.
             */
            private String createAt;
            private String storeNames;
            /**
             * Holds several battery types in one comma-joined string (for example
             * 60V20AH,72V20AH), not a list. Any splitting is left to the reader.
             */
            private String batteryTypes;
            private String agentName;
            private String memberName;
            private String planName;
            /**
             * Kept as an int code, as in the sample; the class attaches no meaning to its values.
             */
            private int couponType;

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public int getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }

            public double getCouponDiscountAmount() {
                return couponDiscountAmount;
            }

            public void setCouponDiscountAmount(double couponDiscountAmount) {
                this.couponDiscountAmount = couponDiscountAmount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getChangeCardPlanId() {
                return changeCardPlanId;
            }

            public void setChangeCardPlanId(int changeCardPlanId) {
                this.changeCardPlanId = changeCardPlanId;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getChangeCardNo() {
                return changeCardNo;
            }

            public void setChangeCardNo(String changeCardNo) {
                this.changeCardNo = changeCardNo;
            }

            public int getBuyType() {
                return buyType;
            }

            public void setBuyType(int buyType) {
                this.buyType = buyType;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getEnableCount() {
                return enableCount;
            }

            public void setEnableCount(int enableCount) {
                this.enableCount = enableCount;
            }

            public int getCardStatus() {
                return cardStatus;
            }

            public void setCardStatus(int cardStatus) {
                this.cardStatus = cardStatus;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public double getRealAmount() {
                return realAmount;
            }

            public void setRealAmount(double realAmount) {
                this.realAmount = realAmount;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public String getOutTradeNo() {
                return outTradeNo;
            }

            public void setOutTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public String getStoreNames() {
                return storeNames;
            }

            public void setStoreNames(String storeNames) {
                this.storeNames = storeNames;
            }

            public String getBatteryTypes() {
                return batteryTypes;
            }

            public void setBatteryTypes(String batteryTypes) {
                this.batteryTypes = batteryTypes;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }
        }
    }
}
