/*
 * Appends the benefits section's padding to a modifier chain. Footer padding is used when a footer
 * state is present, and default padding when the state is null.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun Modifier.benefitsPadding(
    state: BenefitsFooterUiState?,
) = then(
    Modifier.padding(
        remember(state) {
            BenefitsSectionDefaults.paddingFor(
                includesFooter = state != null,
            )
        },
    ),
)
