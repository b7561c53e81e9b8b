/*
 * Wraps a Bundle in a FragmentResult under one of two fixed keys, one for delivery-address results
 * and one for delivery-details results.
 */
package com.velvaren.syvazo.address.delivery.form.view

import android.os.Bundle

import com.velvaren.syvazo.common.view.navigation.FragmentResult

internal fun Bundle.provideDeliveryAddressResult() =
    FragmentResult(DELIVERY_ADDRESS_RESULT_KEY, this)

internal fun Bundle.provideDeliveryDetailsResult() =
    FragmentResult(DELIVERY_DETAILS_RESULT_KEY, this)

internal const val DELIVERY_ADDRESS_RESULT_KEY = "PROVIDE_DELIVERY_ADDRESS"

internal const val DELIVERY_DETAILS_RESULT_KEY = "PROVIDE_DELIVERY_DETAILS"
