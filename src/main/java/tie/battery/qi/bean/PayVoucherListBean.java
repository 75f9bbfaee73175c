/*
 * Models one page of entries from an answer: pageResult holds the entries in dataList and a
 * separate overall count in total.
 */
package tie.battery.qi.bean;

import java.util.List;

public class PayVoucherListBean {
    private PageResultDTO pageResult;

    public static class PageResultDTO {
        private List<DataListDTO> dataList;
        private int total;

        /**
         * Implements java.io.Serializable, so an entry can be put in a Bundle or Intent extra; all
         * its fields are ints, Strings or booleans, which serialize as they are.
         */
        public static class DataListDTO implements java.io.Serializable {
            private int id;
            private int agentId;
            private String agentName;
            private String cityCode;
            /**
             * days and endDate are Strings, so any count or date arithmetic must parse them first.
             */
            private String days;
            private String endDate;
            /**
             * sel and showTag are the only fields with setters, so they are the ones code can
             * change after parsing; both start false.
             */
            private boolean sel;
            private boolean showTag;

            public int getId() {
                return id;
            }

            public int getAgentId() {
                return agentId;
            }

            public String getAgentName() {
                return agentName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getDays() {
                return days;
            }

            public String getEndDate() {
                return endDate;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }

            public boolean isShowTag() {
                return showTag;
            }

            public void setShowTag(boolean showTag) {
                this.showTag = showTag;
            }
        }

        /**
         * Null when the answer carried no dataList, so check it before iterating.
         */
        public List<DataListDTO> getDataList() {
            return dataList;
        }

        /**
         * total and dataList.size() are separate values and nothing here keeps them equal; total
         * is 0 when absent.
         */
        public int getTotal() {
            return total;
        }
    }

    public PageResultDTO getPageResult() {
        return pageResult;
    }
}
