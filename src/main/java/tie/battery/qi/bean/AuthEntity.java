/*
 * Setter-only wrapper: callers fill a nested BodyBean with metaInfo and certifyId strings and
 * attach it with setBody. Nothing here reads them back.
 */
package tie.battery.qi.bean;

public class AuthEntity {
    private BodyBean body;

    public static class BodyBean {
        private String metaInfo;
        private String certifyId;

        public void setMetaInfo(String metaInfo) {
            this.metaInfo = metaInfo;
        }

        public void setCertifyId(String certifyId) {
            this.certifyId = certifyId;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
