/*
 * Gives RecyclerView two extensions, each setting a margin of 16 on all four sides through
 * setMargins.
 */
package com.velvaren.syvazo.product.reviews.view.reviews

import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.setMargins

object ProductReviewsDefaults {

    fun RecyclerView.applyDefaults() = setMargins(left = 16, top = 16, right = 16, bottom = 16)

    fun RecyclerView.applyDefaultSpacing() = setMargins(left = 16, top = 16, right = 16, bottom = 16)
}
