package com.velvaren.syvazo.feature.filters.main

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.feature.filters.components.snackbar.FilterSnackbar

/**
 * Holds one shared composable lambda that hands each snackbar's data to FilterSnackbar, so callers
 * can reuse the same stable instance.
 */
object ComposableSingletonsFiltersScreenKt {
    val filterSnackbar: @Composable ((SnackbarData) -> Unit) = { it: SnackbarData ->
        FilterSnackbar(
            data = it,
        )
    }
}
