/*
 * A singleton that returns a new PaintUtils, imported under the GradientPaintKt alias, on each
 * call.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.view.PaintUtils as GradientPaintKt

public object ParserProvider : () -> Any {
    public override operator fun invoke(): GradientPaintKt {
        return GradientPaintKt()
    }
}
