/*
 * Room table of saved searches; createDate drives the newest-first order in SearchDao, and
 * productCategoryId cannot be null.
 */
package com.velvaren.syvazo.storage.search

import androidx.room.Entity
import com.velvaren.syvazo.domain.datetime.LocalDateTime

@Entity
class DBSearchHistoryEntry(
    var query: String,
    var productCategoryId: String,
    var productCategoryName: String?,
    var createDate: LocalDateTime,
    var queryDescription: String?,
    var merchantDestinationUrl: String?
) {
    companion object
}
