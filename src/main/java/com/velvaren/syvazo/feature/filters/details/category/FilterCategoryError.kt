/*
 * Shows a centred, vertically scrollable error placeholder with an icon, a message and a retry
 * button, and passes retry clicks to the caller. A preview renders it full-screen inside the app
 * theme.
 */
package com.velvaren.syvazo.feature.filters.details.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.velvaren.syvazo.feature.filters.details.category.values.FilterCategoryDefaults
import com.velvaren.syvazo.feature.filters.details.category.values.FilterCategoryResources
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Only the retry callback is required; the caller can pass its own scroll state to keep or control
 * the scroll position.
 */
@Composable
internal fun FilterCategoryError(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
    state: ScrollState = rememberScrollState(),
) {
    // The spacedBy arrangement with CenterVertically keeps the three children evenly spaced and
    // centres them as a group when the column is taller than its content.
    Column(
        verticalArrangement = Arrangement.spacedBy(FilterCategoryDefaults.spacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .verticalScroll(state)
            .padding(horizontal = FilterCategoryDefaults.iconSize),
    ) {
        Image(
            painter = FilterCategoryResources.Painters.errorIcon(),
            contentDescription = FilterCategoryResources.Texts.errorIconContentDescription(),
        )

        Text(
            text = FilterCategoryResources.Texts.placeholderText(),
            modifier = Modifier,
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.body,
        )

        // The button reuses the shared default state and tertiary sizes, so only its label and
        // click handler are specific to this screen.
        SecondaryTextButton(
            text = FilterCategoryResources.Texts.placeholderButtonText(),
            state = ButtonUiState.default,
            sizes = ButtonDefaults.tertiaryButtonSizes(),
            onClick = onRetryClick,
        )
    }
}

/**
 * The preview passes a no-op retry callback and fills the preview surface to show the centring.
 */
@Preview
@Composable
private fun FilterCategoryErrorPreview() {
    VelvarenTheme {
        FilterCategoryError(
            modifier = Modifier.fillMaxSize(),
            onRetryClick = {},
        )
    }
}
