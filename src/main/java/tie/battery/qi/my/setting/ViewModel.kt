/*
 * Serves as the settings screen's ViewModel: loadData does nothing, and the Repository is built
 * only when lazyModel.value is first read.
 */
package tie.battery.qi.my.setting

import app.setting.notification.Repository
import tie.battery.library_base.viewmodel.BaseViewModel

class ViewModel : BaseViewModel() {

    // 懒加载 Model
    val lazyModel: Lazy<Repository> = lazy {
        Repository()
    }

    /**
     * The q flag is ignored.
     */
    override fun loadData(q: Boolean) {
        // 设置页不需要统一加载数据，直接留空
    }
}
