/*
 * Renders the remove-from-cart bottom sheet: a shared container draws the handle, a fixed title
 * and spacing, and the screen fills it with one single-choice row per option followed by a confirm
 * button. The screen keeps no state of its own. Each row's selection and the button's enabled flag
 * come from RemoveFromCartUiState, and taps are passed out through the two callbacks. Because the
 * confirm callback takes no argument, the caller has to remember which option was last selected.
 */
package com.velvaren.syvazo.purchase.browser.remove.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.extension.isNotLast
import com.velvaren.syvazo.purchase.browser.remove.RemoveFromCartResources
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.choice.SingleChoiceItem
import com.velvaren.syvazo.ui.compose.choice.SingleChoiceUiState
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetHandle
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetTitle
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.theme.VelvarenTheme

import kotlinx.collections.immutable.persistentListOf

/**
 * Bottom sheet content composable responsible for:
 *  - composing title, options, and confirm button
 *  - delegating screen actions via callbacks
 * */
@Composable
fun RemoveFromCartScreen(
    modifier: Modifier = Modifier,
    state: RemoveFromCartUiState,
    onActionSelect: (RemoveFromCartOption) -> Unit,
    onConfirmClick: () -> Unit
) {
    // The rows and the button are passed as the container's content lambda, so they appear below
    // the handle and title inside the same Column.
    RemoveFromCartContainer(modifier = modifier) {
        state.items.forEachIndexed { index, option ->
            SingleChoiceItem(
                state = option.state,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onActionSelect(option.option) }
            )

            // isNotLast is checked against state.items so that the final row gets no divider; with
            // two options, one divider sits between them.
            if(index.isNotLast(state.items)) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = VelvarenTheme.colors.borderDefault
                )
            }
        }

        // The enabled flag mirrors confirmEnabled, so the caller decides when confirming is
        // allowed.
        PrimaryTextButton(
            state = ButtonUiState(enabled = state.confirmEnabled),
            text = RemoveFromCartResources.Texts.confirmSelection(),
            onClick = onConfirmClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}

@Composable
fun RemoveFromCartContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    RoundedBottomSheetSurface(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The handle, the 20dp and 16dp gaps and the title are drawn before the content for
            // every caller of this container.
            BottomSheetHandle(modifier = Modifier.padding(top = 8.dp))
            Spacer(Modifier.height(20.dp))
            RemoveFromCartTitle(modifier = Modifier)
            Spacer(Modifier.height(16.dp))
            // The content runs in this ColumnScope, so its children are centered horizontally and
            // stacked from the top.
            content()
        }
    }
}

@Composable
private fun RemoveFromCartTitle(modifier: Modifier = Modifier) {
    BottomSheetTitle(
        text = RemoveFromCartResources.Texts.removeFromCart(),
        modifier = modifier
    )
}

@Preview(
    name = "Remove From Cart – Light",
    showBackground = true
)
/**
 * This preview differs from the first only by uiMode, so it renders the same state in the night
 * configuration.
 */
@Preview(
    name = "Remove From Cart – Dark",
    showBackground = true,
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun Preview() {
    val state = RemoveFromCartUiState(
        items = persistentListOf(
            RemoveFromCartItemUiState(
                option = RemoveFromCartOption.DECREASE_QUANTITY,
                state = SingleChoiceUiState(
                    title = "Remove one",
                    selected = true
                )
            ),
            RemoveFromCartItemUiState(
                option = RemoveFromCartOption.REMOVE_COMPLETELY,
                state = SingleChoiceUiState(
                    title = "Remove completely",
                    selected = true
                )
            )
        ),
        confirmEnabled = true
    )

    // VelvarenTheme wraps the screen because the divider reads its colour from
    // VelvarenTheme.colors.
    VelvarenTheme {
        RemoveFromCartScreen(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onActionSelect = {},
            onConfirmClick = {}
        )
    }
}
