/*
 * Gives the preview three selection states in turn, LIKE, DISLIKE and NONE, so each look of the
 * review entry can be checked, including the filled icon and the open dislike panel.
 */
package com.velvaren.syvazo.menu.settings.compose.appreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.menu.settings.state.SettingsAppRateThumbSelection

internal class SettingsAppReviewItemPreview :
    PreviewParameterProvider<SettingsAppRateThumbSelection> {
    override val values: Sequence<SettingsAppRateThumbSelection>
        get() = sequenceOf(
            SettingsAppRateThumbSelection.LIKE,
            SettingsAppRateThumbSelection.DISLIKE,
            SettingsAppRateThumbSelection.NONE,
        )
}
