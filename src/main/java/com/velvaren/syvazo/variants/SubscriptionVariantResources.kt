/*
 * Exposes the localized title text for the subscription variants sheet, read from Compose string
 * resources.
 */
package com.velvaren.syvazo.variants

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.subscription.variants.R

class SubscriptionVariantResources {

    object Texts {

        /**
         * Only callable from composition, because stringResource reads resources from the Compose
         * context.
         */
        @Composable
        fun sheetTitle(): String {
            return stringResource(R.string.subscription_variants_sheet_title)
        }
    }
}
