/*
 * Singleton front for loading user details. loadUserMsg publishes a loading state and starts the
 * UserMsgLoader, which calls back into this class as its OnLoadListener. Those callbacks publish
 * complete or failed states on the LiveData and forward to the listener set through
 * setOnLoadListener. onCreate must run before loadUserMsg because it creates the loader, and a
 * listener must be set before a result arrives.
 */
package tie.battery.qi.core.user;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import tie.battery.qi.core.common.common_interface.ManagerApi;
import tie.battery.qi.core.user.common.OnLoadListener;
import tie.battery.qi.core.user.common.UserMsgLoader;
import tie.battery.qi.login.bean.SimpleLoadingResult;

public class UserManager implements ManagerApi, OnLoadListener {
    private static UserManager instance;
    private UserMsgLoader userMsgLoader;
    private OnLoadListener onLoadListener;
    /**
     * Blocks overlapping requests: it is set when a load starts and cleared in both result
     * callbacks.
     */
    private boolean isLoading;

    private MutableLiveData<SimpleLoadingResult> loadingResultMutableLiveData;

    private UserManager() {
        loadingResultMutableLiveData = new MutableLiveData<>();
    }


    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        userMsgLoader = new UserMsgLoader();
        userMsgLoader.setOnLoadListener(this);
    }

    @Override
    public void onDestroy() {
        userMsgLoader = null;
    }

    public void loadUserMsg() {
        // A call while a load is in flight is ignored; it posts nothing and starts no second
        // request.
        if (isLoading) {
            return;
        }
        loadingResultMutableLiveData.postValue(new SimpleLoadingResult("ACTION_LOADING", "正在加载"));
        isLoading = true;
        userMsgLoader.loadUserMsg();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    @Override
    public void onLoadSuccess() {
        loadingResultMutableLiveData.postValue(new SimpleLoadingResult("ACTION_COMPLETE", "加载成功"));
        isLoading = false;
        onLoadListener.onLoadSuccess();
    }

    @Override
    public void onLoadFailed() {
        loadingResultMutableLiveData.postValue(new SimpleLoadingResult("ACTION_FAILED", "加载失败"));
        isLoading = false;
        onLoadListener.onLoadFailed();
    }

    public LiveData<SimpleLoadingResult> getLoadingResult() {
        return loadingResultMutableLiveData;
    }
}
