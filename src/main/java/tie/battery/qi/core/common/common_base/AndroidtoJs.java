/*
 * Carries messages from a web page's script into the app: bridge receives a JSON string, Gson
 * parses it into an AndroidtoJsBean, and the bean's method name picks one CallBack method to run.
 */
package tie.battery.qi.core.common.common_base;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import tie.battery.qi.bean.AndroidtoJsBean;

class AndroidtoJs {

    Context context;
    String code;
    /**
     * Set only by the CallBack constructor; the code-only constructor leaves it unset.
     */
    AndroidtoJs.CallBack callBack;

    public AndroidtoJs(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    public AndroidtoJs(Context cxt, AndroidtoJs.CallBack callBack) {
        this.context = cxt;
        this.callBack = callBack;
    }

    @JavascriptInterface // sdk17版本以上加上注解
    public void bridge(String msg) {//暴露给js的bridge
        Log.i("AndroidtoJs","msg:" + msg);
        AndroidtoJsBean bean = new Gson().fromJson(msg, AndroidtoJsBean.class);
        if ("onMounted".equals(bean.getMethod())){
            callBack.onMountedCall();
        } else  if ("gotoAwardListPage".equals(bean.getMethod())){
            callBack.goCoupon();
        } else  {
            callBack.onInviteCodeCall();
        }

    }

    interface CallBack {
       void onMountedCall();
       void onInviteCodeCall();
        void goCoupon();
    }

}
