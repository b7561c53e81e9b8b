/*
 * Holds an order's legal agreements and note; either may be null.
 */
package com.velvaren.syvazo.domain.purchase.form

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.consent.Consent

data class OrderLegal(
    val agreements: List<Consent>?,
    val note: MarkupString?
)
