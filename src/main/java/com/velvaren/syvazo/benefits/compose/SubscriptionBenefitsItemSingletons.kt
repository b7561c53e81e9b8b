/*
 * Keeps one composable lambda that shows a single benefit item filling its space, built from
 * sample data: Title and Body labels and the benefit icon drawable.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.benefits.state.SubscriptionsBenefitsItemUiState
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.subscription.benefits.R

object SubscriptionBenefitsItemSingletons {
    val `itemContent`: @Composable () -> Unit = {
        SubscriptionBenefitsItem(
            Modifier.fillMaxSize(),
            SubscriptionsBenefitsItemUiState(
                null,
                "Title".toLabel(),
                "Body".toLabel(),
                R.drawable.subscription_benefit_icon
            )
        )
    }
}
