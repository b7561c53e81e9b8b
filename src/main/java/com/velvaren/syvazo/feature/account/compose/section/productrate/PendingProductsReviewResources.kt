/*
 * Resolves the section's header title and "more" label from the feature's string resources; the
 * functions are composable because stringResource reads the current configuration during
 * composition.
 */
package com.velvaren.syvazo.feature.account.compose.section.productrate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.feature.account.R

internal class PendingProductsReviewResources {
    internal object Texts {
        @Composable
        fun headerTitle(): String {
            return stringResource(R.string.pending_products_review_header_title)
        }

        @Composable
        fun headerMore(): String {
            return stringResource(R.string.pending_products_review_header_more)
        }
    }
}
