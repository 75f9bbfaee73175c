/*
 * Base activity that sets the screen orientation and a transparent status bar with dark icons,
 * then builds the view binding, the LoadSir page-state layer and the ViewModel in a fixed order
 * inside onCreate. The ViewModel class is read by reflection from the first generic argument of
 * the subclass's superclass declaration. Its loadData runs right away, and again each time the
 * user taps retry on a LoadSir page. Changes to viewStatus swap the LoadSir callback shown over
 * the target view, set mPageDataLoadEd for finished states and call onPageStateDone; errorMessage
 * shows a long toast. Each lifecycle step is logged with mActivityTag.
 */
package tie.battery.library_base.view

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

import log.LogUtil
import state.LoadState
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.customview.LoadingProgress
import tie.battery.library_common.loadsir.EmptyCallback
import tie.battery.library_common.loadsir.ErrorCallback
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import unnamed.ConnectionFailedCallback
import unnamed.LoadingCallback

import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VIEW_MODEL:BaseViewModel, VIEW:ViewBinding>: AppCompatActivity() {
    lateinit var viewModel:VIEW_MODEL
    lateinit var viewBinding:VIEW

    var mLoadService: LoadService<*>? = null    //页面状态
    /**
     * Set to true when viewStatus becomes EMPTY, NO_MORE_DATA or LOAD_MORE_FAILED; nothing in this
     * class resets it.
     */
    var mPageDataLoadEd:Boolean = false

    /**
     * Read in onCreate before super.onCreate, so a subclass must change it in a property
     * initializer or earlier for landscape to take effect.
     */
    var orientationPortrait = true

    /**
     * Returning null skips LoadSir registration and leaves mLoadService null, so every
     * showCallback call below does nothing.
     */
    abstract fun getLoadTargetView():View?
    abstract var mActivityTag:String
    abstract fun createViewBinding(): VIEW
    abstract fun initPageData(savedInstanceState: Bundle?)
    abstract fun initView()
    abstract fun onPageStateDone()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = when (orientationPortrait) {
            true -> {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            false -> {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // Layout-stable plus layout-fullscreen lets content draw behind the status bar, and the
        // light flag switches the bar's icons to dark to suit the transparent colour set next.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        LogUtil.log("$mActivityTag ——————————————————> onCreate")
        // viewBinding is assigned before setupLoadSir and initPageData run, so getLoadTargetView
        // and the subclass hooks can read it.
        viewBinding = createViewBinding()
        setContentView(viewBinding.root)
        setupLoadSir()
        // loadData is already called inside initViewModel, so initPageData and initView run after
        // loading has begun, and the observers are attached last.
        initViewModel()
        initPageData(savedInstanceState)
        initView()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.log("$mActivityTag ——————————————————> onDestroy")
    }
    override fun onPause() {
        super.onPause()
        LogUtil.log("$mActivityTag ——————————————————> onPause")
    }
    override fun onResume() {
        super.onResume()
        LogUtil.log("$mActivityTag ——————————————————> onResume")
    }
    override fun onStart() {
        super.onStart()
        LogUtil.log("$mActivityTag ——————————————————> onStart")
    }
    override fun onStop() {
        super.onStop()
        LogUtil.log("$mActivityTag ——————————————————> onStop")
    }

    private fun setupLoadSir() {
        val loadSir = LoadSir.Builder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .addCallback(ConnectionFailedCallback())
            .build()
        if (getLoadTargetView() != null) {
            // The retry lambda runs only after initViewModel has set viewModel, because LoadSir
            // calls it on a user tap, not during registration.
            loadSir.register(getLoadTargetView()) { viewModel.loadData() }.apply {
                mLoadService = this
            }
        }

    }

    /**
     * The cast needs the subclass to extend BaseActivity directly with a concrete class as the
     * first type argument; otherwise genericSuperclass is not a ParameterizedType, or the argument
     * is not a Class, and a cast exception is thrown.
     */
    private fun initViewModel() {
        //1.得到ViewModel字节码
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VIEW_MODEL>
        //2.在activity中初始化ViewModel
        viewModel = ViewModelProvider(this)[type]
        // Runs on every onCreate, including after rotation, when ViewModelProvider returns the
        // same retained instance.
        viewModel.loadData()
    }

    private fun observeViewModel() {
        // Every status, including those that fall to else, ends by posting true to loading and
        // dismissing the loading dialog.
        viewModel.viewStatus.observe(this) { status ->
            when (status) {
                LoadState.SHOW_CONTENT -> {
                    mLoadService?.showCallback(SuccessCallback::class.java)
                }
                LoadState.EMPTY -> {
                    mLoadService?.showCallback(EmptyCallback::class.java)
                    mPageDataLoadEd = true
                    onPageStateDone()
                }
                // Marks the data as fully loaded without changing the LoadSir layer, so content
                // already shown stays visible.
                LoadState.NO_MORE_DATA -> {
                    mPageDataLoadEd = true
                }
                LoadState.CONNECTION_FAILED -> {
                    mLoadService?.showCallback(ConnectionFailedCallback::class.java)
                    onPageStateDone()
                }
                LoadState.REFRESH_ERROR -> {
                    onPageStateDone()
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }
                LoadState.LOADING -> {
                    mLoadService?.showCallback(LoadingCallback::class.java)
                }
                LoadState.LOAD_MORE_FAILED -> {
                    mPageDataLoadEd = true
                    onPageStateDone()
                }
                else -> {}
            }
            viewModel.loading.postValue(true)
            dismissLoadingProgress()
        }
        // The toast reads errorMessage.value rather than the delivered argument; a null value
        // prints as the text null through the string template.
        viewModel.errorMessage.observe(this) {
            ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "${viewModel.errorMessage.value}")
            dismissLoadingProgress()
        }
    }

    /**
     * Open so subclasses can replace the behaviour; by default a tap on the given button calls
     * onBackPressed.
     */
    open fun setBackBtClick(backBtClick: ImageButton) {
        backBtClick.setOnClickListener { onBackPressed() }
    }


    /**
     * Created on first access, which dismissLoadingProgress triggers on the first status change
     * even if the dialog was never shown.
     */
    val loadingProgress by lazy {
        LoadingProgress(this)
    }

    fun showLoadingProgress(){
        ShowCustomDialogUtil.show(this, loadingProgress)
    }

    fun dismissLoadingProgress(){
        if (loadingProgress.isShow()) {
            loadingProgress.dismiss()
        }
    }
}
