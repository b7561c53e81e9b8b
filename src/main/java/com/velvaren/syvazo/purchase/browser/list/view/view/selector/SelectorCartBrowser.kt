/*
 * Draws one horizontal header row with a select-all checkbox, a title and a menu icon pushed to
 * the right edge, all read from a single MainSelectorCartBrowserViewEntity. The checkbox callbacks
 * and the menu click pass straight through from the entity, so the composable keeps no state of
 * its own. The property at the bottom builds the same row with a fixed title, the default checkbox
 * state and a menu action that does nothing.
 */
package com.velvaren.syvazo.purchase.browser.list.view.view.selector

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.purchase.browser.list.view.view.checkbox.CartCheckbox
import com.velvaren.syvazo.purchase.browser.list.view.view.checkbox.CartCheckboxUiState
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.MainSelectorCartBrowserViewEntity
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SelectorCartBrowser(
    modifier: Modifier = Modifier,
    state: MainSelectorCartBrowserViewEntity,
) = Row(
    modifier = modifier
        .background(color = VelvarenTheme.colors.background)
        .padding(16.dp)
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    CartCheckbox(
        state = state.checkboxState.state,
        onSelectAllClick = state.checkboxState.onSelectAllClick,
        onUnselectAllClick = state.checkboxState.onUnselectAllClick,
    )
    Text(
        text = state.title.asString(),
        style = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.text),
    )
    // The weighted spacer takes all leftover width, which pushes the menu image to the right end;
    // without it the image would sit 16dp after the title.
    Spacer(modifier = Modifier.weight(1F))
    Image(
        painter = CartBrowserResources.Painters.menu,
        contentDescription = CartBrowserResources.Texts.menu,
        modifier = Modifier.clickable(
            onClick = state.onMenuClick,
        ),
    )
}

/**
 * Each read of this property builds a new lambda, and calling that lambda renders the row with
 * fixed sample data.
 */
internal val selectorLambda: @Composable () -> Unit
    get() {
        return {
            SelectorCartBrowser(
                state = MainSelectorCartBrowserViewEntity(
                    title = "Zaznacz wszystko".toLabel(),
                    checkboxState = CartCheckboxUiState.default,
                    onMenuClick = {},
                ),
            )
        }
    }
