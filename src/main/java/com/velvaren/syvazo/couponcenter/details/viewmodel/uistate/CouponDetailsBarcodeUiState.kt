/*
 * Barcode section state: the raw code and its display label, an optional type and image size, and
 * the copy action.
 */
package com.velvaren.syvazo.couponcenter.details.viewmodel.uistate

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.CodeType

data class CouponDetailsBarcodeUiState(
    val code: String,
    val displayableCode: Label,
    val codeType: CodeType?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val onCopyCodeClick: () -> Unit
)
