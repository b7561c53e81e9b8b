/*
 * Groups the merchant cart browser row's icon and text lookups in nested objects; each getter is
 * composable, so it must run inside a composition.
 */
package com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.merchant

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.R

class MerchantCartBrowserResources {
    object Painters {

        @Composable
        fun info(): Painter = painterResource(id = R.drawable.ic_info)

    }

    object Texts {

        @Composable
        fun mixedDeliveryLabel(): Label =
            stringResource(id = com.velvaren.syvazo.purchase.R.string.mixed_delivery_label).toLabel()

        @Composable
        fun infoContentDescription(): String = stringResource(id = R.string.info_content_description)
    }

}
