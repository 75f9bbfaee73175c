/*
 * Holds the shared IWXAPI handle. onCreate creates it for the application context and registers
 * the app id, and onDestroy unregisters it, so onCreate must run before api is used or onDestroy
 * is called.
 */
package tie.battery.qi.core.wx;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import tie.battery.qi.MyApplication;
import tie.battery.qi.core.common.common_interface.ManagerApi;

public class WxManager implements ManagerApi {

    public IWXAPI api;
    private static WxManager wxManager;

    public static WxManager getInstance(){
        if(wxManager==null){
            wxManager=new WxManager();
        }
        return wxManager;
    }

    @Override
    public void onCreate() {
        api =WXAPIFactory.createWXAPI(MyApplication.I,"YOUR_WX_APP_ID",false);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void onDestroy() {
        api.unregisterApp();
    }
}
