/*
 * Fetches the user's invitation code. Posting any integer through setQuery makes switchMap start a
 * fresh request, and the outcome is delivered on the LiveData returned by getCodeLV. The request
 * sends only the common parameters from Utils, so the posted integer does not change what is
 * requested. Results follow the same convention: true with the JSON payload on code "00000", false
 * with the server message otherwise, and false with a fixed code and message on transport failure.
 */
package tie.battery.qi.module.main.viewmodel;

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

public class InvitationViewModel extends ViewModel {
    /**
     * Acts as the trigger source. switchMap reacts to every posted value, so calling setQuery
     * again, even with the same number, fetches the code again.
     */
    private MutableLiveData<Integer> query = new MutableLiveData<>();
    private LiveData<BooleanMsg> invitationLv = Transformations.switchMap(query, new Function<Integer, LiveData<BooleanMsg>>() {
        @Override
        public LiveData<BooleanMsg> apply(Integer id) {
            return invitationCode(id);
        }

    });

    private LiveData<BooleanMsg> invitationCode(Integer id) {
        final MutableLiveData<BooleanMsg> tempResult = new MutableLiveData<>();
        // The emitted constant only schedules onNext on an io thread, and the request does not
        // depend on it.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
        .subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).
                       getInviteCode(Utils.getRequestCommonParam()).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception e, String errorCode, String mess) {
                                tempResult.postValue(new BooleanMsg(false, errorCode, mess));
                            }

                            @Override
                            public void onContent(String jsonData, String code, String mess) {
                                // On success, the invitation code data is passed on unparsed as
                                // the JSON string in the BooleanMsg.
                                if ("00000".equals(code)){
                                    tempResult.postValue(new BooleanMsg(true, code, jsonData));
                                }else {
                                    tempResult.postValue(new BooleanMsg(false, code, mess));
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        tempResult.postValue(new BooleanMsg(false, "1234", "error"));
                    }
                });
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

    public void setQuery(int queryParam){
        query.postValue(queryParam);
    }

    /**
     * Requests start only once this LiveData has an active observer. A value posted earlier is
     * held in query and fetched when observation begins.
     */
    public LiveData<BooleanMsg> getCodeLV(){
        return invitationLv;
    }
}
