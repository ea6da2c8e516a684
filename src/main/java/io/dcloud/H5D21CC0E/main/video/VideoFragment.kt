package io.dcloud.H5D21CC0E.main.video

import android.os.Bundle
import com.heid.frame.base.fragment.BaseRefreshFragment
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean
import io.dcloud.H5D21CC0E.R

/**
 * The video tab's fragment, bound in FragmentModule; it has no content of its own yet.
 */
class VideoFragment : BaseRefreshFragment<Any>() {

    override fun getLayoutId(): Int = R.layout.fragment_video

    override fun initView(state: Bundle?) {
    }

    override fun initData() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
