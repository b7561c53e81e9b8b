package com.velvaren.syvazo.common.model

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.velvaren.syvazo.R

/**
 * A colour resource, kept without a Context and resolved against the current theme when drawn.
 */
data class Color(@ColorRes val resId: Int) {

    @ColorInt
    fun toColorInt(context: Context): Int = ContextCompat.getColor(context, resId)

    @ColorInt
    fun resolve(context: Context): Int = toColorInt(context)

    @ColorRes
    fun colorRes(): Int = resId

    companion object {
        /** The colour an icon or a text has when nothing else is set. */
        fun defaultColor(): Color = Color(R.color.ui_core_default_content)

        /** The colour of a text on the premium colour. */
        fun onPremium(): Color = Color(R.color.ui_core_on_premium)

        /** The colour of a screen's background. */
        fun background(): Color = Color(R.color.ui_core_background)

        /** The brand colour of buttons and highlights. */
        fun primary(): Color = Color(R.color.ui_core_primary)

        /** The colour of a text on the primary colour. */
        fun onPrimary(): Color = Color(R.color.ui_core_on_primary)

        /** The colour of the content on a light surface, such as a light pop-up's coupon. */
        fun light(): Color = defaultColor()

        /** The background and content colours of the recommended apps' landing pages. */
        fun velvarenGoBackground(): Color = Color(R.color.velvaren_go_background)

        fun velvarenGoContent(): Color = Color(R.color.velvaren_go_content)

        fun velvarenMusicBackground(): Color = Color(R.color.velvaren_music_background)

        fun velvarenMusicContent(): Color = Color(R.color.velvaren_music_content)

        /** The delivery status colours that the first commit reads under obfuscated names (placeholder greys). */
        fun j(): Color = Color(R.color.j)

        fun n(): Color = Color(R.color.n)

        /** Black, as a ribbon's text on the premium colour. */
        val BLACK: Color = Color(R.color.black)
    }
}
