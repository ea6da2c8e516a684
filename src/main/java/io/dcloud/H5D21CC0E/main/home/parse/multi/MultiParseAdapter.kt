/*
 * Fills each batch-parse row from its item: the title from desc, the cover through Glide, and a
 * download label chosen by status.
 */
package io.dcloud.H5D21CC0E.main.home.parse.multi

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.dcloud.H5D21CC0E.R
import io.dcloud.H5D21CC0E.data.bean.MultiListBean

/** status 0: not downloaded yet (tap to download); 1: handed to DownloadService, downloadProgress MB arrived. */
class MultiParseAdapter : BaseQuickAdapter<MultiListBean.VideoList.DataBean, BaseViewHolder>(R.layout.item_multi_parse) {

    override fun convert(helper: BaseViewHolder, item: MultiListBean.VideoList.DataBean) {
        helper.setText(R.id.v_title, item.desc)
        // Any status other than 0 shows the arrived size with two decimals, e.g. downloadProgress
        // 3.456f gives 已下载3.46MB.
        helper.setText(R.id.v_download, if (item.status == 0) "下载" else "已下载%.2fMB".format(item.downloadProgress))
        Glide.with(mContext).load(item.cover).into(helper.getView<ImageView>(R.id.v_img))
    }
}
