/*
 * A single pager screen that creates the thank-you fragment.
 */
package com.velvaren.syvazo.reviews.details.product.paging.model

import com.velvaren.syvazo.reviews.details.thankyou.view.ReviewThankYouFragment

object ThankYouScreen : PageableScreen() {

    /**
     * A fixed id, so this one screen always reports the same itemId.
     */
    private const val ITEM_ID = -333L

    override val itemId = ITEM_ID

    override fun createFragment() = ReviewThankYouFragment()
}
