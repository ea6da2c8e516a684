/*
 * Declares inserting a link record and finding one by link, or null.
 */
package io.dcloud.H5D21CC0E.data.db.dao

import io.dcloud.H5D21CC0E.data.db.model.LinkHistory

interface LinkHistoryDao {

    fun insertLink(history: LinkHistory)

    fun findLink(link: String): LinkHistory?

}
