/*
 * Models a list of card options from an answer, reached through pageResult.dataList; each entry
 * has an id, a name, a price and a change count, all read-only.
 */
package tie.battery.qi.bean.base;

import java.util.List;

public class ChangeCardBean {
    private PageResultBean pageResult;

    public static class PageResultBean {
        private List<DataListBean> dataList;

        public static class DataListBean {
            /**
             * changeCount is a String, unlike id and price, so compare or add it only after
             * parsing.
             */
            private String changeCount;
            private int id;
            private String name;
            /**
             * price is a double, so sums of prices can show binary rounding: for example 0.1 + 0.2
             * gives 0.30000000000000004.
             */
            private double price;

            public String getChangeCount() {
                return changeCount;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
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
