/*
 * Maps a content status size to its height, text styles and spacing, and provides shared padding,
 * a subtitle color and a secondary-button look. Values that depend on size come from when
 * expressions over ContentStatusSize. Values read from VelvarenTheme must be called from
 * composition, while height, spacing and padding are plain and can be used anywhere.
 */
package com.velvaren.syvazo.ui.compose.status

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.button.ButtonColors
import com.velvaren.syvazo.ui.compose.button.ButtonBorders
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.status.model.ContentStatusSize
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object ContentStatusDefaults {
    val padding = PaddingValues(horizontal = 16.dp, vertical = 32.dp)

    val subtitleColor: Color
        @Composable
        get() = VelvarenTheme.colors.contentSecondary

    /**
     * Heights are 32 dp for Small, 64 dp for Medium and 198 dp for Large. Because there is no else
     * branch, a new size will not compile until it is handled here.
     */
    fun getHeight(size: ContentStatusSize) =
        when (size) {
            ContentStatusSize.Small -> 32.dp
            ContentStatusSize.Medium -> 64.dp
            ContentStatusSize.Large -> 198.dp
        }

    @Composable
    fun subtitleStyle(size: ContentStatusSize) =
        when (size) {
            ContentStatusSize.Small -> VelvarenTheme.typography.paragraphRegular
            ContentStatusSize.Medium,
            ContentStatusSize.Large -> VelvarenTheme.typography.paragraphSemibold
        }

    @Composable
    fun titleStyle(size: ContentStatusSize) =
        when (size) {
            ContentStatusSize.Small -> VelvarenTheme.typography.headingSemibold
            ContentStatusSize.Medium,
            ContentStatusSize.Large -> VelvarenTheme.typography.headingBold
        }

    /**
     * Starts from the secondary button border and replaces only its overlay with a 1 dp
     * content-primary stroke at 30% alpha.
     */
    @Composable
    fun buttonBorder(): ButtonBorders =
        ButtonDefaults.secondaryButtonBorder().copy(
            overlay = BorderStroke(
                width = 1.dp,
                color = VelvarenTheme.colors.contentPrimary.copy(alpha = 0.3f)
            )
        )

    /**
     * Uses the same 30% content-primary overlay as buttonBorder, so the button's fill matches its
     * border.
     */
    @Composable
    fun buttonColors(): ButtonColors =
        ButtonDefaults.secondaryButtonColors().copy(
            overlay = VelvarenTheme.colors.contentPrimary.copy(alpha = 0.3f)
        )

    /**
     * Medium and Large share 32 dp here, just as they share both text styles. Among these
     * defaults, the two sizes differ only in height.
     */
    fun getSpacing(size: ContentStatusSize) =
        when (size) {
            ContentStatusSize.Small -> 16.dp
            ContentStatusSize.Medium,
            ContentStatusSize.Large -> 32.dp
        }
}
