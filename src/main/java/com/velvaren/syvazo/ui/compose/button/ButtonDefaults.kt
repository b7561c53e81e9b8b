/*
 * Supplies the sizes, shapes, colors, borders and paddings that button composables read for each
 * style: primary, secondary, tertiary, destructive and monochrome dark. Colors, borders and shapes
 * are read from VelvarenTheme, so those members are @Composable and must be called inside a
 * composition under that theme. Sizes and paddings are fixed dp values that can be read anywhere.
 * Each style is returned as ButtonSizes, ButtonColors or ButtonBorders values, and some variants
 * start from a base color set and call copy on it. No state is kept between calls.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object ButtonDefaults {
    
    // --- Generic Button Dimensions --- 

    private val DefaultHeight = 48.dp
    /**
     * SmallHeight is used by tertiaryButtonSizes and is exposed publicly through smallHeight.
     */
    private val SmallHeight = 40.dp
    /**
     * Returned by iconButtonSize; it equals DefaultHeight at 48 dp.
     */
    private val IconButtonSize = 48.dp
    private val DefaultMinWidth = 48.dp
    /**
     * With 12 dp of vertical padding, a 48 dp button leaves 48 - 2*12 = 24 dp of content height,
     * which is buttonIconSize.
     */
    private val horizontalPadding = 16.dp
    private val verticalPadding = 12.dp
    private val buttonIconSize = 24.dp
    /**
     * Used on both axes by iconPadding; the 48 dp IconButtonSize minus 2*12 leaves 24 dp, matching
     * buttonIconSize.
     */
    private val spaceP12Value = 12.dp
    private val compactHorizontalPadding = 12.dp
    /**
     * On the 40 dp SmallHeight, this leaves 40 - 2*8 = 24 dp of content height.
     */
    private val compactVerticalPadding = 8.dp
    private val buttonSmallIconSize = 16.dp
    private val tinyHorizontalPadding = 4.dp
    private val tinyVerticalPadding = 4.dp
    
    // Default Sizes and Shapes
    fun defaultSizes() = ButtonSizes(
        height = DefaultHeight,
        minWidth = DefaultMinWidth,
        iconSize = buttonIconSize,
    )
    
    fun iconButtonSize() = IconButtonSize
    
    val ButtonShape: Shape
        @Composable get() = VelvarenTheme.shapes.button
    
    /**
     * Both strokes are null, so neither the enabled nor the disabled state gets a border.
     */
    fun defaultBorders() = ButtonBorders(outline = null, disabled = null)
    
    /**
     * The disabled container is the brand color at 20% alpha, while the disabled content keeps the
     * enabled text color.
     */
    @Composable
    fun primaryButtonColors() = ButtonColors(
        containerColor = VelvarenTheme.colors.actionBrand,
        contentColor = VelvarenTheme.colors.textPrimaryLight,
        disabledContainerColor = VelvarenTheme.colors.actionBrand.copy(alpha = 0.2f),
        disabledContentColor = VelvarenTheme.colors.textPrimaryLight,
    )
    
    // Unspecified colors keep the values of the default primary colors
    @Composable
    fun primaryButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = primaryButtonColors().copy(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
    )
    
    /**
     * Enabled buttons get no outline; only the disabled state gets a 1 dp border at 20% alpha.
     */
    @Composable
    fun primaryButtonBorder() = ButtonBorders(
        outline = null,
        disabled = BorderStroke(1.dp, VelvarenTheme.colors.borderAdaptive.copy(alpha = 0.2f)),
    )
    
    @Composable
    fun secondaryButtonColors() = ButtonColors(
        containerColor = Color.Transparent,
        contentColor = VelvarenTheme.colors.actionBrandSecondary,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = VelvarenTheme.colors.overlayDisabled,
    )
    
    // Unspecified colors keep the values of the default secondary colors
    @Composable
    fun secondaryButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = secondaryButtonColors().copy(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
    )
    
    /**
     * Both states use a 1 dp stroke; when disabled, the stroke switches to overlayDisabled, the
     * same color as the disabled content in secondaryButtonColors.
     */
    @Composable
    fun secondaryButtonBorder() = ButtonBorders(
        outline = BorderStroke(1.dp, VelvarenTheme.colors.borderAdaptive),
        disabled = BorderStroke(1.dp, VelvarenTheme.colors.overlayDisabled)
    )
    
    /**
     * Keeps the default min width but is 40 dp tall with 16 dp icons.
     */
    fun tertiaryButtonSizes() = ButtonSizes(
        height = SmallHeight,
        minWidth = DefaultMinWidth,
        iconSize = buttonSmallIconSize
    )
    
    /**
     * Returns the same four colors as secondaryButtonColors().
     */
    @Composable
    fun tertiaryButtonColors() = ButtonColors(
        containerColor = Color.Transparent,
        contentColor = VelvarenTheme.colors.actionBrandSecondary,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = VelvarenTheme.colors.overlayDisabled,
    )
    
    fun tertiaryButtonBorders() = ButtonBorders(outline = null, disabled = null)
    
    /**
     * Unlike primary, the disabled state replaces both colors with interactiveDisabled and
     * overlayDisabled instead of fading the enabled colors.
     */
    @Composable
    fun destructiveButtonColors() = ButtonColors(
        containerColor = VelvarenTheme.colors.statusError,
        contentColor = VelvarenTheme.colors.textPrimaryLight,
        disabledContainerColor = VelvarenTheme.colors.interactiveDisabled,
        disabledContentColor = VelvarenTheme.colors.overlayDisabled,
    )
    
    /**
     * Starts from primaryButtonColors() but passes all four colors to copy, so this variant sets
     * every slot itself; the disabled container is colorCopyrightDark at 30% alpha.
     */
    @Composable
    fun primaryButtonMonochromeDarkColors() = primaryButtonColors().copy(
        containerColor = VelvarenTheme.colors.colorCopyrightDark,
        contentColor = VelvarenTheme.colors.textTertiaryInverse,
        disabledContainerColor = VelvarenTheme.colors.colorCopyrightDark.copy(
            alpha = 0.3f
        ),
        disabledContentColor = VelvarenTheme.colors.textPrimaryLight,
    )
    
    /**
     * Same layout as secondaryButtonBorder, but both strokes use borderInverse, faded to 30% alpha
     * when disabled.
     */
    @Composable
    fun secondaryButtonMonochromeDarkBorder() = ButtonBorders(
        outline = BorderStroke(1.dp, VelvarenTheme.colors.borderInverse),
        disabled = BorderStroke(1.dp, VelvarenTheme.colors.borderInverse.copy(alpha = 0.3f))
    )
    
    /**
     * The content color reuses borderInverse, so the text and the outline from
     * secondaryButtonMonochromeDarkBorder share one color.
     */
    @Composable
    fun secondaryButtonMonochromeDarkColors() = secondaryButtonColors().copy(
        containerColor = Color.Transparent,
        contentColor = VelvarenTheme.colors.borderInverse,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = VelvarenTheme.colors.borderInverse.copy(alpha = 0.3f),
    )
    
    val IconButtonShape: Shape
        /**
         * Like ButtonShape, it is re-read from the theme on every access.
         */
        @Composable get() = VelvarenTheme.shapes.iconButton
    
    /**
     * Public view of the private SmallHeight, so callers can match the tertiary height without
     * building a ButtonSizes.
     */
    val smallHeight = SmallHeight
    
    // Padding definitions
    val primaryPadding = PaddingValues(
        horizontal = horizontalPadding,
        vertical = verticalPadding,
    )
    
    val compactPadding = PaddingValues(
        horizontal = compactHorizontalPadding,
        vertical = compactVerticalPadding,
    )
    
    val tinyPadding = PaddingValues(
        horizontal = tinyHorizontalPadding,
        vertical = tinyVerticalPadding,
    )
    
    val iconPadding = PaddingValues(
        horizontal = spaceP12Value,
        vertical = spaceP12Value,
    )
    
    /**
     * Uses literal 8 dp values on both axes rather than a named constant; this equals
     * compactVerticalPadding.
     */
    val tightPadding = PaddingValues(
        horizontal = 8.dp,
        vertical = 8.dp,
    )
}
