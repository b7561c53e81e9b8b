/*
 * Groups the order delivery screen's localized strings, read inside composition through
 * stringResource.
 */
package com.velvaren.syvazo.order.compose.orderdelivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.ui.compose.R

internal class OrderDeliveryResources {

    object Texts {

        @Composable
        fun headerTitle(): String = stringResource(R.string.C)

    }
}
