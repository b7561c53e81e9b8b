package com.velvaren.syvazo.ui.compose.sheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** The fade at the bottom of a sheet's scrolling content, shown while more lies below. */
@Composable
fun BoxScope.BottomSheetGradient(visible: Boolean) = BottomGradient(visible)

/** The fade at the bottom of the enclosing Box, shown while [visible]. */
@Composable
fun BoxScope.bottomGradient(visible: Boolean) = BottomGradient(visible)

/** The fade at the top of the enclosing Box, shown while [visible]. */
@Composable
fun BoxScope.topGradient(visible: Boolean) = TopGradient(visible)
