/*
 * Holds one shared composable lambda that renders the no-results view at full width with fixed
 * text.
 */
package com.velvaren.syvazo.feature.filters.details.choice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletons {
    val noResultsContent =
        @Composable { FiltersChoiceNoResults(Modifier.fillMaxWidth(), "Dobry wybór") }
}
