package io.dcloud.H5D21CC0E.data.param

/**
 * Fields for an analysis request; uid defaults to null when not given.
 */
class AppAnalyseParam(
    val take: String,
    val r: String,
    val link: String,
    val uid: Int? = null
)
