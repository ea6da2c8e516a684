// Stand-in for the in-house framework com.heid.frame (not served anywhere): the tabs' base fragment.
// It shows getLayoutId(), then runs initView, initListener, initData and loadData; registers with
// AppBus while useEventBus() is true; picks photos through TakePhoto for takeSuccess.
package com.heid.frame.base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.heid.frame.bus.AppBus
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.TResult

abstract class BaseRefreshFragment<P> : BaseNetFragment<P>(), TakePhoto.TakeResultListener {

    lateinit var _mActivity: FragmentActivity

    private val takePhoto: TakePhoto by lazy { TakePhotoImpl(this, this) }

    abstract fun getLayoutId(): Int

    abstract fun initView(state: Bundle?)

    abstract fun initData()

    open fun initListener() {}

    open fun loadData() {}

    open fun onRetry() {}

    open fun onRefreshData() {}

    open fun isRefreshEnabled(): Boolean = true

    open fun useEventBus(): Boolean = false

    fun getHostActivity(): FragmentActivity = _mActivity

    /** This base has no pull-to-refresh layout. */
    fun getRefreshLayout(): View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus()) AppBus.register(this)
    }

    override fun onDestroy() {
        if (useEventBus()) AppBus.unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initListener()
        initData()
        loadData()
    }

    fun setOnClickListeners(views: Array<View>, listener: View.OnClickListener) = views.setOnClickListeners(listener)

    @JvmName("setOnClickListenersOf")
    fun Array<View>.setOnClickListeners(listener: View.OnClickListener) = forEach { it.setOnClickListener(listener) }

    fun View.gone() {
        visibility = View.GONE
    }

    fun View.visible() {
        visibility = View.VISIBLE
    }

    fun showQQ(msg: String) {
        Toast.makeText(_mActivity, msg, Toast.LENGTH_SHORT).show()
    }

    fun takePhoto(): TakePhoto = takePhoto

    override fun takeSuccess(result: TResult) {}

    override fun takeFail(result: TResult?, msg: String?) {
        showQQ(msg ?: "")
    }

    override fun takeCancel() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        takePhoto.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
