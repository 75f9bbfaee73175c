package tie.battery.qi.my.setting.phone_number_verification.change_pass_word

import androidx.lifecycle.MutableLiveData
import coroutine.handle
import coroutine.launch
import repository.Repository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean

/**
 * 修改密码
 */
class ViewModel : BaseViewModel() {
    private val repository by lazy { Repository() }

    // 请求数据：是否更改成功
    val result = MutableLiveData<EmptyResponseBean>()

    override fun loadData(refresh: Boolean) {


    }

    fun changePwd(oldPwd:String,newPwd:String){
        launch({
            val response = repository.changePwd(oldPwd,newPwd)
            handle(response, {
                result.postValue(it.body!!)
            })
        }, isShowProgress = false)
    }

}
