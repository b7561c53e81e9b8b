/*
 * Room row for a featured card, with the description held as a plain string.
 */
package com.velvaren.syvazo.storage.subscription

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.domain.featured.FeaturedCardType

@Entity
data class FeaturedCardInfoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val type: FeaturedCardType,
    val description: String,
    val destinationUrl: String
) {
    /**
     * Leaves id at 0, so Room generates a fresh key when the row is inserted.
     */
    constructor(model: FeaturedCardInfo) : this(
        type = model.type,
        description = model.description.value,
        destinationUrl = model.destinationUrl
    )
}
