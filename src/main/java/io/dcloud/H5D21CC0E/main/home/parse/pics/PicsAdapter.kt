/*
 * Binds each grid cell to one picture URL string, loading it into the cell's ImageView through
 * Glide; the adapter keeps no other state.
 */
package io.dcloud.H5D21CC0E.main.home.parse.pics

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.dcloud.H5D21CC0E.R

class PicsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic) {

    override fun convert(helper: BaseViewHolder, item: String) {
        Glide.with(mContext).load(item).into(helper.getView<ImageView>(R.id.v_img))
    }
}
