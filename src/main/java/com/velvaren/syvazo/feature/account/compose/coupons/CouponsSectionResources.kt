/*
 * Looks up the coupons section header strings from the account module's string resources, so each
 * function must be called during composition.
 */
package com.velvaren.syvazo.feature.account.compose.coupons

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.feature.account.R

internal class CouponsSectionResources {

    object Texts {
        @Composable
        fun headerTitle(): String = stringResource(R.string.m)

        @Composable
        fun headerMore(): String = stringResource(R.string.K)
    }
}
