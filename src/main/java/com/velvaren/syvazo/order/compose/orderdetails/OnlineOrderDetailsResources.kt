/*
 * Holds the order-details screen's string lookups and drawable IDs. Texts functions are
 * @Composable because stringResource reads the current composition's resources, so they work only
 * inside composition. Icons are plain resource IDs that any code can use.
 */
package com.velvaren.syvazo.order.compose.orderdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.order.R

class OnlineOrderDetailsResources {
    object Texts {
        @Composable
        fun invoiceTitle(): String = stringResource(com.velvaren.syvazo.ui.compose.R.string.D)

        @Composable
        fun paymentMethodTitle(): String = stringResource(com.velvaren.syvazo.ui.compose.R.string.E)

        @Composable
        fun recipientTitle(): String = stringResource(com.velvaren.syvazo.ui.compose.R.string.F)

        @Composable
        fun summaryTotal(): String = stringResource(com.velvaren.syvazo.ui.compose.R.string.G)
    }

    object Icons {
        val statusIcon: Int = R.drawable.g
        val infoIcon: Int = R.drawable.f
        val commonIcon: Int = com.velvaren.syvazo.common.R.drawable.a
    }
}
