/*
 * Fetches a cabinet picture as a Bitmap. setId stores the photo argument and posts the id, and the
 * switchMap maps each id to a new LiveData from getCabinetIcon. That method issues an asynchronous
 * Retrofit call with the id and photo, then decodes the response body stream with BitmapFactory.
 * Every outcome posts exactly one value: the decoded bitmap, or null when there is no body, the
 * bytes are not an image, or the call fails, so observers must handle null.
 */
package tie.battery.qi.module.cabinet.viewmodel;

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
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.util.Utils;

public class CabinetImgViewModel extends ViewModel {
    private MutableLiveData<String> queryCabinetId = new MutableLiveData<>();
    private LiveData<Bitmap> cabinetIconLV = Transformations.switchMap(queryCabinetId, new Function<String, LiveData<Bitmap>>() {
        @Override
        public LiveData<Bitmap> apply(String input) {
            return getCabinetIcon(input);
        }
    });
    /**
     * Third argument of the icon request; stays 0 until setId supplies another value, and is read
     * when the request is built.
     */
    private int photo = 0;

    private LiveData<Bitmap> getCabinetIcon(final String id) {
        final MutableLiveData<Bitmap> tempResult = new MutableLiveData<>();
        // The emitted 0 is never used; the request is started from onSubscribe, and onNext does
        // nothing.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class)
                                .getCabinetIcon(Utils.getRequestCommonParam(), id, photo)
                                .enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        // Retrofit gives a null body for non-2xx responses, which
                                        // is posted as null.
                                        ResponseBody body = response.body();
                                        if (body != null) {
                                            // decodeStream returns null when the bytes cannot be
                                            // decoded as an image; that case is posted as null as
                                            // well.
                                            Bitmap bmp = BitmapFactory.decodeStream(body.byteStream());
                                            if (bmp != null) {
                                                tempResult.postValue(bmp);
                                            } else {
                                                tempResult.postValue(null);
                                            }

                                        } else {
                                            tempResult.postValue(null);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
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
     * photo is set before the id is posted so the request triggered by this id uses the new value.
     */
    public void setId(String id, int photo) {
        this.photo = photo;
        queryCabinetId.postValue(id);
    }

    public LiveData<Bitmap> getCabinetIconLV() {
        return cabinetIconLV;
    }
}
