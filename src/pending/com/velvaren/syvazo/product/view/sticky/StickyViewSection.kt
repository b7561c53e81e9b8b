/*
 * Composes the sticky bar row: an optional quantity control followed by a full-width primary
 * button whose text is the state's buttonText in upper case. Taps go to the caller's callbacks,
 * and either callback may be null.
 */
package com.velvaren.syvazo.product.view.sticky

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.product.view.viewentity.ProductStickyButtonUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.changequantity.ChangeItemQuantity

@Composable
internal fun StickyViewSection(
    state: ProductStickyButtonUiState,
    onButtonClick: (() -> Unit)?,
    onQuantityChange: (() -> Unit)?,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The quantity control is composed only when the state carries a changeItemQuantityState;
        // otherwise the button is the row's only child.
        state.changeItemQuantityState?.let { changeQuantityState ->
            ChangeItemQuantity(
                modifier = Modifier.size(48.dp),
                changeQuantityContentModifier = Modifier.padding(start = 16.dp),
                state = changeQuantityState,
                onClick = onQuantityChange,
            )
        }
        // The null-safe invoke below makes a null onButtonClick give a button that does nothing
        // when tapped, while onQuantityChange is passed on unchanged.
        PrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonUiState(),
            text = state.buttonText.uppercase(),
            onClick = { onButtonClick?.invoke() },
        )
    }
}
