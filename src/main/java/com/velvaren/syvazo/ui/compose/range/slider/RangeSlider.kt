/*
 * Draws a Material 3 slider over a float range but keeps its value as a whole number, with a
 * custom thumb and track. The position lives in a local saveable int state seeded from
 * RangeSliderUiState.currentValue. Each drag rounds the slider's float, writes it to that state
 * and then reports it through onValueChange. Sizes and colors come from RangeSliderDimensions and
 * RangeSliderColors, which RangeSliderDefaults normally builds.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.velvaren.syvazo.ui.compose.range.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.velvaren.syvazo.ui.compose.range.RangeThumb
import com.velvaren.syvazo.ui.compose.range.SliderTrack
import kotlin.math.roundToInt

/**
 * Simple M3 Slider customized design with support for min and max values.
 */
@Composable
fun RangeSlider(
    modifier: Modifier = Modifier,
    state: RangeSliderUiState,
    colors: RangeSliderColors = RangeSliderDefaults.defaultColors(),
    dimensions: RangeSliderDimensions = RangeSliderDefaults.defaultDimensions(),
    onValueChange: (Int) -> Unit,
    onValueChangeFinished: () -> Unit = {},
) {
    val density = LocalDensity.current
    // The step count is recomputed only when the range changes, so recompositions with the same
    // range reuse it.
    val steps = remember(state.range) { state.steps }
    val currentValue = rememberCurrentValue(state)
    val interactionSource = remember { MutableInteractionSource() }

    // SliderTrack takes its stroke width in pixels, so the dp track height is converted with the
    // current density.
    val trackHeightPx = with(density) { dimensions.trackHeight.toPx() }
    // Layout height is the larger of the drawn content and the 48dp touch minimum; the default
    // 28dp content therefore gives 48dp.
    val height = remember(dimensions) { maxOf(dimensions.maxHeight, RangeSliderDefaults.minTouchSize) }
    Slider(
        value = currentValue.intValue.toFloat(),
        onValueChange = { onSliderValueChange(onValueChange, currentValue, it) },
        modifier = modifier.height(height),
        valueRange = state.range,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        interactionSource = interactionSource,
        thumb = {
            RangeThumb(
                size = dimensions.thumbSize,
                backgroundColor = colors.thumbFillColor,
                borderWidth = dimensions.thumbBorderWidth,
                borderColor = colors.thumbBorderColor,
            )
        },
        track = { sliderState ->
            SliderTrack(
                height = dimensions.trackHeight,
                strokeWidth = trackHeightPx,
                range = state.range,
                state = sliderState,
                activeColor = colors.trackActiveColor,
                inactiveColor = colors.trackBackgroundColor
            )
        },
    )
}

/**
 * Rounds before storing, so 49.6 becomes 50. The state is written first, so the thumb moves even
 * if the caller never sends back a new currentValue.
 */
private fun onSliderValueChange(
    onValueChange: (Int) -> Unit,
    state: MutableIntState,
    value: Float,
) {
    state.intValue = value.roundToInt()
    onValueChange(state.intValue)
}

// Must use [state.currentValue] as as key. Otherwise state cannot be updated.
@Composable
private fun rememberCurrentValue(state: RangeSliderUiState) =
    rememberSaveable(state.currentValue) {
        mutableIntStateOf(state.currentValue)
    }
