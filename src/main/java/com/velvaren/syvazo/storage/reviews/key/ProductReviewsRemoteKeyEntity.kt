/*
 * Room entity pairing a product id with a nullable next offset; the companion factory copies both
 * fields straight from a SaveReviewsData.
 */
package com.velvaren.syvazo.storage.reviews.key

import androidx.room.Entity
import com.velvaren.syvazo.storage.reviews.SaveReviewsData

@Entity
class ProductReviewsRemoteKeyEntity(
        val productId: String,
        val nextOffset: Int?
) {
    companion object {
        fun fromSaveReviewsData(data: SaveReviewsData) = ProductReviewsRemoteKeyEntity(
                productId = data.productId,
                nextOffset = data.nextOffset
        )
    }
}
