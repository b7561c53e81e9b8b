package com.velvaren.syvazo.benefits.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SubscriptionBenefitsSection(modifier: Modifier, header: Label) {
    MarkupText(
        state = MarkupTextUiState(label = header, textStyle = textStyle()),
        modifier = modifier
    )
}

/**
 * Section headers use bodyMedium recoloured with the theme's primary text colour. The style is
 * read from VelvarenTheme, so it can only be built during composition.
 */
@Composable
fun textStyle(): TextStyle = VelvarenTheme.typography.bodyMedium.copy(
    color = VelvarenTheme.colors.textPrimary
)
