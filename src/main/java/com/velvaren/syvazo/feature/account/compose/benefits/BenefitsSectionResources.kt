/*
 * Looks up the benefits section's header strings and its right-arrow icon from the feature's
 * resources, so any composable can read them through one object during composition.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.velvaren.syvazo.feature.account.R

internal object BenefitsSectionResources {

    object Texts {

        @Composable
        fun headerTitle(): String = stringResource(R.string.header_title)

        @Composable
        fun headerMore(): String = stringResource(R.string.header_more)
    }

    object Painters {

        /**
         * vectorResource only loads vector drawables, and, like the string lookups, it must be
         * called from composition.
         */
        @Composable
        fun arrowRight(): ImageVector = ImageVector.vectorResource(R.drawable.arrow_right)
    }
}
