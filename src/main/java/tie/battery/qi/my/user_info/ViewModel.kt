package tie.battery.qi.my.user_info

import androidx.lifecycle.MutableLiveData
import app.upload.HeadPicRepository
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean

/**
 * 用户信息：上传头像
 */
class ViewModel : BaseViewModel() {

    /**
     * Created on first use, so opening the page without uploading never builds a repository.
     */
    private val repository by lazy { HeadPicRepository() }

    /**
     * Posted once per successful upload; the screen then shows the local picture.
     */
    val uploadHeadPicResult = MutableLiveData<EmptyResponseBean>()

    /**
     * Nothing loads on open; the page shows the user passed in by its caller.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * 上传头像
     */
    fun uploadHeadPic(path: String) {
        launch({
            handleResult(repository.uploadHeadPic(path), {
                uploadHeadPicResult.postValue(it.body ?: EmptyResponseBean())
            })
        }, false)
    }
}
