/*
 * Read-only reply: a User result, a success flag and an error text, with getters only.
 */
package tie.battery.qi.login.bean;

import tie.battery.qi.core.db.table.User;

public class UserMsgResultBean {
    private String error;
    private User result;
    private boolean success;

    public String getError() {
        return error;
    }

    public User getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }
}
