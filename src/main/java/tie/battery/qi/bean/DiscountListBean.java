/*
 * Getter-only page of discount entries: pageResult holds dataList, whose entries give name, id,
 * type numbers, amounts, a date range and status. Reaching an entry takes two steps,
 * getPageResult() then getDataList(). Either step may return null when the answer lacked that
 * part.
 */
package tie.battery.qi.bean;

import java.util.List;

public class DiscountListBean {
    private PageResultBean pageResult;

    public static class PageResultBean {
        private List<DataListBean> dataList;

        public static class DataListBean {
            private String name;
            private int id;
            private int couponType;
            private int deviceType;
            /**
             * discountAmount is a double while limitAmount is a string, so comparing the two needs
             * a parse first.
             */
            private double discountAmount;
            /**
             * Both dates are strings, not Date objects.
             */
            private String endDate;
            private String limitAmount;
            private String startDate;
            private int status;
            /**
             * canChose is the only field with a setter, so it is the one value that can change
             * after the list arrives. It is false until set.
             */
            private boolean canChose;

            public int getCouponType() {
                return couponType;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getLimitAmount() {
                return limitAmount;
            }

            public String getStartDate() {
                return startDate;
            }

            public int getStatus() {
                return status;
            }

            public boolean isCanChose() {
                return canChose;
            }

            public void setCanChose(boolean canChose) {
                this.canChose = canChose;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }
    }

    public PageResultBean getPageResult() {
        return pageResult;
    }
}
