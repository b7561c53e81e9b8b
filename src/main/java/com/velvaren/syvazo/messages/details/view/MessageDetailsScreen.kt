/*
 * Renders the message details screen in Compose. MessageDetailsScreen chooses what to draw from
 * the state, and MessageDetailsContent stacks the title, date, body, optional image and optional
 * button in one scrolling column. Nothing is drawn while the state is Init. The image and the
 * button are each left out when their value is null. Tapping the button hands the destination to
 * the caller through onDestinationOpen, so navigation is decided outside this file.
 */
package com.velvaren.syvazo.messages.details.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Stateless entry point: the caller supplies the state and decides what opening a destination
 * does.
 */
@Composable
internal fun MessageDetailsScreen(
    modifier: Modifier = Modifier,
    state: MessageDetailsState,
    onDestinationOpen: (Destination) -> Unit
) {
    // Remembered so the scroll position is kept across recompositions.
    val scrollState = rememberScrollState()

    // Padding comes before verticalScroll, so the 16 dp inset stays fixed around the scrolling
    // area instead of scrolling away with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(VelvarenTheme.colors.background)
            .padding(all = 16.dp)
            .verticalScroll(scrollState)
    ) {
        // An Init state draws only the background, so the screen stays blank until Content
        // arrives.
        when (state) {
            is MessageDetailsState.Init -> Unit
            is MessageDetailsState.Content -> {
                MessageDetailsContent(
                    modifier = Modifier.fillMaxSize(),
                    content = state,
                    onDestinationOpen = onDestinationOpen
                )
            }
        }
    }
}

/**
 * Fixed vertical rhythm: a 16 dp top gap, 12 dp between title and date, and 32 dp before the body.
 * The image and the button then add their own top padding of 32 dp and 56 dp, and 16 dp closes the
 * column.
 */
@Composable
private fun MessageDetailsContent(
    modifier: Modifier = Modifier,
    content: MessageDetailsState.Content,
    onDestinationOpen: (Destination) -> Unit
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(16.dp))

        MarkupText(
            state = MarkupTextUiState(
                label = content.title,
                style = VelvarenTheme.typography.title.copy(
                    color = VelvarenTheme.colors.primaryText
                )
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        MarkupText(
            state = MarkupTextUiState(
                label = content.date,
                style = VelvarenTheme.typography.body.copy(
                    color = VelvarenTheme.colors.secondaryText
                )
            )
        )

        Spacer(modifier = Modifier.height(32.dp))

        MarkupText(
            state = MarkupTextUiState(
                label = content.text,
                style = VelvarenTheme.typography.body.copy(
                    color = VelvarenTheme.colors.primaryText
                )
            )
        )

        // The 32 dp top padding lives in this modifier, so when imageUrl is null the gap
        // disappears together with the image.
        MessageDetailsImage(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            url = content.imageUrl
        )

        // Likewise, the 56 dp gap exists only when there is a destination to show a button for.
        MessageDetailsButton(
            modifier = Modifier
                .padding(top = 56.dp)
                .fillMaxWidth(),
            destination = content.destination,
            onDestinationOpen = onDestinationOpen
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun MessageDetailsImage(
    modifier: Modifier = Modifier,
    url: ImageUrl?
) {
    // A null url renders nothing. Otherwise the same placeholder icon is shown while loading and
    // on error.
    if (url != null) {
        AsyncImage(
            modifier = modifier,
            imageUrl = url.value,
            error = AsyncImageResources.Icons.imagePlaceholder(),
            placeholder = AsyncImageResources.Icons.imagePlaceholder()
        )
    }
}

@Composable
private fun MessageDetailsButton(
    modifier: Modifier = Modifier,
    destination: Destination?,
    onDestinationOpen: (Destination) -> Unit
) {
    // Inside this branch destination is smart-cast to non-null, so the click lambda can pass it
    // straight to onDestinationOpen.
    if (destination != null) {
        PrimaryTextButton(
            modifier = modifier,
            state = ButtonUiState.default,
            text = MessageDetailsResources.Texts.openDestination(),
            onClick = { onDestinationOpen(destination) }
        )
    }
}

/**
 * Draws one preview for each state from MessageDetailsPreview on the theme surface, with a no-op
 * destination handler.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(MessageDetailsPreview::class) state: MessageDetailsState
) {
    Surface(
        color = VelvarenTheme.colors.surface
    ) {
        MessageDetailsScreen(
            state = state,
            onDestinationOpen = { }
        )
    }
}
