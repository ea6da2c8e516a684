/*
 * Bundles uid, sign and video URL, with page defaulting to an empty string.
 */
package io.dcloud.H5D21CC0E.data.param

class MultiParseParam(
    val uid: Int,
    val sign: String,
    val video_url: String,
    val page: String = ""
)
