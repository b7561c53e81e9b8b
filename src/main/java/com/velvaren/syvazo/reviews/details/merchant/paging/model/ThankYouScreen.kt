/*
 * Defines the single thank-you page that the pager shows after a review is sent.
 */
package com.velvaren.syvazo.reviews.details.merchant.paging.model

import com.velvaren.syvazo.reviews.details.thankyou.view.ReviewThankYouFragment

internal object ThankYouScreen : PageableScreen() {
    /**
     * A constant id gives this page one stable identity across page reloads.
     */
    override val screenId = -333L
    override fun createFragment() = ReviewThankYouFragment()
}
