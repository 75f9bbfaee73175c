package tie.battery.qi.home.activity

import androidx.lifecycle.MutableLiveData
import app.invite.InviteRepository
import dorvelia.handleResponse
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.InvitationCodeBean

class ViewModel : BaseViewModel() {

    private val repository by lazy { InviteRepository() }

    /**
     * The member's own invite code, used in the share links of the invite page.
     */
    val invitationCodeData = MutableLiveData<InvitationCodeBean>()

    /**
     * Nothing loads up front; the invite page asks for the code itself.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    fun loadInviteCode() {
        launch({
            handleResponse(repository.fetchInviteCode()) {
                invitationCodeData.postValue(it.body!!)
            }
        }, false)
    }
}
