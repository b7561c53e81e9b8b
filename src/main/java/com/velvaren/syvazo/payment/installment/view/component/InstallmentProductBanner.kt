/*
 * Shows an installment product notice by passing a modified copy of the given banner state to
 * MarkupInfoBanner, using the theme's surface colors on a background-colored strip. Only the click
 * handlers change in that copy; the text and other fields stay as they are.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBanner
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * A null action stays null after the safe-call copy, so no action is added. Only targets the
 * banner state already has get the installment handler.
 */
@Composable
fun InstallmentProductBanner(
    modifier: Modifier = Modifier,
    state: InstallmentProductBannerUiState
) {
    // Every click target of the banner leads to the same installment handler
    val bannerState = state.banner.copy(
        onClick = state.onClick,
        onInfoClick = state.onClick,
        action = state.banner.action?.copy(onClick = state.onClick)
    )
    // The background is set before the caller's modifier, so any padding the caller adds is drawn
    // inside that background color.
    MarkupInfoBanner(
        modifier = Modifier
            .background(VelvarenTheme.colors.background)
            .then(modifier),
        state = bannerState,
        backgroundColor = VelvarenTheme.colors.surface,
        contentColor = VelvarenTheme.colors.onSurface,
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(InstallmentProductBannerPreview::class) state: InstallmentProductBannerUiState
) {
    // VelvarenTheme must wrap the banner because it reads its colors from VelvarenTheme.colors.
    VelvarenTheme {
        InstallmentProductBanner(Modifier.fillMaxWidth(), state)
    }
}
