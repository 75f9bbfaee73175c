/*
 * Turns a Retrofit response carrying CommonRequestResult into calls on a ConvertResult callback. A
 * successful HTTP response gives onContent with the body and the head's flag and message, unless
 * the flag is "99999", which becomes onError with code "-200". A failed HTTP response becomes
 * onError with the status code as a string. The exception is a 401 while a user token is stored,
 * which clears local data and broadcasts action.token.timeout instead.
 */
package tie.battery.qi.core.http.core;

import android.content.Intent;

import com.apkfuns.logutils.LogUtils;

import java.io.IOException;

import retrofit2.Response;

import tie.battery.qi.MyApplication;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.UUtils;

/**
 * 请求结果处理类
 */
public abstract class CommonResultConverter {

    public static void convert(Response<CommonRequestResult> response, ConvertResult convertResult) {
        if (response.isSuccessful()) {//服务器返回成功
            CommonRequestResult result = response.body();
            // The constant is compared first, so a null flag takes the onContent branch rather
            // than throwing.
            if ("99999".equals(result.getHead().getRetFlag())) {
                convertResult.onError(new Exception("未知错误，服务器未返回错误信息"), "-200", "未知错误，服务器未返回错误信息");
            } else {
                convertResult.onContent(result.getBody(), result.getHead().getRetFlag(), result.getHead().getRetMsg());
            }
        } else {
            try {
                // On this token-expiry path no ConvertResult method is called at all.
                if (response.code() == 401 && LocalDataUtils.getUserToken().length() > 0) {
                    UUtils.showToastShort("账户信息过期，请重新登陆");
                    LocalDataUtils.clearLocalDataUtil();
                    Intent intent = new Intent("action.token.timeout");
                    MyApplication.I.sendBroadcast(intent);
                } else {
                    convertResult.onError(new Exception("Code:" + response.code() + " " + response.errorBody().string()), response.code() + "", "网络异常");
                }
            } catch (IOException e) {
                LogUtils.e(e);
            }
        }
    }

    public interface ConvertResult {

        /**
         * 返回成功
         *
         * @param data 业务体
         * @param code 业务状态码
         * @param msg  业务消息
         */
        void onContent(String data, String code, String msg);

        /**
         * 请求错误
         *
         * @param e    网络异常
         * @param code 错误码
         * @param msg  错误原因
         */
        void onError(Exception e, String code, String msg);
    }
}
