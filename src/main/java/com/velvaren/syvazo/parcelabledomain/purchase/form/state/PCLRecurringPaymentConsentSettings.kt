/*
 * Wraps the optional recurring-payment consent in a Parcelable and converts it to and from the
 * domain RecurringPaymentConsentSettings.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.form.state

import android.os.Parcelable
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.purchase.form.state.RecurringPaymentConsentSettings
import com.velvaren.syvazo.parcelabledomain.consent.PCLConsent
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLRecurringPaymentConsentSettings(
    val pclConsent: PCLConsent?
) : Parcelable {

    constructor(consent: Consent?) : this(
        pclConsent = consent?.let(::PCLConsent)
    )

    fun toDomain() = RecurringPaymentConsentSettings(consent = pclConsent?.toDomain())
}
