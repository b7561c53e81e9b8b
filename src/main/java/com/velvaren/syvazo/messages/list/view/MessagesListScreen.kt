/*
 * Renders a message list screen from a MessagesListState. A full-size Column cross-fades between
 * three views: a skeleton while Loading, an illustration with a back button when Empty, and a lazy
 * list of tappable message rows for Content. The screen creates one LazyListState above the fade
 * and hands it to the list. A row tap passes both the message's id and the message itself to the
 * caller's callback. The empty view's button calls onNavigateBack. A private wrapper draws the
 * screen in the app theme with no-op callbacks.
 */
package com.velvaren.syvazo.messages.list.view

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.messages.list.view.composables.MessageDate
import com.velvaren.syvazo.messages.list.view.composables.MessageSubtitle
import com.velvaren.syvazo.messages.list.view.composables.MessageTitle
import com.velvaren.syvazo.messages.list.view.composables.MessagesListSkeleton
import com.velvaren.syvazo.messages.list.view.viewentity.MessagesListItem
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun MessagesListScreen(
    modifier: Modifier = Modifier,
    state: MessagesListState,
    onNavigateBack: () -> Unit,
    onMessagesList: (messageId: MessageId, message: Message) -> Unit,
) {
    // Remembered outside Crossfade because Crossfade composes each distinct target value in its
    // own keyed slot, so state remembered inside the content lambda would start fresh whenever a
    // new Content value arrives, resetting the scroll position.
    val lazyListState = rememberLazyListState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = VelvarenTheme.colors.surface),
    ) {
        // Any new state that is not equal to the current one starts a 300 ms fade. The lambda's
        // state parameter shadows the outer one and may be the outgoing value while a fade is
        // still running.
        Crossfade(
            targetState = state,
            label = "",
            animationSpec = tween(300), // fade animation (300ms)
        ) { state ->
            when (state) {
                is MessagesListState.Loading -> {
                    LoadingState(
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is MessagesListState.Empty -> {
                    EmptyState(
                        onNavigateBack = onNavigateBack,
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }

                is MessagesListState.Content -> {
                    // Every Content value receives the same hoisted lazyListState, and the
                    // screen's onMessagesList is forwarded to the rows unchanged.
                    MessagesList(
                        list = state.items,
                        onMessageClick = onMessagesList,
                        state = lazyListState,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}

@Composable
private fun MessagesList(
    list: List<MessagesListItem>,
    onMessageClick: (messageId: MessageId, message: Message) -> Unit = { _, _ -> },
    state: LazyListState = rememberLazyListState(),
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
    ) {
        // Item keys come from the message id value, so ids must be unique within the list, since
        // LazyColumn rejects a repeated key. Keys also let a row keep its identity and remembered
        // state when items are inserted or reordered.
        itemsIndexed(
            items = list,
            key = { _: Int, item: MessagesListItem -> item.message.id.value },
            itemContent = { index: Int, item: MessagesListItem ->
                MessagesListItemView(
                    item = item,
                    onItemClick = onMessageClick,
                )

                // divider between items, none after the last one
                if (index < list.lastIndex) {
                    // With three items lastIndex is 2, so dividers follow indices 0 and 1 only,
                    // and a single-item list draws none. Each divider sits inside its item's slot
                    // rather than being a separate list entry.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = VelvarenTheme.colors.divider,
                    )
                }
            },
        )
    }
}

@Composable
private fun MessagesListItemView(
    item: MessagesListItem,
    onItemClick: (messageId: MessageId, message: Message) -> Unit,
) {
    // Modifiers apply in order, so background and padding come before the click handling. The
    // click and ripple therefore cover the inset content area, not the 16 dp and 12 dp padding
    // around it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = VelvarenTheme.colors.surface)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .rippleClickable { onItemClick(item.message.id, item.message) },
    ) {
        // Weight 1f gives the text column all the width left after the 24 dp spacer and the arrow,
        // so long text wraps instead of pushing the arrow off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Title, subtitle and date each receive isViewed so they can style themselves by read
            // state.
            MessageTitle(
                title = item.title,
                viewed = item.isViewed,
            )
            MessageSubtitle(
                subtitle = item.preview,
                viewed = item.isViewed,
            )
            MessageDate(
                date = item.date,
                viewed = item.isViewed,
            )
        }
        Spacer(Modifier.width(24.dp))
        // A null contentDescription marks the arrow as decorative, so accessibility services skip
        // it.
        Image(
            modifier = Modifier.align(Alignment.CenterVertically),
            painter = MessagesListResources.Painters.arrowRight,
            contentDescription = null,
        )
    }
}

@Composable
private fun LoadingState(
    modifier: Modifier = Modifier,
) {
    MessagesListSkeleton(
        modifier = modifier,
    )
}

@Composable
private fun EmptyState(
    onNavigateBack: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The empty view is a fixed stack separated by 70, 60, 16 and 32 dp gaps. Only the button
        // is centered with align, while the image and texts fill the width, and the texts center
        // themselves through TextAlign.
        Spacer(Modifier.height(70.dp))
        Image(
            painter = MessagesListResources.Painters.emptyStateImage,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(60.dp))
        Text(
            text = MessagesListResources.Texts.emptyStateTitle,
            style = VelvarenTheme.typography.title,
            color = VelvarenTheme.colors.primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = MessagesListResources.Texts.emptyStateSubtitle,
            style = VelvarenTheme.typography.body,
            color = VelvarenTheme.colors.primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        // Pressing the button calls onNavigateBack. It uses the default button state with
        // destructive colors.
        TertiaryTextButton(
            onClick = onNavigateBack,
            text = MessagesListResources.Texts.emptyStateNavigateBack,
            state = ButtonUiState.default,
            colors = ButtonDefaults.destructiveButtonColors(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
    }
}

/**
 * Shows the screen for a given state inside a Surface painted with the theme's background color,
 * with both callbacks doing nothing.
 */
@Composable
private fun Preview(state: MessagesListState) {
    // VelvarenTheme is needed because the screen reads VelvarenTheme colors and typography.
    VelvarenTheme {
        Surface(
            color = VelvarenTheme.colors.background,
        ) {
            MessagesListScreen(
                state = state,
                onNavigateBack = {},
                onMessagesList = { _, _ -> },
            )
        }
    }
}
