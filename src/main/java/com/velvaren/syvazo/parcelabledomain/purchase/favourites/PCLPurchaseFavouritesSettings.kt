/*
 * Bundles the parcelable delivery, invoice and payment method favourites into one Parcelable
 * value, with no conversion of its own.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.favourites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPurchaseFavouritesSettings(
    val delivery: PCLDeliveryFavouritesSettings,
    val invoice: PCLInvoiceFavouritesSettings,
    val paymentMethod: PCLPaymentMethodFavouritesSettings,
) : Parcelable
