/*
 * Builds a new anti-aliased fill-and-stroke Paint on each call, tinted with the view's current
 * typing animation tint color.
 */
package ai.priledex.chat.render

import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.graphics.Paint

internal class PaintSupplier(val view: PriledexTypingOnNativeAnimationView) : Function0<Paint> {
    override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = view.colorsProvider.configuration.typingAnimationTintColor
        style = Paint.Style.FILL_AND_STROKE
    }
}
