/*
 * Stores one shared composable lambda that shows the section error at full width, with a
 * header-more click that does nothing.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBenefitsSectionErrorKt {
    val sectionError: @Composable () -> Unit = {
        BenefitsSectionError(
            modifier = Modifier.fillMaxWidth(),
            onHeaderMoreClick = {}
        )
    }
}
