package com.velvaren.syvazo.ui.compose.button.expand

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Expandable container with an expand and collapse button.
 *
 * It is composable that renders content with the expanded parameter and the animation duration above the button.
 *
 * @param expanded whether the content is currently expanded.
 * @param onExpandedChange this callback is called when the button clicked with the toggled [expanded] value.
 * @param modifier modifier to apply to this layout.
 * @param counter count that may be used in label.
 *
 * @param enabled controls if button should be clickable
 * @param backgroundColor color of background under label.
 * @param expandLabel label text to be displayed when not expanded.
 * @param collapseLabel label text to be displayed when expanded.
 * @param contentColor color applied to the button's texts and icons.
 * @param textStyle custom text style applied to labels.
 * @param animationDuration length of the button's animations, also passed to [content].
 * @param content composable function that receives the expanded state as [Boolean] and the animation duration as [Int]
 */
@Composable
fun ExpandableContainer(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    counter: Int? = null,
    enabled: Boolean = true,
    backgroundColor: Color = VelvarenTheme.colors.background,
    expandLabel: String = ButtonExpandResources.Texts.expand(),
    collapseLabel: String = ButtonExpandResources.Texts.collapse(),
    contentColor: Color = ButtonExpandDefaults.contentColor,
    textStyle: TextStyle = ButtonExpandDefaults.contentStyle,
    animationDuration: Int = 300,
    content: @Composable (expanded: Boolean, animationDuration: Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Content is centred in a Box only as wide as it needs.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // Content gets the same animationDuration as the button, so its expand and collapse
            // animation can run in step with the button's.
            content(expanded, animationDuration)
        }

        // Added after the Box in the Column, so the button always sits below the content and spans
        // the full width.
        ButtonExpandWithCover(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonExpandWithCoverUiState(
                expand = ButtonExpandUiState(
                    expandLabel = expandLabel,
                    collapseLabel = collapseLabel,
                    expanded = expanded,
                    counter = counter,
                    enabled = enabled
                )
            ),
            backgroundColor = backgroundColor,
            animationDuration = animationDuration,
            contentColor = contentColor,
            contentStyle = textStyle
        ) {
            // The container keeps no expanded state of its own. It only reports the toggled value,
            // so the caller must pass it back as expanded for anything to change.
            onExpandedChange(!expanded)
        }
    }
}
