/*
 * Shows a read-more legal notice in the theme's caption style with the secondary text colour. It
 * passes a copy of the state to ReadMoreText.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.velvaren.syvazo.ui.compose.readmore.ReadMoreText
import com.velvaren.syvazo.ui.compose.readmore.ReadMoreUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun LoyaltyDetailsLegalNotice(modifier: Modifier = Modifier, state: ReadMoreUiState) {
    // Any textStyle already on the incoming state is replaced by the style below.
    ReadMoreText(modifier = modifier, state = state.copy(textStyle = textStyle()))
}

@Composable
fun textStyle(): TextStyle {
    val theme = VelvarenTheme
    return theme.typography.caption.copy(
        color = theme.colors.textSecondary
    )
}
