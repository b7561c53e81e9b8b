package com.velvaren.syvazo.product.reviews.view.reviews

import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.setMargins

object ProductReviewsDefaults {

    /**
     * Both helpers apply the same 16 horizontal and vertical margins. Changing one leaves the
     * other as is.
     */
    fun RecyclerView.applyDefaults() = setMargins(horizontal = 16, vertical = 16)

    fun RecyclerView.applyDefaultSpacing() = setMargins(horizontal = 16, vertical = 16)
}
