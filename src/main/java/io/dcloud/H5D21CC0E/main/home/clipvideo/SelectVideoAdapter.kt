/*
 * Binds each VideoLoader.VideoItem to item_select_video. TimeUtils formats the duration into
 * video_time, and Glide loads a cover image from the item's file path into video_cover.
 */
package io.dcloud.H5D21CC0E.main.home.clipvideo

import android.widget.ImageView

import app.video.editor.utils.TimeUtils
import app.utils.VideoLoader

import com.bumptech.glide.Glide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import io.dcloud.H5D21CC0E.R

class SelectVideoAdapter: BaseQuickAdapter<VideoLoader.VideoItem, BaseViewHolder>(R.layout.item_select_video) {

    override fun convert(helper: BaseViewHolder, item: VideoLoader.VideoItem) {
        helper.setText(R.id.video_time, TimeUtils.formatDuration(item.duration))
        Glide.with(mContext).load(item.path).into(helper.getView<ImageView>(R.id.video_cover))
    }
}
