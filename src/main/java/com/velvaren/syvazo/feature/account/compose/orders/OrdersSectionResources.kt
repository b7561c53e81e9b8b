/*
 * Looks up the orders section's localized strings. Each accessor calls stringResource, so it can
 * only be called inside a composition and follows the current locale.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.feature.account.R

internal object OrdersSectionResources {
    object Texts {
        @Composable
        fun headerTitle(): String {
            return stringResource(id = R.string.u)
        }

        @Composable
        fun headerMore(): String {
            return stringResource(id = R.string.p)
        }

        @Composable
        fun showAll(): String {
            return stringResource(id = R.string.r)
        }
    }
}
