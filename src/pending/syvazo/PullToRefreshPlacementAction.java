/*
 * Captures a placeable, a refresh state, a refreshing flag, an indicator offset, an indicator size
 * and an indicator shape at construction. Each call to invoke passes all six unchanged, together
 * with the supplied placement scope, to PullToRefreshDefaults.d, and returns that call's result.
 */
package syvazo;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PullToRefreshPlacementAction implements Function1 {
    public final float $indicatorOffset;
    public final float $indicatorSize;
    public final Shape $indicatorShape;
    public final boolean $isRefreshing;
    public final Placeable $placeable;
    public final PullToRefreshState $refreshState;

    /**
     * Each argument is stored as given: z becomes the refreshing flag, f the offset and f2 the
     * size.
     */
    public PullToRefreshPlacementAction(Placeable placeable, PullToRefreshState pullToRefreshState, boolean z, float f, float f2, Shape shape) {
        this.$placeable = placeable;
        this.$refreshState = pullToRefreshState;
        this.$isRefreshing = z;
        this.$indicatorOffset = f;
        this.$indicatorSize = f2;
        this.$indicatorShape = shape;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Placeable.PlacementScope, or the cast throws ClassCastException.
        return PullToRefreshDefaults.d(this.$placeable, this.$refreshState, this.$isRefreshing, this.$indicatorOffset, this.$indicatorSize, this.$indicatorShape, (Placeable.PlacementScope) obj);
    }
}
