/*
 * Parcelable title, subtitle and optional button label for the payment method additional details
 * screen.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodAdditionalDetailsArgs(
    val title: Label,
    val subtitle: Label,
    val buttonTitle: Label?
) : Parcelable
