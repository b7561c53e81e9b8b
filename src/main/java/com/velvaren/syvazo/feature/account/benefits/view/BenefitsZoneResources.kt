/*
 * Groups the benefits screen's string and vector lookups as composable accessors, so screen code
 * asks for titles, labels and arrow icons through named functions instead of raw resource ids.
 * Every accessor must be called during composition, because stringResource and vectorResource read
 * resources from the current composition.
 */
package com.velvaren.syvazo.feature.account.benefits.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.feature.account.R

object BenefitsZoneResources {
    object Texts {
        @Composable
        fun benefitsTitle(): String = stringResource(id = R.string.l)

        @Composable
        fun toolbarTitle(): String = stringResource(id = R.string.n)

        @Composable
        fun premium(): String = stringResource(id = R.string.D)

        @Composable
        fun encouragementMoreInfo(): String = stringResource(id = R.string.o)

        @Composable
        fun coupons(): String = stringResource(id = R.string.m)
    }
    object Vectors {
        @Composable
        fun arrowLeft(): ImageVector = ImageVector.vectorResource(id = R.drawable.e)

        @Composable
        fun arrowRight(): ImageVector = ImageVector.vectorResource(id = R.drawable.g)
    }
}
