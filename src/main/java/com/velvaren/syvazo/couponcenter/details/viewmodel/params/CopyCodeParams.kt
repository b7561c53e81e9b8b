/*
 * Values the copy action hands to the view model; codeType may be null.
 */
package com.velvaren.syvazo.couponcenter.details.viewmodel.params

import com.velvaren.syvazo.domain.CodeType

data class CopyCodeParams(
    val couponTitle: String,
    val couponCode: String,
    val codeType: CodeType?
)
