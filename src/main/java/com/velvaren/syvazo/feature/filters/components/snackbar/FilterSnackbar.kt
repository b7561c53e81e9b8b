/*
 * Renders a snackbar host's SnackbarData as a square-cornered, theme-coloured snackbar with a
 * message and an optional text-button action. FilterSnackbar reads the message and action label
 * from the data's visuals. It passes them, with the data's performAction, to a private stateless
 * content composable. That split lets the preview drive the content with plain strings instead of
 * a live SnackbarData.
 */
package com.velvaren.syvazo.feature.filters.components.snackbar

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FilterSnackbar(
    modifier: Modifier = Modifier,
    data: SnackbarData
) {
    val visuals = data.visuals
    val message = visuals.message
    val actionLabel = visuals.actionLabel
    // Remembered per data instance, so the bound reference stays the same across recompositions of
    // one snackbar and is rebuilt when a new snackbar arrives; tapping the action reports the
    // snackbar's result as action performed.
    val onAction = remember(data) { data::performAction }

    FilterSnackbarContent(
        modifier = modifier,
        message = message,
        actionLabel = actionLabel,
        onAction = onAction
    )
}

/**
 * onAction defaults to a no-op so the preview can show an action button without wiring a callback.
 */
@Composable
private fun FilterSnackbarContent(
    modifier: Modifier = Modifier,
    message: String,
    actionLabel: String?,
    onAction: () -> Unit = {}
) {
    Snackbar(
        // The action button is shown only when an action label is present.
        action = actionLabel?.let { label ->
            { FilterSnackbarAction(label = label, onClick = onAction) }
        },
        modifier = modifier,
        shape = RectangleShape,
        containerColor = VelvarenTheme.colors.snackbarContainer,
        contentColor = VelvarenTheme.colors.snackbarContent
    ) {
        FilterSnackbarMessage(message = message)
    }
}

@Composable
private fun FilterSnackbarMessage(message: String) {
    Text(
        text = message,
        color = VelvarenTheme.colors.snackbarContent,
        style = VelvarenTheme.typography.bodyMedium
    )
}

@Composable
private fun FilterSnackbarAction(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(
            text = label,
            style = VelvarenTheme.typography.labelLarge,
            color = VelvarenTheme.colors.primary
        )
    }
}

@Preview
@Composable
private fun FilterSnackbarPreview(
    @PreviewParameter(FilterSnackbarPreviewProvider::class) message: FilterSnackbarMessage
) {
    VelvarenTheme {
        FilterSnackbarContent(
            message = message.text,
            actionLabel = message.actionLabel
        )
    }
}
