/*
 * Getter-only page of messages: pageResult holds dataList. Its entries declare no fields, so they
 * carry nothing beyond their count.
 */
package tie.battery.qi.bean;

import java.util.List;

public class MsgListBean {
    private PageResultBean pageResult;

    public static class PageResultBean {
        private List<DataListBean> dataList;

        public static class DataListBean {
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }
    }

    public PageResultBean getPageResult() {
        return pageResult;
    }
}
