package com.velvaren.syvazo.ui.text

import androidx.compose.ui.text.font.FontWeight

/**
 * The font weights of the app's type scale, for text styled outside the theme's styles.
 */
object FontWeightTokens {
    val semiBold: FontWeight = FontWeight.SemiBold

    fun bold(): FontWeight = FontWeight.Bold
}
