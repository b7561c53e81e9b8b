/*
 * Renders the premium message banner slot as full-width animated content that swaps among a
 * skeleton, a clickable banner and an empty spacer as the state changes. A Loading state shows the
 * skeleton. A Content state shows the banner only when its banner is non-null, and otherwise
 * leaves the box empty. Each swap fades the content and grows or shrinks it from the top edge,
 * using bannerContentTransform.
 */
package com.velvaren.syvazo.feature.account.compose.toolbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.account.view.AccountResources
import com.velvaren.syvazo.ui.compose.banner.message.MessageBanner
import com.velvaren.syvazo.ui.compose.banner.message.MessageBannerSkeleton
import com.velvaren.syvazo.ui.compose.banner.message.PremiumMessageBannerUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun PremiumMessageBanner(
    state: PremiumMessageBannerUiState?,
    onClick: () -> Unit,
) {
    // AnimatedContent compares the incoming state with the previous one, and each unequal value
    // replays the transform, so the old content exits while the new content enters.
    AnimatedContent(
        targetState = state,
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
        transitionSpec = { bannerContentTransform() },
        label = "messageBanner",
    ) { targetState ->
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            when (targetState) {
                is PremiumMessageBannerUiState.Loading -> {
                    MessageBannerSkeleton(modifier = Modifier.fillMaxWidth())
                }
                is PremiumMessageBannerUiState.Content -> {
                    // Content with a null banner draws nothing inside the Box, so after the
                    // transition the slot settles at zero height.
                    targetState.banner?.let { content ->
                        MessageBanner(
                            modifier = Modifier.fillMaxWidth(),
                            state = content,
                            icon = AccountResources.Painters.arrowRight(),
                            iconTint = VelvarenTheme.colors.textPrimary,
                            onClick = onClick,
                        )
                    }
                }
                // No state yet: keep the full-width slot without content
                null -> {
                    // The Spacer is given no height, so it reserves width only.
                    Spacer(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * The entering content fades in while expanding downward from its top edge, and the exiting
 * content fades out while shrinking up toward it. Content below the banner is therefore pushed or
 * pulled rather than overlapped.
 */
private fun bannerContentTransform(): ContentTransform =
    (fadeIn() + expandVertically(expandFrom = Alignment.Top)) togetherWith
        (fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top))
