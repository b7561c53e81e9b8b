/*
 * Message text and optional action label feeding one snackbar preview.
 */
package com.velvaren.syvazo.feature.filters.components.snackbar

data class FilterSnackbarMessage(
    val text: String,
    val actionLabel: String?
)
