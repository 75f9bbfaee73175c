/*
 * Holds the server address and API paths that network code combines into request URLs. Every URL
 * getter goes through appendApi, which prefixes the changeable ip_release.
 */
package tie.battery.qi.core.config;

public class HttpConfig {
    /**
     * 环境选择
     * 0:公司测试环境
     * 1:商用环境
     */
    private static final int ENVIRONMENT = 1;



    public static String invitefriends = "https://www.batteryhost.example/tqcp/#/invitefriends";
    public static String webview_html = "http://www.batteryhost.example/privacy/index.html";
    public static String webview_html_rent = "http://www.batteryhost.example/privacy/member.html";



    public static final String API_COMMON = "/app/api/";


    private static final String API_VERSION = "/download/api/app/";


    private static final String ip_company = "https://www.batteryhost.example";

    public static String ip_release = "https://www.batteryhost.example";


    private static final String ip_test = "http://192.168.1.195:12300";

    /**
     * Resolves to ip_release + "/app/api/"; the ip_test argument has no effect on the result.
     */
    public static String getApiCommon() {
        if (0 == ENVIRONMENT) {
            return appendApi(ip_test, API_COMMON);
        } else {
            return appendApi(ip_test, API_COMMON);
        }
    }

    public static String getApiVersion() {
        if (0 == ENVIRONMENT) {
            return appendApi(ip_test, API_VERSION);
        } else {
            return appendApi(ip_test, API_VERSION);
        }
    }

    /**
     * Ignores ip and prefixes ip_release in both branches. So after setIp_release(host),
     * getApiVersion returns host + "/download/api/app/".
     */
    public static String appendApi(String ip, String api) {
        if (0 == ENVIRONMENT) {
            return ip_release + api;
        } else {
            return ip_release + api;
        }
    }

    /**
     * Changes the base for every URL built afterwards, because none of the getters cache their
     * result.
     */
    public static  void setIp_release(String company) {
        ip_release = company;
    }

    public static String getIp_company() {
        return ip_company;
    }
}
