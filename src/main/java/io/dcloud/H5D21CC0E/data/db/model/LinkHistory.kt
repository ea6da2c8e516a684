/*
 * Holds one saved link with its id and creation time; Serializable.
 */
package io.dcloud.H5D21CC0E.data.db.model

import java.io.Serializable

data class LinkHistory(
    val id: Int,
    val link: String,
    val createTime: Long,
) : Serializable
