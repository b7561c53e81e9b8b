/*
 * Shows a row of countdown units, each a 32dp circle holding the value with a small time label
 * under it, and a separator text between neighbouring units. CountdownItemsRow loops over the
 * items and calls CountdownBoxItem, which stacks CircleBox above TimeLabel. Separator boxes share
 * CircleSize with the circles, so they stay level with the numbers.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage.countdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageResources

@Composable
internal fun CountdownItemsRow(
    modifier: Modifier = Modifier,
    items: List<CountdownItem>,
) {
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        items.forEachIndexed { index, item ->
            CountdownBoxItem(
                item = item,
            )
            // Separators go only between neighbours, each with 9dp on both sides. Four items get
            // three separators, and one item or an empty list gets none.
            if (index < items.size - 1) {
                Spacer(modifier = Modifier.width(9.dp))
                Separator()
                Spacer(modifier = Modifier.width(9.dp))
            }
        }
    }
}

@Composable
private fun CountdownBoxItem(
    modifier: Modifier = Modifier,
    item: CountdownItem,
) {
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The value is shown in its toString form with no formatting here. The circle keeps
        // CircleSize no matter how many digits the value has.
        CircleBox(text = item.getValue().toString())
        Spacer(modifier = Modifier.height(4.dp))
        TimeLabel(text = item.timeLabel())
    }
}


@Composable
private fun CircleBox(text: String) {
    // The fixed size together with CircleShape draws a filled circle. The text sits in its centre.
    Box(
        modifier = Modifier
            .size(CircleSize)
            .background(color = VelvarenTheme.colors.background, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = VelvarenTheme.typography.titleLarge.copy(
                color = LandingPageResources.Colors.black(),
            ),
        )
    }
}

@Composable
private fun TimeLabel(text: String) {
    Text(
        text = text,
        style = VelvarenTheme.typography.labelSmall.copy(
            color = VelvarenTheme.colors.background,
        ),
    )
}

@Composable
private fun Separator() {
    // Giving the box the circle's height keeps the separator level with the circles. The 8dp
    // offset only moves it down when drawn, so the Row's measured height does not change.
    Box(
        modifier = Modifier
            .height(CircleSize)
            .offset(y = 8.dp),
    ) {
        Text(
            text = LandingPageResources.Texts.countdownSeparator(),
            style = VelvarenTheme.typography.titleLarge.copy(
                color = VelvarenTheme.colors.background,
            ),
        )
    }
}

/**
 * CircleBox and Separator both use this size, so changing it moves them together.
 */
private val CircleSize = 32.dp
