package tie.battery.qi;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import tie.battery.qi.core.BootManager;
import tie.battery.qi.core.common.common_base.BaseUtilsApplication;
import tie.battery.qi.core.wx.WxManager;

public class MyApplication extends BaseUtilsApplication {

    public BootManager bootManager;
    public static MyApplication I;
    @Override
    public void onCreate() {
        super.onCreate();
        I=this;
        WxManager.getInstance().onCreate();
    }
    public void init(){
        bootManager=new BootManager();
        bootManager.onCreate();

    }
    /**
     * Needs init to have run first, because bootManager is assigned only there.
     */
    public void exitApplication(){
        bootManager.onDestroy();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.killBackgroundProcesses(getPackageName());
        Process.killProcess(Process.myPid());
    }
}
