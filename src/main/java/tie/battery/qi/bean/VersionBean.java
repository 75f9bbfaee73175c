/*
 * Holds version information from an answer: data.version is an int number and data.versionName is
 * a display String, both set or read through plain accessors.
 */
package tie.battery.qi.bean;

public class VersionBean {
    private Data data;

    public static class Data {
        private int version;
        private String versionName;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }

    /**
     * Returns null when the answer had no data, so check it before reading the version.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
