/*
 * Groups the composable text and icon lookups used by the available-funds section, so that each
 * screen variant reads its header, link, message and action labels from one place. Every accessor
 * is marked @Composable because stringResource and vectorResource resolve against the current
 * composition's resources, so they can only be called while composing.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.feature.account.R

object AvailableFundsResources {

    object Texts {
        @Composable
        fun headerTitle() = stringResource(R.string.compose_funds_available_header_title)

        @Composable
        fun headerMore() = stringResource(R.string.compose_funds_available_header_more)

        /**
         * Unlike the other text accessors, which return the raw String, remainingFunds and
         * noFundsMessage convert it with toLabel and return a Label.
         */
        @Composable
        fun remainingFunds(): Label = stringResource(R.string.compose_funds_available_funds_remaining).toLabel()

        @Composable
        fun addFunds() = stringResource(R.string.compose_funds_available_add_funds)

        @Composable
        fun noFundsMessage(): Label = stringResource(R.string.compose_funds_available_no_funds).toLabel()

        @Composable
        fun payWithFunds() = stringResource(R.string.compose_funds_available_payment_with_funds)
    }

    object Painters {
        /**
         * The vector drawable is resolved on each call during composition and returned as an
         * ImageVector.
         */
        @Composable
        fun noFundsIcon() = ImageVector.vectorResource(R.drawable.compose_funds_available_no_funds)
    }

    object TestTags
}
