/*
 * Renders a full-width status block that stacks an image, a title, an optional subtitle, an
 * optional caller-supplied link slot and an optional button from top to bottom. ContentStatus
 * fixes the order of these pieces. It passes one ContentStatusSize to the image, the text styles
 * and the button spacing, so that single value scales the whole block. ContentStatusScaffold
 * supplies the background surface and the padded column. ContentStatusImage chooses between a
 * local drawable and a remote image based on the state's image variant. Colors and text styles
 * come from ContentStatusDefaults and VelvarenTheme, not from the incoming state.
 */
package com.velvaren.syvazo.ui.compose.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.status.model.ContentStatusSize
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusImageUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * UI component that represents status of content.
 *
 * @param modifier [Modifier]
 * @param state [ContentStatusUiState]
 * @param size [ContentStatusSize]
 * @param paddingValues [PaddingValues] for content inside the component.
 * @param color Color of the container
 * @param contentLink Content shown below subtitle
 * @param onButtonClick Called when button is clicked
 */
@Composable
fun ContentStatus(
    modifier: Modifier = Modifier,
    state: ContentStatusUiState,
    size: ContentStatusSize = ContentStatusSize.Medium,
    color: Color = VelvarenTheme.colors.surface,
    paddingValues: PaddingValues = ContentStatusDefaults.padding,
    contentLink: @Composable (() -> Unit)? = null,
    onButtonClick: () -> Unit,
) {
    // The scaffold column centers its children horizontally. Title and subtitle fill the width
    // with TextAlign.Start, so the text stays start-aligned while the image and button are
    // centered.
    ContentStatusScaffold(
        modifier = modifier,
        color = color,
        paddingValues = paddingValues,
    ) {
        // The image is a square whose side is ContentStatusDefaults.getHeight(size).
        ContentStatusImage(
            state = state.image,
            size = size,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The copy replaces any text style carried by state.title with the size-based title style
        // in the primary text color. A style set by the caller is therefore dropped.
        MarkupText(
            modifier = Modifier.fillMaxWidth(),
            state = state.title.copy(
                textStyle = ContentStatusDefaults.titleStyle(size).copy(
                    color = VelvarenTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                ),
            ),
        )

        // run makes copy refer to the subtitle state. When the subtitle is null, nothing is
        // emitted, including its 8.dp top padding. Long subtitles are cut with an ellipsis.
        state.subtitle?.run {
            MarkupText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                state = copy(
                    textStyle = ContentStatusDefaults.subtitleStyle(size).copy(
                        color = ContentStatusDefaults.subtitleColor,
                        textAlign = TextAlign.Start,
                    ),
                ),
                overflow = TextOverflow.Ellipsis,
            )
        }

        // The 8.dp spacer is added only together with the slot, so no empty gap appears when
        // contentLink is null.
        if (contentLink != null) {
            Spacer(modifier = Modifier.height(8.dp))
            contentLink()
        }

        // Inside run, a bare state would resolve to the outer ContentStatusUiState parameter, so
        // this.state is needed to pass the button's own state. The top gap comes from
        // getSpacing(size) instead of a fixed value. Clicks always go to onButtonClick.
        state.button?.run {
            SecondaryTextButton(
                modifier = Modifier
                    .padding(top = ContentStatusDefaults.getSpacing(size))
                    .wrapContentWidth(),
                state = this.state,
                text = text,
                sizes = ButtonDefaults.tertiaryButtonSizes(),
                colors = ContentStatusDefaults.buttonColors(),
                borders = ContentStatusDefaults.buttonBorder(),
                onClick = onButtonClick,
            )
        }
    }
}

/**
 * A Resource image is tinted only when it carries a color resource; otherwise it draws in its own
 * colors. A Remote image's URL is picked by forTheme using the system dark-mode setting, not the
 * app theme. Both images have a null content description, so accessibility services treat them as
 * decorative.
 */
@Composable
private fun ContentStatusImage(
    state: ContentStatusImageUiState,
    size: ContentStatusSize,
) {
    val modifier = Modifier.size(ContentStatusDefaults.getHeight(size))
    when (state) {
        is ContentStatusImageUiState.Resource -> Image(
            painter = painterResource(state.res),
            contentDescription = null,
            modifier = modifier,
            colorFilter = state.color?.let { colorRes -> ColorFilter.tint(colorResource(colorRes)) },
        )

        is ContentStatusImageUiState.Remote -> AsyncImage(
            modifier = modifier,
            imageUrl = state.imageUrl.forTheme(isSystemInDarkTheme()).value,
        )
    }
}

/**
 * Padding is applied inside the Surface, so the background color also covers the padded area.
 * Height wraps the content.
 */
@Composable
private fun ContentStatusScaffold(
    modifier: Modifier = Modifier,
    color: Color,
    paddingValues: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = color,
    ) {
        Column(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            content = content,
        )
    }
}

/**
 * The defaults read VelvarenTheme, so each preview value is rendered inside the theme.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(ContentStatusPreviewProvider::class) params: ContentStatusParams,
) {
    VelvarenTheme {
        // The preview gives the button a no-op click handler.
        ContentStatus(
            state = params.state,
            size = params.size,
            contentLink = params.contentLink,
            onButtonClick = {},
        )
    }
}
