/*
 * Sends two requests for renewing an electric-vehicle time card. One creates the change order from
 * a BatteryTimeChangeCardOrderBean, and the other fetches the usable coupon count and deductible
 * amount for a vehicle number and price. Both send the common request parameters from Utils. Each
 * call writes its outcome into a public MutableLiveData that the view observes directly. The
 * outcome is a BooleanMsg: true with the JSON payload for code "00000", false with the server
 * message for other codes or converter errors, and false with a fixed code and message on
 * transport failure.
 */
package tie.battery.qi.module.main.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.bean.BatteryTimeChangeCardOrderBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.util.Utils;

public class ChangeForRenewalViewModel extends ViewModel {

    /**
     * Holds the results of getCouponNum. There is no switchMap here, so overlapping calls post
     * into the same LiveData and observers see whichever response is posted last.
     */
    public MutableLiveData<BooleanMsg> couponNum = new MutableLiveData<>();

    /**
     * Holds the results of getChangeOrder. It is filled only from the Retrofit callback and stays
     * empty until the first response or failure arrives.
     */
    public MutableLiveData<BooleanMsg> changeOrder = new MutableLiveData<>();

    /**
     * 创建订单（电车时卡换新订单）
     * @param batteryTimeChangeCardOrderBean
     */
    public void getChangeOrder(BatteryTimeChangeCardOrderBean batteryTimeChangeCardOrderBean) {
        // The call is enqueued directly from the caller's thread without RxJava, and every outcome
        // is posted with postValue, so the caller does not wait for the network.
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).batteryTimeChangeCardOrder(Utils.getRequestCommonParam(), batteryTimeChangeCardOrderBean).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String errorCode, String mess) {
                        changeOrder.postValue(new BooleanMsg(false, errorCode, mess));
                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {
                        if ("00000".equals(code)){
                            changeOrder.postValue(new BooleanMsg(true, code, jsonData));
                        }else {
                            changeOrder.postValue(new BooleanMsg(false, code, mess));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                // A transport failure is reported with a fixed code and message, and the Throwable
                // is not passed on.
                changeOrder.postValue(new BooleanMsg(false, "1234", "error"));
            }
        });
    }

    /**
     * 获取可用优惠券张数和（电车时卡换新）可抵价格金额
     * @param locomotiveNumber
     * @param productPrice
     */
    public void getCouponNum(String locomotiveNumber, double productPrice) {
        // locomotiveNumber and productPrice are passed straight to the request. On code "00000",
        // the reply's JSON string reaches couponNum unparsed.
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).changeCardCouponCount(Utils.getRequestCommonParam(), locomotiveNumber, productPrice).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String errorCode, String mess) {
                        couponNum.postValue(new BooleanMsg(false, errorCode, mess));
                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {
                        if ("00000".equals(code)){
                            couponNum.postValue(new BooleanMsg(true, code, jsonData));
                        }else {
                            couponNum.postValue(new BooleanMsg(false, code, mess));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                couponNum.postValue(new BooleanMsg(false, "1234", "error"));
            }
        });
    }
}
