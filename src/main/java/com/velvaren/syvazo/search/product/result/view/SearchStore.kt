/*
 * Draws a store row for the search results that switches among four states (error, loading, store
 * set, store unset) with a horizontal slide and fade. SearchStore picks one private content
 * composable for the current state and passes on only the callbacks that case uses. The set and
 * unset cases both build an ItemSetting with a leading switch, a two-line text column and a small
 * link button. The transition helpers pair a slower 220 ms enter with a faster 90 ms exit, so the
 * old content clears before the new one settles.
 */
package com.velvaren.syvazo.search.product.result.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.search.product.result.viewentity.SearchStoreUiState
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButtonStyle
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.item.setting.ItemSettingSwitchDirection
import com.velvaren.syvazo.ui.compose.item.setting.ItemSetting
import com.velvaren.syvazo.ui.compose.loader.OverlayLoader
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun SearchStore(
    modifier: Modifier = Modifier,
    state: SearchStoreUiState,
    onToggleChanged: (Boolean) -> Unit,
    onChangeStoreClick: () -> Unit,
    onUnsetClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // Because contentKey is the state's class, the transition replays only when the kind of state
    // changes. A new Set with another store name or toggle value recomposes in place without
    // animating, and using(null) drops the size transform so the container takes the new content's
    // size at once.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = {
            (enterFade() + enterSlide()).togetherWith(exitFade() + exitSlide()).using(null)
        },
        label = "SearchStoreTransition",
        contentKey = { it::class },
    ) { target ->
        when (target) {
            SearchStoreUiState.Error -> SearchStoreErrorContent(onRetryClick = onRetryClick)
            SearchStoreUiState.Loading -> SearchStoreLoadingContent()
            is SearchStoreUiState.Set -> SearchStoreSetContent(
                set = target,
                onToggleChanged = onToggleChanged,
                onChangeStoreClick = onChangeStoreClick,
            )

            SearchStoreUiState.Unset -> SearchStoreUnsetContent(onUnsetClick = onUnsetClick)
        }
    }
}

/**
 * The incoming content fades from fully transparent over 220 ms, matching the enter slide's
 * duration.
 */
private fun enterFade(): EnterTransition = fadeIn(animationSpec = tween(220), initialAlpha = 0.0f)

/**
 * The outgoing content fades to fully transparent in 90 ms, matching the exit slide.
 */
private fun exitFade(): ExitTransition = fadeOut(animationSpec = tween(90), targetAlpha = 0.0f)

/**
 * The lambda gets the content's full width, and -it / 4 starts it a quarter width to the left. For
 * example, a 400 px row enters at -100 px and slides to 0 over 220 ms.
 */
private fun enterSlide(): EnterTransition = slideInHorizontally(animationSpec = tween(220)) { -it / 4 }

/**
 * The outgoing content moves left by a quarter of its width. A 400 px row ends at -100 px after 90
 * ms.
 */
private fun exitSlide(): ExitTransition = slideOutHorizontally(animationSpec = tween(90)) { -it / 4 }

@Composable
private fun SearchStoreErrorContent(onRetryClick: () -> Unit) {
    // The row has start, top and bottom padding but no end padding, so the link button sits
    // against the trailing edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = VelvarenTheme.colors.background)
            .padding(
                start = 16.dp,
                top = 12.dp,
                bottom = 12.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the message all the width the button leaves free, so a long message takes
        // the space and the button keeps its size at the end.
        Text(
            text = SearchStoreResources.Texts.loadingErrorInfo(),
            modifier = Modifier.weight(weight = 1.0f),
            style = VelvarenTheme.typography.bodyMedium,
        )

        linkFlexButton(
            text = SearchStoreResources.Texts.loadingErrorRefreshButton(),
            onClick = onRetryClick,
            style = LinkFlexButtonStyle.small,
        )
    }
}

@Composable
private fun SearchStoreUnsetContent(onUnsetClick: () -> Unit) {
    // The switch is built as always unchecked and its new value is discarded. Row clicks, switch
    // toggles and the button all call onUnsetClick, so nothing in this state reaches
    // onToggleChanged.
    ItemSetting(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = VelvarenTheme.colors.background,
        switch = SwitchUiState(checked = false),
        switchDirection = ItemSettingSwitchDirection.Leading,
        onSwitch = {
            // Toggling the switch in the unset state behaves like a click
            onUnsetClick()
        },
        onClick = onUnsetClick,
        dynamicContent = {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Limited to one line with an ellipsis, so a long text cannot push the row taller.
                Text(
                    text = SearchStoreResources.Texts.changeToStationary(),
                    style = VelvarenTheme.typography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // This subtitle has no line limit and may wrap.
                Text(
                    text = SearchStoreResources.Texts.setUpYourStore(),
                    style = VelvarenTheme.typography.bodySmall.copy(color = VelvarenTheme.colors.onSurfaceVariant),
                )
            }
        },
        buttonFlex = {
            linkFlexButton(
                text = SearchStoreResources.Texts.change(),
                onClick = onUnsetClick,
                style = LinkFlexButtonStyle.small,
            )
        },
    )
}

@Composable
private fun SearchStoreLoadingContent() {
    // The loader gets a fixed height from SearchStoreDefaults.topBarHeight rather than taking the
    // height of whatever it replaces.
    OverlayLoader(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = SearchStoreDefaults.topBarHeight),
        false,
        backgroundColor = VelvarenTheme.colors.background,
    )
}

@Composable
private fun SearchStoreSetContent(
    set: SearchStoreUiState.Set,
    onToggleChanged: (Boolean) -> Unit,
    onChangeStoreClick: () -> Unit,
) {
    // The switch is drawn from set.isEnabled and passes each toggle's new value to
    // onToggleChanged. It shows a change only after a new Set state with the updated flag arrives.
    // Row clicks and the button both go to onChangeStoreClick.
    ItemSetting(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = VelvarenTheme.colors.background,
        switch = SwitchUiState(checked = set.isEnabled),
        switchDirection = ItemSettingSwitchDirection.Leading,
        onSwitch = onToggleChanged,
        onClick = onChangeStoreClick,
        dynamicContent = {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The store name is cut to one line with an ellipsis, so long names keep the row
                // height stable.
                Text(
                    text = set.storeName,
                    style = VelvarenTheme.typography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = SearchStoreResources.Texts.reserveToday(),
                    style = VelvarenTheme.typography.bodySmall.copy(color = VelvarenTheme.colors.onSurfaceVariant),
                )
            }
        },
        buttonFlex = {
            linkFlexButton(
                text = SearchStoreResources.Texts.change(),
                onClick = onChangeStoreClick,
                style = LinkFlexButtonStyle.small,
            )
        },
    )
}
