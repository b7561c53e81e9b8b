/*
 * Draws the settings entry that asks the user to rate the app, with a prompt, a pair of thumb
 * buttons and a panel shown on dislike. It keeps no state of its own: the caller passes in the
 * current selection and gets user choices back as SettingsAction values through onAction. The
 * selection decides two things, the thumbs-down icon and whether the dislike panel is visible.
 * Each thumb tap gives long-press haptic feedback and then sends its action.
 */
package com.velvaren.syvazo.menu.settings.compose.appreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.menu.settings.state.SettingsAppRateThumbSelection
import com.velvaren.syvazo.menu.settings.state.isDislike
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.ui.compose.review.AppReviewDislikeExpandedContent
import com.velvaren.syvazo.ui.compose.review.ThumbIconButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun SettingsAppReviewContent(
    modifier: Modifier = Modifier,
    selection: SettingsAppRateThumbSelection,
    onAction: (SettingsAction) -> Unit
) {
    // Read here, during composition, because the onClick lambdas below run outside composition and
    // cannot read a CompositionLocal themselves.
    val feedback = LocalHapticFeedback.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The thumbs-up icon is fixed and never changes with the selection; only the thumbs-down
        // side shows the current choice.
        ThumbIconButton(
            icon = SettingsResources.Painters.thumbsUp(),
            onClick = { feedback.onLikeClicked(onAction) },
        )

        Spacer(modifier = Modifier.width(16.dp))

        ThumbIconButton(
            icon = selection.createThumbsDownIcon(),
            onClick = { feedback.onDislikeClicked(onAction) },
        )
    }
}

private fun HapticFeedback.onLikeClicked(onAction: (SettingsAction) -> Unit) {
    // The haptic pulse comes before the action is sent, so the user feels the tap even if handling
    // the action takes time.
    performHapticFeedback(HapticFeedbackType.LongPress)
    onAction(SettingsAction.OnAppLikeClicked)
}

/**
 * For example, DISLIKE gives the filled thumbs-down, while LIKE and NONE both give the outline
 * icon.
 */
@Composable
private fun SettingsAppRateThumbSelection.createThumbsDownIcon() =
    if (this == SettingsAppRateThumbSelection.DISLIKE) {
        SettingsResources.Painters.thumbsDownFilled()
    } else {
        SettingsResources.Painters.thumbsDown()
    }

private fun HapticFeedback.onDislikeClicked(onAction: (SettingsAction) -> Unit) {
    performHapticFeedback(HapticFeedbackType.LongPress)
    onAction(SettingsAction.OnAppDislikeClicked)
}

@Composable
fun SettingsAppReviewItem(
    modifier: Modifier = Modifier,
    selection: SettingsAppRateThumbSelection,
    onAction: (SettingsAction) -> Unit = {}
) {
    // The 16dp spacing separates the prompt, the buttons and the dislike panel. The bottom padding
    // leaves room under the last child even when the panel is hidden.
    Column(
        modifier = modifier.fillMaxWidth().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = SettingsResources.Texts.rateApp(),
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.bodyLarge,
        )

        SettingsAppReviewContent(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            selection = selection,
            onAction = onAction,
        )

        // The panel's visibility follows selection.isDislike. Its button sends
        // OnAppDislikeContactUsClicked, which is separate from the plain dislike action.
        AppReviewDislikeExpandedContent(
            visible = selection.isDislike,
            title = SettingsResources.Texts.appReviewDislikeSubtitle(),
            buttonText = SettingsResources.Texts.contactWithUs(),
            onSendMessage = { onAction(SettingsAction.OnAppDislikeContactUsClicked) }
        )
    }
}

/**
 * Draws one preview for each value from SettingsAppReviewItemPreview. Because onAction keeps its
 * empty default here, taps in the preview do nothing.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(SettingsAppReviewItemPreview::class) selection: SettingsAppRateThumbSelection,
) {
    SettingsAppReviewItem(
        modifier = Modifier.background(VelvarenTheme.colors.background),
        selection = selection,
    )
}
