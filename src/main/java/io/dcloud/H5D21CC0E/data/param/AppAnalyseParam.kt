/*
 * Carries a signed video URL with a request id and optional uid.
 */
package io.dcloud.H5D21CC0E.data.param

class AppAnalyseParam(
    val sign: String,
    val request_id: String,
    val video_url: String,
    val uid: Int? = null
)
