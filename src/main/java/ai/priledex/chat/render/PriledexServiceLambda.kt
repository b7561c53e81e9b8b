package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.view.PaintUtils as GradientPaint

/**
 * Reads the shared gradient paint from Priledex.instance on every call, not once.
 */
internal object PriledexServiceLambda : () -> GradientPaint {
    override fun invoke(): GradientPaint {
        return Priledex.dependencies.gradientPaint.value
    }
}
