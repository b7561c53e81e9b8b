/*
 * Draws the benefits-zone top bar: a back arrow followed by a title that can carry a premium
 * label. showPremium passes to the private title, which builds a styled string from the shared
 * span style.
 */
package com.velvaren.syvazo.feature.account.benefits.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.feature.account.benefits.view.BenefitsZoneResources
import com.velvaren.syvazo.feature.account.compose.toolbar.AccountToolbarDefaults
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButtonSize
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The row uses the account toolbar height and centres its children vertically; onBackClick goes
 * straight to the arrow button.
 */
@Composable
fun BenefitsZoneToolbar(
    modifier: Modifier = Modifier,
    showPremium: Boolean,
    onBackClick: () -> Unit
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .height(AccountToolbarDefaults.toolbarHeight),
    verticalAlignment = Alignment.CenterVertically
) {
    IconFlexButton(
        icon = BenefitsZoneResources.Vectors.arrowLeft(),
        tint = VelvarenTheme.colors.textPrimary,
        size = IconFlexButtonSize.largeSize,
        onClick = onBackClick
    )
    // The 2 dp top padding shifts the title down relative to the centred icon.
    BenefitsZoneToolbarTitle(
        modifier = Modifier.padding(top = 2.dp),
        showPremium = showPremium
    )
}

@Composable
private fun BenefitsZoneToolbarTitle(
    modifier: Modifier = Modifier,
    showPremium: Boolean
) = Text(
    text = buildAnnotatedString {
        withStyle(defaultSpanStyle()) {
            append(BenefitsZoneResources.Texts.toolbarTitle())
        }
        // With showPremium true the text reads title, space, premium label, with only the label in
        // the accent color. With false only the title appears, with no trailing space.
        if (showPremium) {
            append(" ")
            withStyle(defaultSpanStyle().copy(color = VelvarenTheme.colors.accent)) {
                append(BenefitsZoneResources.Texts.premium())
            }
        }
    },
    modifier = modifier
)

/**
 * Body typography recolored to textPrimary and converted to a SpanStyle so it can style ranges of
 * the annotated string. It is composable because it reads theme values.
 */
@Composable
private fun defaultSpanStyle() = VelvarenTheme.typography.body
    .copy(color = VelvarenTheme.colors.textPrimary)
    .toSpanStyle()

// Preview content
private val benefitsZoneToolbarPreview: @Composable () -> Unit = {
    BenefitsZoneToolbar(
        modifier = Modifier
            .background(VelvarenTheme.colors.surface),
        showPremium = true,
        onBackClick = { }
    )
}
