package com.velvaren.syvazo.storage.recent

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DBRecentItem(
    var productId: String,
    @PrimaryKey(autoGenerate = true)
    var tableEntryId: Int? = null
) {
    companion object
}
