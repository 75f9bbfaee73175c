/*
 * Fetches the large-type list for an id and city code from LargeTypeRepository and publishes the
 * response body through largeTypeListLiveData, which the fragment observes.
 */
package tie.battery.qi.sle_service.evnero.fragment

import androidx.lifecycle.MutableLiveData
import dorvelia.handle
import dorvelia.launch
import app.batterytype.LargeTypeRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.LargeTypeListBean

class ViewModel : BaseViewModel(){

    override fun loadData(debug: Boolean) {}

    /**
     * The repository is created lazily on the first call to loadLargeTypeList.
     */
    private val apiService by lazy { LargeTypeRepository() }

    val largeTypeListLiveData = MutableLiveData<LargeTypeListBean>()

    fun loadLargeTypeList(id:Int,cityCode:String){
        launch(this, {
            val result = apiService.getLargeTypeList(id,cityCode)
            handle(this@ViewModel, result) {
                // postValue is used rather than setValue, since LiveData accepts it from any
                // thread.
                largeTypeListLiveData.postValue(it.body!!)
            }
        }, false)
    }
}
