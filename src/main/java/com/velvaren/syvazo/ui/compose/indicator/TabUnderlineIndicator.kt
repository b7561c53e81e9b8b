/*
 * Draws a 2 dp underline in the palette's active text colour beneath the tab at the given
 * position.
 */
package com.velvaren.syvazo.ui.compose.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun TabUnderlineIndicator(position: TabPosition) = Box(
    modifier = with(TabRowDefaults) {
        // tabIndicatorOffset is a TabRowDefaults member extension, so the with block brings it
        // into scope; it sets the underline's width and horizontal offset from the tab position.
        Modifier.tabIndicatorOffset(position)
    }
        .height(2.dp)
        .background(VelvarenTheme.palette.textActive)
)
