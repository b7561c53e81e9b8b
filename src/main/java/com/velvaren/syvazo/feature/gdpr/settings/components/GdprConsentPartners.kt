/*
 * Renders a collapsible partners section for the GDPR privacy settings screen: a full-width
 * clickable header with a chevron, and below it the list of partner rows. Expansion state is
 * hoisted, so nothing here flips the flag; the caller must update expanded from onClick for the
 * section to open or close. GdprConsentPartners stacks PartnersHeader above PartnerRows, which
 * draws one GdprConsentPartnerRow per entry. Preview wraps the section in the theme with a no-op
 * click handler.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.velvaren.syvazo.feature.gdpr.settings.components.preview.GdprConsentPartnersParams
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprConsentPartnerUiState
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsDefaults
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Clickable partners header; the partner rows below it are shown with an
 * animation while [expanded] is true.
 */
@Composable
fun GdprConsentPartners(
    modifier: Modifier = Modifier,
    partners: List<GdprConsentPartnerUiState>,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PartnersHeader(
            expanded = expanded,
            onClick = onClick,
        )
        // When expanded turns false, the rows play their exit animation and then leave
        // composition.
        AnimatedVisibility(visible = expanded) {
            PartnerRows(
                partners = partners,
            )
        }
    }
}

@Composable
private fun PartnersHeader(
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // The whole row is the tap target, and Role.Button makes accessibility services announce it as
    // a button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                role = Role.Button,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all width left over, which pushes the chevron to the end of
        // the row; its vertical padding reuses chevronSize.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = GdprPrivacySettingsDefaults.edgePadding,
                    top = GdprPrivacySettingsDefaults.chevronSize,
                    bottom = GdprPrivacySettingsDefaults.chevronSize,
                ),
            color = VelvarenTheme.colors.onSurface,
            style = VelvarenTheme.typography.bodyMedium,
            text = GdprPrivacySettingsResources.Texts.partners(),
        )
        // The chevron image follows expanded, but the content description is the same in both
        // states.
        Icon(
            modifier = Modifier
                .padding(GdprPrivacySettingsDefaults.iconEndSpacing)
                .size(GdprPrivacySettingsDefaults.chevronSize),
            imageVector = GdprPrivacySettingsResources.Icons.partnersChevron(
                expanded = expanded,
            ),
            tint = VelvarenTheme.colors.iconTint,
            contentDescription = GdprPrivacySettingsResources.Texts.expandPartners(),
        )
    }
}

/**
 * Lists the partners with edge padding on both sides and extra bottom spacing.
 */
@Composable
private fun PartnerRows(
    partners: List<GdprConsentPartnerUiState>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GdprPrivacySettingsDefaults.edgePadding,
                end = GdprPrivacySettingsDefaults.edgePadding,
                bottom = GdprPrivacySettingsDefaults.switchStartSpacing,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows appear in list order; an empty list leaves only the padded, empty column.
        partners.forEach { partner ->
            GdprConsentPartnerRow(
                partner = partner,
            )
        }
    }
}

/**
 * Because onClick does nothing here, tapping the header never changes what the preview shows;
 * params alone fix the expanded state.
 */
@Composable
private fun Preview(
    params: GdprConsentPartnersParams,
) {
    VelvarenTheme {
        Surface(
            color = VelvarenTheme.colors.background,
        ) {
            GdprConsentPartners(
                modifier = Modifier.fillMaxWidth(),
                partners = params.partners,
                expanded = params.expanded,
                onClick = {},
            )
        }
    }
}
