/*
 * Checks a server for a newer app build and downloads the update package. checkUpdate posts a
 * loading state, enqueues a Retrofit version request and passes the response through
 * CommonResultConverter. The outcome is posted to versionResult as content when the remote build
 * is newer, empty when it is not, or error. The isChecking flag blocks overlapping checks until
 * one of the callbacks clears it. downloadApk starts an Aria download to a fixed path and records
 * the task id so setStopDownLoad can stop it later; all of this state lives on one lazily created
 * shared instance.
 */
package tie.battery.qi.core.version;

import android.arch.lifecycle.MutableLiveData;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.arialyy.aria.core.Aria;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.MyApplication;
import tie.battery.qi.bean.VersionBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.common.common_interface.ManagerApi;
import tie.battery.qi.core.config.FileConfig;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.FileUtil;
import tie.battery.qi.util.Utils;

public class VersionManager implements ManagerApi {

    private static VersionManager versionManager;

    private static final String DOWNLOAD_URL="https://www.vendor.example/download/api/app/latest";
    /**
     * Fixed target file inside the version download directory; checkUpdate clears that directory
     * on a successful response, so an earlier package there does not survive a new check.
     */
    private static final String DOWNLOAD_PATH=FileConfig.getVersionDownloadDirectory(MyApplication.I)+"/app_update.apk";

    /**
     * Aria task id of the last started download; -1 means no download has been created yet, and
     * setStopDownLoad tests for that value.
     */
    private long taskId=-1;
    /**
     * Set at the start of checkUpdate and cleared on every callback path (onError, onContent,
     * onFailure), so a call made while a request is in flight returns at once.
     */
    private boolean isChecking;
    private MutableLiveData<Lcee<VersionBean>> versionResult=new MutableLiveData<>();
    private MutableLiveData<Lcee<BooleanMsg>> downLoadResult=new MutableLiveData<>();

    private VersionManager() {

    }

    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static VersionManager getInstance() {
        if (versionManager==null) {
            versionManager=new VersionManager();
        }
        return versionManager;
    }

    @Override
    public void onCreate() {

    }

    public MutableLiveData<Lcee<BooleanMsg>> getDownLoadResult() {
        return downLoadResult;
    }

    public String getApkFilePath() {
        return DOWNLOAD_PATH;
    }

    /**
     * Results arrive asynchronously through versionResult.postValue, so observers receive them on
     * the main thread whatever thread the callback ran on.
     */
    public void checkUpdate() {
        if (isChecking) {
            return;
        }
        isChecking=true;
        versionResult.postValue(Lcee.loading());
        RetrofitManager.getInstance().versionRetrofit().create(CommonApi.class).getVersion(Utils.getRequestCommonParam()).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        versionResult.postValue(Lcee.error(e));
                        isChecking=false;
                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {
                        // "00000" is the success code; any other code posts an error built from
                        // the HTTP response message, not from mess.
                        if ("00000".equals(code)) {
                            // remove previously downloaded packages
                            FileUtil.deleteFolderFile(new File(DOWNLOAD_PATH).getParent(),false);
                            VersionBean versionBean=JSON.parseObject(jsonData,VersionBean.class);
                            VersionBean localVersion=getLocalVersion();
                            // Content is posted only when the remote version code is strictly
                            // greater than the installed one. For example, remote 12 against local
                            // 11 posts content, remote 11 against local 11 posts empty, and a null
                            // local version also posts empty.
                            if (localVersion!=null&&versionBean.getData().getVersion()>localVersion.getData().getVersion()) {
                                versionResult.postValue(Lcee.content(versionBean));
                            } else {
                                versionResult.postValue(Lcee.empty());
                            }
                        } else {
                            versionResult.postValue(Lcee.error(new Exception(response.message())));
                        }
                        isChecking=false;
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable throwable) {
                LogUtils.e("\u83b7\u53d6\u6700\u65b0\u7248\u672c\u5931\u8d25", throwable);
                versionResult.postValue(Lcee.error(throwable));
                isChecking=false;
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    public MutableLiveData<Lcee<VersionBean>> getVersionResult() {
        return versionResult;
    }

    /**
     * Copies versionCode and versionName of this app's own package into a new VersionBean. If the
     * lookup throws NameNotFoundException, the error is only logged and null is returned.
     */
    public VersionBean getLocalVersion() {
        PackageManager packageManager=MyApplication.I.getPackageManager();
        VersionBean versionBean=null;
        try {
            PackageInfo info=packageManager.getPackageInfo(MyApplication.I.getPackageName(), 0);
            int version=info.versionCode;
            String versionName=info.versionName;
            versionBean=new VersionBean();
            versionBean.setData(new VersionBean.Data());
            versionBean.getData().setVersion(version);
            versionBean.getData().setVersionName(versionName);
        } catch (PackageManager.NameNotFoundException e) {
           LogUtils.e("\u83b7\u53d6\u672c\u673a\u7248\u672c\u4fe1\u606f\u5931\u8d25",e);
        }
        return versionBean;
    }


    /**
     * Calls stop only when isStop is true and a task id has been recorded; passing false does
     * nothing.
     */
    public void setStopDownLoad(boolean isStop) {
        if (isStop&&taskId!=-1) {
            Aria.download(this).load(taskId).stop();
        }
    }

    /**
     * Posts loading, then creates a download of DOWNLOAD_URL into DOWNLOAD_PATH; the returned id
     * overwrites any earlier taskId.
     */
    public void downloadApk(int netType) {
        downLoadResult.postValue(Lcee.loading());
                taskId= Aria.download(this).load(DOWNLOAD_URL).setFilePath(DOWNLOAD_PATH, true).create();
    }
}
