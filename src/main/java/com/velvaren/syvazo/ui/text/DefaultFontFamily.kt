package com.velvaren.syvazo.ui.text

import androidx.compose.ui.text.font.FontFamily

/** The font family of the app's texts, the one the theme's typography uses. */
fun defaultFontFamily(): FontFamily = FontFamily.Default
