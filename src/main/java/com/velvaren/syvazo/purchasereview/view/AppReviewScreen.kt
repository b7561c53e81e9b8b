/*
 * Draws the app-review bottom sheet as a title, a row of two thumb buttons and a dislike follow-up
 * block, all driven by one AppReviewSheetUiState. The screen keeps no state of its own, so
 * anything that changes on screen comes from the caller passing a new state. Each button tap plays
 * a long-press haptic and then reports LIKE or DISLIKE through onUserSelection. The state's
 * isDislikeContentVisible flag alone decides whether the follow-up block and its send action are
 * visible.
 */
package com.velvaren.syvazo.purchasereview.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingSelection
import com.velvaren.syvazo.ui.compose.review.AppReviewDislikeExpandedContent
import com.velvaren.syvazo.ui.compose.review.ThumbIconButton
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.sheet.bottomSheetHandle
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun AppReviewScreen(
    modifier: Modifier = Modifier,
    state: AppReviewSheetUiState,
    onUserSelection: (PurchaseAppRatingSelection) -> Unit,
    onSendMessage: () -> Unit,
) {
    // The caller's modifier comes first and fillMaxHeight is added after it, so the surface takes
    // all the height its container allows.
    RoundedBottomSheetSurface(
        modifier = modifier.fillMaxHeight(),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Called first in the column, so it sits above the title at the top of the sheet.
            bottomSheetHandle()
            Spacer(Modifier.height(16.dp))
            AppReviewContentTitle()
            Spacer(Modifier.height(16.dp))
            AppReviewContentButtons(
                state = state,
                onUserSelection = onUserSelection,
            )
            Spacer(Modifier.height(24.dp))
            // Visibility is tied directly to the state flag. The texts are resolved here through
            // composable stringResource lookups, so they follow the current configuration.
            AppReviewDislikeExpandedContent(
                visible = state.isDislikeContentVisible,
                title = AppReviewSheetResources.Texts.subtitle(),
                buttonText = AppReviewSheetResources.Texts.write(),
                onSendMessage = onSendMessage,
            )
        }
    }
}

@Composable
private fun AppReviewContentTitle() {
    Text(
        text = AppReviewSheetResources.Texts.title(),
        style = VelvarenTheme.typography.title,
        color = VelvarenTheme.colors.text,
    )
}

/**
 * The icons are drawable IDs taken from the state and not hard-coded here, so the caller decides
 * which images appear on each button.
 */
@Composable
internal fun AppReviewContentButtons(
    state: AppReviewSheetUiState,
    onUserSelection: (PurchaseAppRatingSelection) -> Unit,
) {
    // The haptic handle is read once during composition and captured by both click lambdas,
    // because a CompositionLocal cannot be read inside a plain onClick callback.
    val feedback = LocalHapticFeedback.current

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ThumbIconButton(
            icon = painterResource(state.likeButton),
            onClick = { sendLikeSelection(feedback, onUserSelection) },
        )

        Spacer(Modifier.width(16.dp))

        ThumbIconButton(
            icon = painterResource(state.dislikeButton),
            onClick = { sendDislikeSelection(feedback, onUserSelection) },
        )
    }
}

/**
 * The two helpers differ only in the enum they report. Both play the LongPress haptic before
 * calling onUserSelection.
 */
private fun sendDislikeSelection(
    feedback: HapticFeedback,
    onUserSelection: (PurchaseAppRatingSelection) -> Unit,
) {
    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
    onUserSelection(PurchaseAppRatingSelection.DISLIKE)
}

private fun sendLikeSelection(
    feedback: HapticFeedback,
    onUserSelection: (PurchaseAppRatingSelection) -> Unit,
) {
    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
    onUserSelection(PurchaseAppRatingSelection.LIKE)
}

/**
 * The preview is rendered once for each state the provider yields, which gives three variants.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(AppReviewScreenPreviewContent::class) state: AppReviewSheetUiState,
) {
    VelvarenTheme {
        AppReviewScreen(
            state = state,
            onUserSelection = {},
            onSendMessage = {},
        )
    }
}
