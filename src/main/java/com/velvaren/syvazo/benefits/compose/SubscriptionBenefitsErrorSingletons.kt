/*
 * Keeps one composable lambda that shows the error view filling its space, with a retry callback
 * that does nothing.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SubscriptionBenefitsErrorSingletons {
    val `errorContent`: @Composable () -> Unit = {
        SubscriptionBenefitsError(
            modifier = Modifier.fillMaxSize(),
            onRetryClick = {}
        )
    }
}
