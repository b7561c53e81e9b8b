/*
 * Holds an order's legal section: an optional note, optional consents and the callback fired when
 * a consent's checked state changes.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.consent.Consent

data class PurchaseOrderLegalViewEntity(
    val note: Label?,
    val agreements: PurchaseConsentsViewEntity?,
    val onCheckedChange: (Consent, Boolean) -> Unit,
)
