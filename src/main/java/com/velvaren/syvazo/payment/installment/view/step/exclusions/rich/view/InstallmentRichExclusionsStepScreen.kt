/*
 * Renders a step screen with a scrolling header and exclusion list above a full-width primary
 * button. The public screen composable puts nested-scroll connections, a background and
 * safe-drawing insets on an outer Column. It passes the state's header texts and exclusions down
 * to a LazyColumn builder. That builder emits one header item and then one keyed row per
 * exclusion. Button clicks go straight to the caller's callback.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

import com.velvaren.syvazo.common.platform.rememberNestedScrollKeyboardConnection
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state.InstallmentExclusionUiState
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state.InstallmentRichExclusionsStepUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun ExclusionList(
    modifier: Modifier,
    text: MarkupTextUiState,
    description: MarkupTextUiState,
    exclusions: List<InstallmentExclusionUiState>
) {
    // Everything in the list, including the header, scrolls together inside this LazyColumn.
    LazyColumn(modifier) {
        populateExclusionList(
            list = exclusions,
            text = text,
            description = description
        )
    }
}

private fun LazyListScope.populateExclusionList(
    list: List<InstallmentExclusionUiState>,
    text: MarkupTextUiState,
    description: MarkupTextUiState
) {
    // The header is a single unkeyed item placed before the rows, so it scrolls off with the
    // content rather than staying pinned.
    item {
        HeaderSection(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            description = description
        )
    }

    // Keying rows by exclusion id keeps row identity stable when the list changes; ids must be
    // unique, since LazyColumn rejects duplicate keys.
    itemsIndexed(
        items = list,
        key = { _, exclusion -> exclusion.id }
    ) { index, exclusion ->
        InstallmentExclusion(
            modifier = Modifier.fillMaxWidth(),
            state = exclusion
        )

        // Divider between exclusions, none after the last one
        if (index < list.lastIndex) {
            // With three exclusions lastIndex is 2, so dividers follow indices 0 and 1 only; an
            // empty list yields no rows and no dividers.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = InstallmentRichExclusionDefaults.Exclusions.padding),
                color = VelvarenTheme.colors.divider
            )
        }
    }
}

@Composable
private fun HeaderSection(
    modifier: Modifier,
    text: MarkupTextUiState,
    description: MarkupTextUiState
) {
    // One padding value surrounds both texts together, so there is no extra spacing between the
    // title and the description.
    Column(
        modifier = modifier.padding(InstallmentRichExclusionDefaults.Header.padding)
    ) {
        MarkupText(
            modifier = Modifier.fillMaxWidth(),
            state = text,
            style = InstallmentRichExclusionsTypography.Header.textStyle()
        )
        MarkupText(
            modifier = Modifier.fillMaxWidth(),
            state = description,
            style = InstallmentRichExclusionsTypography.Header.descriptionStyle()
        )
    }
}

@Composable
internal fun InstallmentRichExclusionsStepScreen(
    modifier: Modifier = Modifier,
    state: InstallmentRichExclusionsStepUiState,
    onDeselectExclusionsClick: () -> Unit
) {
    // The interop connection lets this Compose content take part in nested scrolling with an
    // enclosing Android View hierarchy.
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
    val nestedScrollKeyboardConnection = rememberNestedScrollKeyboardConnection()
    // With no keys, remember builds this chain once and keeps it across recompositions; both
    // connections are themselves remembered, so the captured instances stay the same.
    val nestedScrollModifier = remember {
        Modifier
            .nestedScroll(connection = nestedScrollInteropConnection)
            .nestedScroll(connection = nestedScrollKeyboardConnection)
    }

    // Background comes before safeDrawingPadding, so the colour fills behind system bars while the
    // children are inset from them.
    Column(
        modifier = modifier
            .then(nestedScrollModifier)
            .background(VelvarenTheme.colors.background)
            .safeDrawingPadding()
    ) {
        // weight(1f) gives the list all height left after the button, keeping the button on screen
        // however long the list grows.
        ExclusionList(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = state.text,
            description = state.description,
            exclusions = state.exclusions
        )

        // The same value is applied above and on both sides; no bottom padding is added beyond the
        // safe-drawing inset.
        PrimaryTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = InstallmentRichExclusionDefaults.ConfirmButton.padding)
                .padding(horizontal = InstallmentRichExclusionDefaults.ConfirmButton.padding),
            state = ButtonUiState.default,
            text = state.confirmButtonText,
            onClick = onDeselectExclusionsClick
        )
    }
}

/**
 * Wraps the screen in MaterialTheme with a no-op click handler, so any state can be rendered in
 * isolation.
 */
@Composable
private fun Preview(state: InstallmentRichExclusionsStepUiState) {
    MaterialTheme {
        InstallmentRichExclusionsStepScreen(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onDeselectExclusionsClick = {}
        )
    }
}
