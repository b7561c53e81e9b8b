/*
 * Renders the app-settings list, with up to three rows, each shown only when the matching
 * AppSettingsUiState predicate allows it. Each row is a private composable that takes
 * already-resolved values and reports taps through a callback it is given. The screen never
 * changes the state itself, so the caller must supply a new AppSettingsUiState after handling a
 * callback for the row to reflect the change. Below the rows, a weighted spacer fills the leftover
 * height with a second surface colour.
 */
package com.velvaren.syvazo.menu.appsettings.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.modifier.throttledClickable
import com.velvaren.syvazo.ui.compose.switch_.Switch
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Row with a text label and a switch. Tapping the row or the switch calls the same onToggle, so
 * either one toggles the setting.
 */
@Composable
private fun PushPermissionSwitchItem(
    text: String,
    state: SwitchUiState,
    onToggle: () -> Unit
) {
    Row(
        modifier = Modifier
            .semantics {
                role = Role.Switch
                contentDescription = text
            }
            .fillMaxWidth()
            .height(56.dp)
            .throttledClickable(
                onClick = { onToggle() }
            )
            .padding(16.dp)
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            text = AppSettingsResources.Texts.pushPermissionLabel,
            style = VelvarenTheme.extraTypography.bodyMediumBold
                .copy(color = VelvarenTheme.extraColors.mainMediumGray)
        )
        Switch(
            modifier = Modifier
                .padding(end = 8.dp)
                .align(Alignment.CenterVertically),
            state = state,
            // The switch's checked value is ignored; any change toggles the setting.
            onToggle = { onToggle() }
        )
    }
}

/**
 * Tappable navigation row with a label on the left and a trailing marker on the right.
 */
@Composable
private fun RegulationsSettingsItem(
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .throttledClickable(
                onClick = { onClick() }
            )
            .padding(16.dp)
    ) {
        // weight(1f) lets the label take all the width the trailing text does not need, which
        // pushes the marker to the end.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            text = AppSettingsResources.Texts.regulationsLabel,
            style = VelvarenTheme.extraTypography.bodyMediumBold
                .copy(color = VelvarenTheme.extraColors.mainMediumGray),
        )
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = AppSettingsResources.Texts.trailingLabel,
            style = VelvarenTheme.extraTypography.labelSmall
                .copy(color = VelvarenTheme.extraColors.densityMediumPurple)
        )
    }
}

/**
 * Two-line row with a title and the current selection, plus a trailing marker. Its click is passed
 * to the caller and does not change anything here.
 */
@Composable
private fun DarkThemeItem(
    label: Label,
    onClick: () -> Unit = {}
) {
    // Read during composition because Label.get needs a Context to resolve its text.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 76.dp)
            .throttledClickable(
                onClick = { onClick() }
            )
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically).weight(1f)
        ) {
            Text(
                text = AppSettingsResources.Texts.darkThemeLabel,
                style = VelvarenTheme.extraTypography.bodyMediumBold
                    .copy(color = VelvarenTheme.extraColors.mainMediumGray),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = label.get(context),
                style = VelvarenTheme.extraTypography.bodySmall
                    .copy(color = VelvarenTheme.extraColors.densityBlackPurple),
            )
        }
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = AppSettingsResources.Texts.trailingLabel,
            style = VelvarenTheme.extraTypography.labelSmall
                .copy(color = VelvarenTheme.extraColors.densityMediumPurple)
        )
    }
}

@Composable
fun AppSettingsScreen(
    modifier: Modifier = Modifier,
    state: AppSettingsUiState,
    onPushToggle: () -> Unit = {},
    onDarkThemeClick: () -> Unit = {},
    onRegulationsClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.background(VelvarenTheme.extraColors.white)
    ) {
        // Dividers follow only the push and dark-theme rows. When the regulations row is hidden,
        // the dark-theme divider still shows with nothing below it.
        if (state.isShowingPushPermissionItem()) {
            PushPermissionSwitchItem(
                text = state.getPushPermissionLabel(),
                state = state.getPushPermissionState(),
                onToggle = onPushToggle,
            )
            HorizontalDivider(color = VelvarenTheme.extraColors.divider)
        }
        if (state.isShowingDarkThemeItem()) {
            DarkThemeItem(
                label = state.getDarkThemeLabel(),
                onClick = onDarkThemeClick
            )
            HorizontalDivider(color = VelvarenTheme.extraColors.divider)
        }
        if (state.isShowingRegulationsItem()) {
            RegulationsSettingsItem(
                onClick = onRegulationsClick
            )
        }
        // weight(1f) gives the spacer all the Column height the rows leave over, so the white
        // background shows only behind the rows and surfaceDefault fills the rest.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(VelvarenTheme.extraColors.surfaceDefault)
                .weight(1f)
        )
    }
}
