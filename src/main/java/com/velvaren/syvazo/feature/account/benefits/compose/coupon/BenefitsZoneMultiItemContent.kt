/*
 * Shows coupons as a horizontally scrolling row of cards, each 90% of the available width, all as
 * tall as the tallest card. A first subcompose pass measures every card on its own to find that
 * height. A second pass builds the LazyRow, wrapping each card in a box of that height. The layout
 * then takes the row's measured size. Only the second pass wires real click handlers.
 */
package com.velvaren.syvazo.feature.account.benefits.compose.coupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.coupon.CouponId

@Composable
@Suppress("LongMethod", "NestedBlockDepth", "MagicNumber")
fun BenefitsZoneMultiItemContent(
    modifier: Modifier = Modifier,
    coupons: List<BenefitZoneCouponItemUiState>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onCouponClick: (CouponId) -> Unit = ::ignoreCouponClick,
) {
    BoxWithConstraints {
        val horizontal = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
        // A fixed 32dp is subtracted from maxWidth before the 90% share is taken, whatever
        // contentPadding is passed.
        val totalSpacing = 32.dp

        val availableWidth = remember(maxWidth) { maxWidth - totalSpacing }
        // Recomputed whenever maxWidth changes: a 360dp width gives 328dp available and
        // 295.2dp per item.
        val itemWidth = remember(availableWidth) { availableWidth * 0.90f }

        SubcomposeLayout { constraints ->
            val scope = this
            val size = coupons.size

            // measure each item so we can find the tallest
            val itemHeights = coupons.map { couponState ->
                scope.subcompose(couponState) {
                    BenefitsZoneItem(
                        modifier = Modifier.width(itemWidth),
                        state = couponState,
                        onClick = ::ignoreCouponClickInPlaceable,
                    )
                }.first().measure(constraints.copyMaxDimensions()).height
            }
            // With no coupons the height falls back to 0, and the row below has no items.
            val maxHeight = itemHeights.maxOrNull() ?: 0

            // derive width from the actual row measurement
            val rowPlaceable = scope.subcompose("lazy-row") {
                LazyRow(
                    modifier = modifier,
                    contentPadding = contentPadding,
                    horizontalArrangement = horizontal,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    items(size) { i ->
                        val couponState = coupons.get(i)

                        Box(
                            modifier = Modifier.height(with(scope) { maxHeight.toDp() }),
                            contentAlignment = Alignment.Center,
                        ) {
                            BenefitsZoneItem(
                                modifier = Modifier.width(itemWidth),
                                state = couponState,
                                onClick = { onCouponClick(couponState.couponId) },
                            )
                        }
                    }
                }
            }.first().measure(constraints.copyMaxDimensions())

            // The composable takes exactly the row's measured size and places the row at its
            // top-left corner.
            scope.layout(rowPlaceable.width, rowPlaceable.height) {
                rowPlaceable.place(0, 0)
            }
        }
    }
}

/**
 * This is the default callback, so clicks are discarded unless a handler is passed.
 */
private fun ignoreCouponClick(couponId: CouponId) = Unit

private fun ignoreCouponClickInPlaceable(couponId: CouponId) = Unit
