/*
 * Plain holder of three answer fields, each with a getter and a setter.
 */
package tie.battery.qi.bean;

/**
 * The answer of member/rp/init (certifyId) and member/rp/describe (isAuth: 0 not verified,
 * 1 verified, 2 in progress, 3 failed; code: the check's result code, "200" passed).
 */
public class AuthBean {
    private String certifyId;
    /**
     * An int, so an answer without isAuth leaves 0, which reads as not verified.
     */
    private int isAuth;
    private String code;

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
