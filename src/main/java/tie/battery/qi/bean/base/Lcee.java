/*
 * Wraps a value of any type together with one LoadingStatus and optional error details, built
 * through static factories that each fix the status. All fields are public and final, so an
 * instance cannot change after construction; each factory passes null for the fields its status
 * does not use.
 */
package tie.battery.qi.bean.base;

//包含加载状态的结果封装，用于展示加载状态，部分状态会包含正常成功的数据
public class Lcee<T> {
    public final LoadingStatus status;          //加载状态
    public final T data;                        //成功状态的结果数据
    public final Throwable error;                      //错误状态信息
    public final String errorCode;              //错误状态的错误代码
    public final String errorMsg;               //错误状态的错误信息

    /**
     * No check ties status to the other arguments, so a direct call can pair any status with any
     * data or error; the factories are what keep them matched.
     */
    public Lcee(LoadingStatus status, T data, Throwable error, String errorCoe, String errorMsg) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.errorCode = errorCoe;
        this.errorMsg = errorMsg;
    }

    public static <T> Lcee<T> content(T data) {
        return new Lcee<>(LoadingStatus.Content, data, null, null, null);
    }

    public static <T> Lcee<T> error(T data, Throwable error, String errorCode, String errorMsg) {
        return new Lcee<>(LoadingStatus.Error, data, error, errorCode, errorMsg);
    }

    /**
     * The error overloads all chain down to the four-argument form, so every error instance
     * carries LoadingStatus.Error; for example error(t) becomes error(null, t), then error(null,
     * t, null, null).
     */
    public static <T> Lcee<T> error(T data, Throwable error) {
        return error(data, error, null, null);
    }

    public static <T> Lcee<T> error(Throwable error, String errorCode, String errorMsg) {
        return error(null, error, errorCode, errorMsg);
    }

    public static <T> Lcee<T> error(Throwable error, String errorMsg) {
        return error(null, error, null, errorMsg);
    }

    public static <T> Lcee<T> error(Throwable error) {
        return error(null, error);
    }

    public static <T> Lcee<T> empty(T data) {
        return new Lcee<>(LoadingStatus.Empty, data, null, null, null);
    }

    /**
     * T is inferred at the call site, so the no-argument forms can produce an instance for any
     * data type with data set to null.
     */
    public static <T> Lcee<T> empty() {
        return empty(null);
    }

    public static <T> Lcee<T> loading(T data) {
        return new Lcee<>(LoadingStatus.Loading, data, null, null, null);
    }

    public static <T> Lcee<T> loading() {
        return loading(null);
    }
}
