/*
 * Carries payment state for the form as one Parcelable value. Payment config and rationale may be
 * null, while recurring-payment settings are always present.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentConfig
import com.velvaren.syvazo.parcelabledomain.purchase.form.state.PCLRecurringPaymentConsentSettings
import kotlinx.parcelize.Parcelize

/**
 * Equality is structural, so instances with identical fields compare equal.
 */
@Parcelize
data class PCLPurchasePaymentViewEntity(
    val pclPaymentConfig: PCLPaymentConfig?,
    val pclRecurringPaymentSettings: PCLRecurringPaymentConsentSettings,
    val isLocalValidationRequired: Boolean,
    val isSubscriptionInCart: Boolean,
    val pclPaymentRationale: PCLInfoRationaleViewEntity?,
) : Parcelable
