/*
 * Fetches car details for a query id and number and exposes each outcome as a BooleanMsg through
 * LiveData. setQueryId stores the number in a field and then posts the id. switchMap reacts to the
 * id by calling getCabinetInfo, which returns a new LiveData and fills it later from a Retrofit
 * call built on an io thread. The number is read from the field during that background step, not
 * passed along with the id, so it must be set before the id is posted. Status "00000" yields
 * success carrying the data string; any other status, or a transport failure, yields a failure
 * result.
 */
package tie.battery.qi.module.car.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.Utils;

public class CarDetailsViewModel extends ViewModel {

    /**
     * Each value posted here starts a new details lookup through the switchMap below.
     */
    private MutableLiveData<String> queryId = new MutableLiveData<>();
    /**
     * switchMap swaps in the LiveData from the newest lookup, so observers only see the result of
     * the latest id. The function runs only while detailsResult has an active observer.
     */
    private LiveData<BooleanMsg> detailsResult = Transformations.switchMap(queryId, new Function<String, LiveData<BooleanMsg>>() {

        @Override
        public LiveData<BooleanMsg> apply(String input) {
            return getCabinetInfo(input);
        }
    });
    /**
     * Shared between setQueryId on the caller's thread and onNext on the io thread; it is read
     * when the request is built, not when the id is posted.
     */
    private String queryNum;

    /**
     * Returns at once with an empty LiveData. The value arrives later from the Retrofit callback,
     * and postValue is used because that callback need not run on the main thread.
     */
    private LiveData<BooleanMsg> getCabinetInfo(final String queryStr) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        // The single-item Observable only moves request building onto an io thread; onNext runs
        // once with queryStr.
        Observable.just(queryStr)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //NO_OP
                    }

                    @Override
                    public void onNext(String id) {
                        // empty query values are sent as null
                        id = id.length() == 0 ? null : id;
                        // The field itself is overwritten, so an empty number becomes null in the
                        // stored state as well. setQueryId stores a fresh number before each new
                        // lookup.
                        queryNum = queryNum.length() == 0 ? null : queryNum;
                        Call<CommonRequestResult> call =
                                RetrofitManager.getInstance()
                                        .commonRetrofit().create(CommonApi.class)
                                        .getCarDetails(Utils.getRequestCommonParam(), id, queryNum);
                        // enqueue sends the request asynchronously; exactly one of onResponse or
                        // onFailure posts the result for this lookup.
                        call.enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call,
                                                   Response<CommonRequestResult> response) {

                                // The converter sends each response either to onError or to
                                // onContent with the parsed status and message.
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String mStatus, String mMsg) {
                                        tempResult.postValue(new BooleanMsg(false, mStatus, mMsg));
                                    }

                                    @Override
                                    public void onContent(String dataStr, String mStatus, String mMsg) {
                                        // Only status "00000" counts as success. On success,
                                        // dataStr replaces the message so observers can parse the
                                        // payload from BooleanMsg.message.
                                        if ("00000".equals(mStatus)) {
                                            tempResult.postValue(new BooleanMsg(true, mStatus, dataStr));
                                        } else {
                                            tempResult.postValue(new BooleanMsg(false, mStatus, mMsg));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                // Every transport failure collapses into the same fixed status and
                                // text, so observers cannot tell causes apart.
                                tempResult.postValue(new BooleanMsg(false, "1234", "error"));
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        //NO_OP
                    }

                    @Override
                    public void onComplete() {
                        //NO_OP
                    }
                });

        return tempResult;
    }

    /**
     * Stores the number first and then posts the id. This order lets the lookup that the id
     * triggers read the matching number.
     */
    public void setQueryId(String queryId, String queryNum) {
        this.queryNum = queryNum;
        // postValue lets this be called from any thread; switchMap then runs on the main thread.
        this.queryId.postValue(queryId);
    }


    public LiveData<BooleanMsg> getDetailsResult() {
        return detailsResult;
    }
}
