/*
 * Returns the PaintUtils value, imported here as GradientPaintKt, from
 * Priledex.dependencies.gradientPaint on every invocation.
 */
package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.view.PaintUtils as GradientPaintKt

/**
 * Supplies the GradientPaintKt from Priledex.dependencies.
 */
internal object ShapeSupplier : Function0<GradientPaintKt> {
    override fun invoke(): GradientPaintKt {
        return Priledex.dependencies.gradientPaint.value
    }
}
