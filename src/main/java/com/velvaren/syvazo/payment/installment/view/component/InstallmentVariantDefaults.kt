package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Visual tokens for installment variant cards.
 */
internal object InstallmentVariantDefaults {
    val contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    val cornerRadius: Dp = 12.dp
    val minimumSize: DpSize = DpSize(56.dp, 40.dp)
    val edgeInset: Dp = 16.dp
    val gap: Dp = 8.dp
    /**
     * Derived from edgeInset, so changing edgeInset moves both sides, for example 16.dp left and
     * 16.dp right.
     */
    val horizontalPadding = PaddingValues(horizontal = edgeInset)

    /**
     * Enabled state picks the branch first, so only enabled cards can show the primary color when
     * selected.
     */
    @Composable
    fun border(
        enabled: Boolean,
        selected: Boolean
    ): BorderStroke = if (enabled) borderEnabled(selected) else borderDisabled(selected)

    @Composable
    fun borderEnabled(selected: Boolean): BorderStroke {
        val color = when {
            selected -> VelvarenTheme.colors.primary
            else -> VelvarenTheme.colors.outline
        }
        // The card category's border width, the same in every state, so selection and enabled
        // state change only the color.
        val width = 1.dp
        return BorderStroke(width, color)
    }

    @Composable
    fun borderDisabled(selected: Boolean): BorderStroke {
        val color = VelvarenTheme.colors.outline
        val width = 1.dp
        return BorderStroke(width, color)
    }

    /**
     * Background depends only on selection, not on enabled state.
     */
    @Composable
    fun backgroundColor(selected: Boolean): Color = when {
        selected -> VelvarenTheme.colors.primaryContainer
        else -> VelvarenTheme.colors.background
    }
}
