/*
 * Decides which dividers a recyclerviewdivider decoration draws, showing only dividers whose c()
 * lies between skipTopDividers and grid.c() minus skipBottomDividers.
 */
package com.velvaren.syvazo.common.view.adapter

import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid
import com.fondesa.recyclerviewdivider.visibility.VisibilityProvider

internal class DividerVisibilityProvider(
    private val skipTopDividers: Int,
    private val skipBottomDividers: Int
) : VisibilityProvider {

    override fun isDividerVisible(grid: Grid, divider: Divider): Boolean {
        return evaluateIfApplicable(grid, divider) {
            // Any divider with k() true is hidden, even when it passes the gate below.
            isWithinSkipRange(grid, divider) && !divider.k()
        }
    }

    private fun isWithinSkipRange(grid: Grid, divider: Divider): Boolean {
        // With skipTopDividers 1, skipBottomDividers 1 and grid.c() 5, only dividers whose c() is
        // 1 to 4 pass.
        return divider.c() >= skipTopDividers && divider.c() <= grid.c() - skipBottomDividers
    }

    private fun evaluateIfApplicable(grid: Grid, divider: Divider, then: () -> Boolean): Boolean {
        // When either skip count exceeds grid.c() and k() is false, every divider is hidden.
        if ((skipBottomDividers <= grid.c() && skipTopDividers <= grid.c()) || divider.k()) {
            return then()
        }

        return false
    }
}
