/*
 * Fetches the logged-in user's profile from the server and stores it locally, reporting the
 * outcome through a single OnLoadListener. loadUserMsg enqueues the request for the stored user
 * id. A successful result gets the locally saved account and password attached and goes to
 * saveUserMsg, which records the display name and inserts the user into the database on an RxJava
 * io thread. An HTTP error, a server-reported error, a network failure and a storage error each
 * end in onLoadFailed, while onLoadSuccess fires only after storage completes. The listener must
 * be set before loadUserMsg, since every path calls it without a null check.
 */
package tie.battery.qi.core.user.common;

import com.apkfuns.logutils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.core.db.DbManager;
import tie.battery.qi.core.db.table.User;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.UserApi;
import tie.battery.qi.login.bean.UserMsgResultBean;
import tie.battery.qi.util.LocalDataUtils;

public class UserMsgLoader {
    private final UserApi userApi;
    private OnLoadListener onLoadListener;

    public UserMsgLoader() {
        userApi = RetrofitManager.getInstance().commonRetrofit().create(UserApi.class);
    }

    public void loadUserMsg() {
        // Taken before enqueueing, so both debug logs show milliseconds since the request started.
        final long start = System.currentTimeMillis();
        Call<UserMsgResultBean> call = userApi.getUserMess(LocalDataUtils.getUserId());
        call.enqueue(new Callback<UserMsgResultBean>() {
            @Override
            public void onResponse(Call<UserMsgResultBean> call, Response<UserMsgResultBean> response) {
                // isSuccessful only covers the HTTP status; a 2xx body can still report a
                // server-side failure, which isSuccess checks below.
                if (response.isSuccessful()) {
                    LogUtils.d("获取用户信息" + (System.currentTimeMillis() - start));
                    UserMsgResultBean userMsgResultBean = response.body();
                    if (userMsgResultBean.isSuccess()) {
                        User user = userMsgResultBean.getResult();
                        // Account and password from local data overwrite what the server returned,
                        // so the stored row carries the locally saved credentials.
                        user.setUsername(LocalDataUtils.getAccount());
                        user.setPassword(LocalDataUtils.getPassword());
                        saveUserMsg(user);
                        LogUtils.d("存储用户信息" + (System.currentTimeMillis() - start));
                    } else {
                        LogUtils.e("获取用户信息失败:" + userMsgResultBean.getError());
                        callFailed();
                    }
                } else {
                    try {
                        // The error body is read as a string only for the log; if reading it
                        // throws, the failure is still reported below.
                        LogUtils.e("获取用户信息失败" + response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callFailed();
                }
            }

            @Override
            public void onFailure(Call<UserMsgResultBean> call, Throwable t) {
                LogUtils.e("获取用户信息失败", t);
                callFailed();
            }
        });
    }

    private void callFailed() {
        onLoadListener.onLoadFailed();
    }

    private void callSuccess() {
        onLoadListener.onLoadSuccess();
    }

    private void saveUserMsg(User user) {
        // subscribeOn runs the insert on an io thread, so onComplete and the listener's
        // onLoadSuccess run there too, not on the thread that delivered the response.
        Observable.just(user).subscribeOn(Schedulers.io()).subscribe(new Observer<User>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(User user) {
                LocalDataUtils.setUserName(user.getPersonnelName());
                DbManager.getInstance().getBaseDb().getUserDao().insertUser(user);
            }

            @Override
            public void onError(Throwable e) {
                callFailed();
            }

            @Override
            public void onComplete() {
                // Success is told once the user is stored, so listeners find it.
                callSuccess();
            }
        });
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }
}
