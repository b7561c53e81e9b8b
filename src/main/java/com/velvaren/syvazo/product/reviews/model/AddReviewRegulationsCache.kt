/*
 * A single shared flag for regulations acceptance that can only change from false to true.
 */
package com.velvaren.syvazo.product.reviews.model

import org.koin.core.annotation.Single

@Single
class AddReviewRegulationsCache {

    var regulationsAccepted: Boolean = false
        private set

    fun markRegulationsAccepted() {
        regulationsAccepted = true
    }
}
