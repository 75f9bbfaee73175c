/*
 * Fetches one page of a month's points journal from PointsApiRepository and posts the response
 * body to journalData, which the journal screen observes. Page number and size come from the
 * inherited mPageNum and mPageSize, which the screen sets before each call. month is read as it
 * stands at the moment of the call.
 */
package tie.battery.qi.home.point_order

import androidx.lifecycle.MutableLiveData
import app.points.PointsApiRepository
import dorvelia.handleResult
import dorvelia.launch
import java.util.Date
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.PointsJournalResponseBean
import tie.battery.library_common.utils.SelTimePickerUtil

class PointsJournalListViewModel : BaseViewModel() {

    private val repository by lazy { PointsApiRepository() }

    /** One page of the month's points journal, with the month's added and used totals. */
    val journalData = MutableLiveData<PointsJournalResponseBean>()

    /** The month shown, as "yyyy-MM"; the current month at first. */
    var month: String = SelTimePickerUtil.getTime("yyyy-MM", Date())

    /**
     * Left empty: this screen loads through loadJournal instead.
     */
    override fun loadData(isLoadMore: Boolean) {}

    /**
     * Requests the page held in mPageNum; the screen resets it to 1 for a new month or a refresh
     * and advances it after each page.
     */
    fun loadJournal() {
        launch({
            handleResult(repository.journalByMonth(mPageNum, mPageSize, month), {
                // postValue lets the result be delivered from whatever thread the request finishes
                // on.
                journalData.postValue(it.body!!)
            })
        }, true)
    }
}
