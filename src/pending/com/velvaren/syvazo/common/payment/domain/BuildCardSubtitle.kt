/*
 * Builds an optional label for a chosen card payment method from a string resource holding its
 * details; null details give null.
 */
package com.velvaren.syvazo.common.payment.domain

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.method.CardChosenPaymentMethod

class BuildCardSubtitle {

    fun subtitleFor(method: CardChosenPaymentMethod): Label? = detailsLabel(method.details)

    fun detailsLabel(details: String?): Label? = details?.let { Label.fromResource(R.string.r, it) }
}
