/*
 * Groups the form's drawable and string lookups as @Composable functions in two nested objects,
 * Painters and Texts.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.subscriptionpurchase.R

class LoyaltyDetailsFormResources {

    /**
     * These functions use painterResource or stringResource, which read from the current
     * composition, so call them only inside composable code; strings follow the current
     * configuration, such as locale.
     */
    object Painters {
        @Composable
        fun velvarenPremium(): Painter = painterResource(R.drawable.velvaren_premium)
    }

    object Texts {
        @Composable
        fun subtitle() = stringResource(R.string.subtitle)

        @Composable
        fun velvarenPremiumLogo() = stringResource(R.string.velvaren_premium_logo)

        @Composable
        fun firstName() = stringResource(R.string.first_name)

        @Composable
        fun lastName() = stringResource(R.string.last_name)

        @Composable
        fun phoneNumber() = stringResource(R.string.phone_number)

        @Composable
        fun save() = stringResource(R.string.save)
    }
}
