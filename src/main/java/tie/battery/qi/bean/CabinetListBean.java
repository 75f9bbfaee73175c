/*
 * Getter-only list of entries, each with a batteryCount and two coordinate pairs, all as strings.
 * getList returns null when no list was filled.
 */
package tie.battery.qi.bean;

import java.util.List;

public class CabinetListBean {
    private List<ListBean> list;

    public static class ListBean {
        private String batteryCount;
        /**
         * bdLat/bdLon and gdLat/gdLon are separate pairs, so a caller picks one pair and parses
         * its strings to numbers.
         */
        private String bdLat;
        private String bdLon;
        private String gdLat;
        private String gdLon;

        public String getBatteryCount() {
            return batteryCount;
        }

        public String getBdLat() {
            return bdLat;
        }

        public String getBdLon() {
            return bdLon;
        }

        public String getGdLat() {
            return gdLat;
        }

        public String getGdLon() {
            return gdLon;
        }
    }

    public List<ListBean> getList() {
        return list;
    }
}
