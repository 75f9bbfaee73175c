/*
 * Downloads the user's avatar image, decodes it, caches it as a local file and records its path,
 * then publishes the Bitmap through LiveData. setQueryUserIcon posts a trigger, and the switchMap
 * result, once observed, starts one request per trigger and swaps to that request's holder. A null
 * Bitmap means the download failed, returned no body or could not be decoded.
 */
package tie.battery.qi.module.user.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.UserApi;
import tie.battery.qi.util.Constant;
import tie.battery.qi.util.FileUtil;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.Utils;

public class UserIconViewModel extends ViewModel {

    /**
     * Trigger only; the Integer is never read.
     */
    private MutableLiveData<Integer> queryUserIcon = new MutableLiveData<>();
    /**
     * Active only while observed. A newer query replaces the holder of an earlier one, so a late
     * reply to an old query is not seen.
     */
    private LiveData<Bitmap> userIconLV = Transformations.switchMap(queryUserIcon, new Function<Integer, LiveData<Bitmap>>() {
        @Override
        public LiveData<Bitmap> apply(Integer input) {
            return getUserIcon();
        }
    });

    /**
     * The request is started in onSubscribe, which subscribeOn delivers on the subscribing thread
     * before switching to io, so the call is enqueued from the caller's thread. enqueue does not
     * block, and onNext has nothing to do.
     */
    private LiveData<Bitmap> getUserIcon(){
        MutableLiveData<Bitmap> tempResult = new MutableLiveData<>();
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                RetrofitManager.getInstance().commonRetrofit()
                        .create(UserApi.class)
                        .getUserIcon(Utils.getRequestCommonParam())
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // Retrofit calls back on the main thread, so the decode and the
                                // file write are moved to io.
                                Schedulers.io().scheduleDirect(() -> {
                                    ResponseBody body = response.body();
                                    if (body != null){
                                        // decodeStream returns null when the bytes are not a
                                        // decodable image, and that case posts null below.
                                        Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                                        if (bitmap != null){
                                            // The file name is fixed, so each successful download
                                            // overwrites the previously cached icon.
                                            String iconPath = Constant.FILE_LOCAL_ICON_FOLDER + "local_icon.jpg";
                                            FileUtil.saveBitmap(bitmap, Constant.FILE_LOCAL_ICON_FOLDER, "local_icon.jpg");
                                            // The path is stored after saveBitmap returns and
                                            // before the bitmap is posted, so an observer reacting
                                            // to the bitmap finds the path already recorded.
                                            LocalDataUtils.setUserIconPath(iconPath);
                                            tempResult.postValue(bitmap);
                                        } else {
                                            tempResult.postValue(null);
                                        }
                                    } else {
                                        tempResult.postValue(null);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // A network failure also posts null, so observers must handle a
                                // null Bitmap.
                                tempResult.postValue(null);
                            }
                        });
            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


        return tempResult;
    }

    /**
     * Each call that is not merged with another post before the main thread runs triggers a fresh
     * download.
     */
    public void setQueryUserIcon(){
        queryUserIcon.postValue(0);
    }

    public LiveData<Bitmap> getUserIconLV() {
        return userIconLV;
    }
}
