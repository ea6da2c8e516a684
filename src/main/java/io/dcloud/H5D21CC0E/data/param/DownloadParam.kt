/*
 * Wraps a single download URL as a parameter object.
 */
package io.dcloud.H5D21CC0E.data.param

class DownloadParam(
    val download_url: String
)
