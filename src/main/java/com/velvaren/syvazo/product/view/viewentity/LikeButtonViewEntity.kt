/*
 * Describes a like button's heart color, image, fill, background and click animation, together
 * with its click handler.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Image

data class LikeButtonViewEntity(
    val heartColor: Int?,
    val buttonImage: Image?,
    val shouldStartAnimationOnClick: Boolean,
    val isFilledHeart: Boolean,
    val isBackgroundVisible: Boolean,
    val onClick: () -> Unit
) {
    companion object {
        private fun noOp() { /* no-op */ }
        /**
         * Inert default with no color or image, every flag false and a click handler that does
         * nothing.
         */
        val empty = LikeButtonViewEntity(null, null, false, false, false, ::noOp)
    }
}
