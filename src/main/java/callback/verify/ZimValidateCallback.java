/*
 * Callback through which a verification flow reports a next step with a status, an input error, a
 * server error, a validation failure or success.
 */
package callback.verify;

public interface ZimValidateCallback {

    void onNextVerify(int status, String msg);

    void onError(String inputError, String msg);

    void onServerError(String errorCode, String msg);

    void onValidateFail(String errorCode, String msg, String desc);

    void onSuccess();
}
