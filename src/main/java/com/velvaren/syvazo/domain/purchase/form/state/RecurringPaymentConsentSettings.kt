package com.velvaren.syvazo.domain.purchase.form.state

import com.velvaren.syvazo.domain.consent.Consent

/** The consent to recurring payments that the purchase asks for, if any. */
data class RecurringPaymentConsentSettings(val consent: Consent?)
