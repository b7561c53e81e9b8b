/*
 * Renders the cancel-order confirmation as a rounded bottom sheet: a centered title and subtitle
 * above a full-width column of two buttons. CancelOrderScreen only builds the layout, and the two
 * click callbacks pass straight through Content to the buttons, so the caller decides what
 * confirming or closing does. Title and Content both take their insets from CancelOrderDefaults,
 * which keeps the headline text and the buttons on the same horizontal edge.
 */
package com.velvaren.syvazo.order.common.cancel.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.order.common.cancel.view.CancelOrderResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetScaffold
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun CancelOrderScreen(
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The sheet fills the width but wraps its height, so it is only as tall as the title and the
    // two buttons need.
    RoundedBottomSheetScaffold(
        title = { Title(modifier = Modifier.fillMaxWidth()) },
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        content = {
            Content(
                modifier = Modifier.fillMaxWidth(),
                onConfirmClick = onConfirmClick,
                onCloseClick = onCloseClick
            )
        },
    )
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    // This horizontal padding matches the padding in Content, so the text lines up with the
    // buttons below it.
    Column(
        modifier = modifier.padding(horizontal = CancelOrderDefaults.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = CancelOrderResources.Texts.title(),
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.headline,
        )
        Text(
            text = CancelOrderResources.Texts.subtitle(),
            color = VelvarenTheme.colors.textSecondary,
            style = VelvarenTheme.typography.body,
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Bottom padding is a second modifier, so the column has 16 dp at the left, right and bottom
    // and none on top, and its buttons sit 8 dp apart.
    Column(
        modifier = modifier
            .padding(horizontal = CancelOrderDefaults.padding)
            .padding(bottom = CancelOrderDefaults.padding),
        verticalArrangement = CancelOrderDefaults.verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both buttons get a new ButtonUiState() with default arguments, and the caller passes in
        // no button state.
        PrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = CancelOrderResources.Texts.actionConfirm(),
            onClick = onConfirmClick,
            state = ButtonUiState(),
        )
        TertiaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = CancelOrderResources.Texts.actionClose(),
            onClick = onCloseClick,
            state = ButtonUiState(),
        )
    }
}
