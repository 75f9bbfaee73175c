/*
 * Fetches the points rule text. loadData simply calls queryRule, which asks the points repository
 * and posts only the rule part of the response body to ruleData for the screen to observe.
 */
package tie.battery.qi.home.daily_check_in.rule

import androidx.lifecycle.MutableLiveData
import app.points.PointsApiRepository
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.PointsRuleContent

class ViewModel : BaseViewModel() {

    private val repository by lazy { PointsApiRepository() }

    /** 积分规则说明 */
    val ruleData = MutableLiveData<PointsRuleContent>()

    override fun loadData(isRefresh: Boolean) {
        queryRule()
    }

    fun queryRule() {
        launch({
            handleResult(repository.queryRule(), {
                ruleData.postValue(it.body!!.rule)
            })
        }, true)
    }
}
