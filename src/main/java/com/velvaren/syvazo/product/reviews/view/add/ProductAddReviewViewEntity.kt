/*
 * Holds the optional regulations label for the add-review screen, with EMPTY having no label.
 */
package com.velvaren.syvazo.product.reviews.view.add

import com.velvaren.syvazo.common.model.Label

data class ProductAddReviewViewEntity(
    val regulations: Label? = null
) {

    companion object {

        val EMPTY = ProductAddReviewViewEntity()
    }
}
