/*
 * Provides a generic base Fragment that pairs a ViewBinding layout with a ViewModel and a LoadSir
 * status page. In onCreateView the subclass builds the binding. In onViewCreated the LoadSir
 * service is registered, the ViewModel is resolved from the first type argument and its loadData
 * is started, and then the subclass hooks run. The viewStatus and errorMessage LiveData then drive
 * status-page switches, toasts, dialog dismissal and the loading flag. Every lifecycle callback
 * also logs the page name.
 */
package tie.battery.library_base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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

/**
 * initViewModel reads the type arguments from javaClass.genericSuperclass. So a concrete subclass
 * must extend BaseFragment directly with a concrete ViewModel class as the first argument. If it
 * extends through another class, the cast to ParameterizedType or to Class fails at runtime.
 */
abstract class BaseFragment<VIEW_MODEL : BaseViewModel, VIEW : ViewBinding> : Fragment() {

    /**
     * 用于多状态布局切换
     */
    var mLoadService: LoadService<*>? = null

    /**
     * ViewModel对象
     */
    lateinit var viewModel: VIEW_MODEL

    /**
     * ViewBinding对象
     */
    lateinit var viewBinding: VIEW

    /**
     * loading框
     */
    val loadingDialog by lazy { LoadingProgress(context) }

    /**
     * 页面名称
     */
    abstract fun getPageName(): String

    /**
     * 用于判断页面的数据是否被加载过
     */
    var mPageDataLoadEd = false


    /**
     * 返回交给 loadSir 注册的目标 View，为 null 时不注册 loadSir
     */
    abstract fun getLoadTargetView(): View?


    /**
     * 初始化 IntentData
     * 此时 ViewBinding 已经初始化完毕，可以在该方法中获取  IntentData
     */
    abstract fun initParams(savedInstanceState: Bundle?)

    /**
     * 创建编译后生成的 ViewBinding 对象
     */
    abstract fun createViewBinding(inflater: LayoutInflater?, container: ViewGroup?): VIEW


    /**
     * 默认点击事件
     * 一般是请求网络时的重试
     */
    private fun onRetryClick(it: BaseFragment<*, *>, view: View) {
        // The fragment reaches this method as it, passed in by the LoadSir retry listener, and the
        // clicked view is ignored. A retry simply repeats the same loadData call that
        // initViewModel makes.
        it.viewModel.loadData()
    }

    /**
     * 实例化 布局加载错误提示 对话框
     * 包含 load、error、empty、connection failed 四种状态的页面展示
     */
    private fun initLoadSir() {

        // A new LoadSir is built each time the view is created. showCallback in observeViewModel
        // can only switch to these four callbacks plus the built-in SuccessCallback.
        val loadSir = LoadSir.Builder()
            //添加回调
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .addCallback(ConnectionFailedCallback())
            .build()

        // getLoadTargetView is called twice, so it should return the same view each time. When it
        // returns null, mLoadService stays null and every mLoadService?.showCallback becomes a
        // no-op.
        if (getLoadTargetView() != null) {
            // Registering wraps the target view in LoadSir's status container, and its retry
            // clicks are routed to onRetryClick.
            mLoadService = loadSir.register(getLoadTargetView()) { view ->
                onRetryClick(this, view);
            }
        }
    }

