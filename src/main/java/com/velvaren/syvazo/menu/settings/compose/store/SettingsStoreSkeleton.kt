/*
 * Draws a loading placeholder laid out like the store row: a small square block followed by two
 * text-shaped bars, all painted with one brush from skeletonView. The row is padded 16 dp on every
 * side and centres its children vertically.
 */
package com.velvaren.syvazo.menu.settings.compose.store

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.skeleton.skeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun SettingsStoreSkeleton(
    modifier: Modifier = Modifier
){
    // skeletonView hands in the brush, and every painted Spacer below uses it, so all blocks share
    // one fill.
    skeletonView { brush ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 24 dp block matches the default Material 3 Icon size, standing where the row's
            // leading icon sits.
            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .background(brush = brush, shape = VelvarenTheme.shapes.rounded)
            )
            // fillMaxWidth here takes the width left after the 24 dp block. The 16 dp horizontal
            // padding keeps a gap from the block and from the row's end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(brush = brush, shape = VelvarenTheme.shapes.rounded)
                )
                // Unpainted 6 dp gap between the bars, so the column is 16 + 6 + 16 = 38 dp tall.
                Spacer(
                    modifier = Modifier.height(6.dp)
                )
                // fillMaxWidth(0.5f) makes this bar half the column's inner width, for example 120
                // dp when that width is 240 dp.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .height(16.dp)
                        .background(brush = brush, shape = VelvarenTheme.shapes.rounded)
                )

            }
        }
    }
}
