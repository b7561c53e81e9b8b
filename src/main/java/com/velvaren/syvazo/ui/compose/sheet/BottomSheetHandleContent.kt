package com.velvaren.syvazo.ui.compose.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The sheet's drag handle, centred in a full-width row. */
@Composable
fun bottomSheetHandle(modifier: Modifier = Modifier) = BottomSheetHandle(modifier)