    /**
     * 初始化ViewModel
     * 此时 ViewBinding 已经初始化完毕，即可使用 viewBinding
     */
    private fun initViewModel() {
        //获取VIEWMODEL的字节码对象
        val type = javaClass.genericSuperclass as ParameterizedType
        // The ViewModelProvider is scoped to the fragment, not its view. When the view is
        // recreated, for example on return from the back stack, the same ViewModel is reused and
        // loadData runs again.
        val vm = ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VIEW_MODEL>)
        viewModel = vm
        //默认加载网络数据（下拉刷新）
        viewModel.loadData()
    }

    /**
     * 初始化ViewBinding等
     */
    abstract fun initView()

    /**
     * 加载完成后，关闭刷新
     */
    abstract fun onLoadComplete()

    /**
     * 调用ViewModel中数据变化后，要在此方法中调用 UI 的刷新。
     */
    fun observeViewModel() {

        viewModel.apply {
            //加载和请求网络数据错误显示的状态页
            viewStatus.observe(viewLifecycleOwner) {
                // Only EMPTY, CONNECTION_FAILED, REFRESH_ERROR and LOAD_MORE_FAILED call
                // onLoadComplete. SHOW_CONTENT and LOADING only switch the page. Unmatched states
                // change nothing here, but like every state they still reach the dismiss and
                // loading.postValue(true) steps below.
                when (it) {
                    // This restores the wrapped content itself rather than a status page.
                    LoadState.SHOW_CONTENT -> mLoadService?.showCallback(SuccessCallback::class.java)
                    LoadState.EMPTY -> {
                        mLoadService?.showCallback(EmptyCallback::class.java)
                        // Here the empty page is shown before onLoadComplete. In the two failure
                        // cases below, onLoadComplete runs first.
                        onLoadComplete()
                    }
                    // NO_MORE_DATA leaves the current page in place and only shows a short toast.
                    // It uses the application context, so the toast does not depend on this
                    // fragment's context.
                    LoadState.NO_MORE_DATA -> ToastUtil.showShort(BaseApplication.sApplication.applicationContext, getString(tie.battery.library_common.R.string.no_more_data))
                    LoadState.CONNECTION_FAILED -> {
                        onLoadComplete()
                        mLoadService?.showCallback(ConnectionFailedCallback::class.java)
                    }
                    LoadState.REFRESH_ERROR -> {
                        onLoadComplete()
                        mLoadService?.showCallback(ErrorCallback::class.java)
                    }
                    LoadState.LOADING -> mLoadService?.showCallback(LoadingCallback::class.java)
                    // A failed load-more keeps the current content and only ends the refresh, with
                    // no status page.
                    LoadState.LOAD_MORE_FAILED -> {
                        onLoadComplete()
                    }
                    else -> {}
                }
                //关闭loading框
                dismissLoadingDialog()
                //关闭刷新
                loading.postValue(true)
            }

            //当 Toast 错误发生时执行
            errorMessage.observe(viewLifecycleOwner) {
                //关闭loading框
                dismissLoadingDialog()
                // The text is read from errorMessage.value rather than the observed argument.
                // toString turns a null value into the text "null".
                ToastUtil.showLong(BaseApplication.sApplication.applicationContext, errorMessage.value.toString())
            }
        }
    }

    fun showLoadingDialog() {
        // loadingDialog is built lazily from context on first use, so it must first be touched
        // while the fragment is attached.
        ShowCustomDialogUtil.show(context, loadingDialog)
    }

    fun dismissLoadingDialog() {
        // The first call builds the lazy dialog if it does not exist yet. Dismissing is skipped
        // when the dialog is not showing.
        if (loadingDialog.isShow()) loadingDialog.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getPageName is first called here, before any view or ViewModel exists, so it cannot rely
        // on them.
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onAttach")
    }


    override fun onDetach() {
        super.onDetach()
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onDetach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The result of super is discarded, and the binding's root becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onCreateView")
        // viewBinding is assigned only here. Reading it before onCreateView throws
        // UninitializedPropertyAccessException.
        viewBinding = createViewBinding(inflater, container)
        // This root is the view later passed to onViewCreated and wrapped by LoadSir when it is
        // the load target.
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. LoadSir is registered before loadData runs, so a LOADING status
        // has a target. The observers are attached last, and LiveData delivers its latest value,
        // so a status set during initViewModel still reaches the observer. initParams runs after
        // loadData, so the default load cannot depend on values read there.
        initLoadSir() //初始化 LoadSir
        initViewModel() //初始化 ViewModel
        initParams(savedInstanceState) //初始化参数
        initView() //初始化视图
        observeViewModel() //监听ViewModel中的数据变化
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onViewCreated")
    }

    override fun onStart() {
        super.onStart()
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onStart")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onPause")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onStop")
    }


    /**
     * viewBinding and mLoadService keep their values after this point. The next onCreateView and
     * onViewCreated replace them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.log(getPageName() + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014> onDestroy")
    }
}
