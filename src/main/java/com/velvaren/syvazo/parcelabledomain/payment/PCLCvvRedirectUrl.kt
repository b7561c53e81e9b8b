/*
 * Parcelable holder for a CVV redirect URL string. The string is unwrapped and rewrapped
 * unchanged, with no validation.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCvvRedirectUrl(val value: String) : Parcelable {
    constructor(cvvRedirectUrl: CvvRedirectUrl) : this(
        value = cvvRedirectUrl.value
    )

    fun toDomain() = CvvRedirectUrl(value)
}
