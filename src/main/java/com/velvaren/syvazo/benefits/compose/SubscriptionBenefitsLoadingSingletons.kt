/*
 * Keeps one composable lambda that shows the loading view filling its space, with no other inputs.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SubscriptionBenefitsLoadingSingletons {
    val `loadingContent`: @Composable () -> Unit = {
        SubscriptionBenefitsLoading(
            modifier = Modifier.fillMaxSize(),
        )
    }
}
