/*
 * The three public final fields are set once in the constructor and can never change afterwards.
 * They can be read directly, or through isSuccess for the flag.
 */
package tie.battery.qi.bean.base;

/**
 * Outcome of one request as the view models post it: whether it succeeded, the business code, and
 * the message (on success the JSON body of the answer).
 */
public class BooleanMsg {
    public final boolean success;
    public final String code;
    public final String message;

    public BooleanMsg(boolean success, String code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }
}
