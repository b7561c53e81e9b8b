/*
 * Groups the Compose string lookups for the delivery methods screen: a fixed error text and a
 * delivery line formatted with the merchant name.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.purchase.R

class AvailableDeliveryMethodsResource {

    object Texts {

        @Composable
        fun error() = stringResource(id = R.string.w)

        @Composable
        fun deliveryFrom(merchant: String) = stringResource(id = R.string.x, merchant)
    }
}
