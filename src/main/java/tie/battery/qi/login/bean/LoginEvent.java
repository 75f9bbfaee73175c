/*
 * Carries one login-state change as a plain value: an action string saying what happened, plus the
 * account, the login type and a message. Each action and type constant is a string equal to its
 * own name, so a check can use either the constant or that literal text. Nothing is validated, so
 * any field may be null.
 */
package tie.battery.qi.login.bean;

public class LoginEvent {
    public static final String ACTION_LOGIN_SUCCESS = "ACTION_LOGIN_SUCCESS";
    public static final String ACTION_LOGOUT = "ACTION_LOGOUT";

    public static final String ACTION_LOGOUT_KICK = "ACTION_LOGOUT_KICK";

    public static final String ACTION_LOGIN_ING = "ACTION_LOGIN_ING";
    public static final String ACTION_LOGIN_FAILD_OTHER = "ACTION_LOGIN_FAILD_OTHER";
    public static final String ACTION_LOGIN_FAILD_PASSWORD_ERROR = "ACTION_LOGIN_FAILD_PASSWORD_ERROR";
    public static final String ACTION_LOGIN_FAILD_NO_ACCOUNT = "ACTION_LOGIN_FAILD_NO_ACCOUNT";
    public static final String ACTION_LOGIN_FAILD_ACCOUNT_LOCKED = "ACTION_LOGIN_FAILD_ACCOUNT_LOCKED";

    public static final String ACTION_NO_ACCOUNT = "ACTION_NO_ACCOUNT";

    public static final String TYPE_LOCAL = "TYPE_LOCAL";
    public static final String TYPE_NET = "TYPE_NET";

    /**
     * The only public field, so code outside the package can reassign it directly; it has no
     * setter, and getAction returns the same value.
     */
    public String action;
    String account;
    String loginType;
    String msg;
    /**
     * Stores the arguments as given, in the order action, account, type, msg; nothing limits type
     * to TYPE_LOCAL or TYPE_NET.
     */
    public LoginEvent(String action ,String account,String type ,String msg){
        this.action = action;
        this.account = account;
        this.loginType = type;
        this.msg = msg;
    }

    public String getAction() {
        return action;
    }

    public void setLoginType(String type) {
        this.loginType = type;
    }

    public String getLoginType(){
        return loginType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, e.g. new LoginEvent("A", "u", null, "m") gives
        // LoginEvent{action='A', account='u', loginType='null', msg='m'}.
        return "LoginEvent{" +
                "action='" + action + '\'' +
                ", account='" + account + '\'' +
                ", loginType='" + loginType + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
