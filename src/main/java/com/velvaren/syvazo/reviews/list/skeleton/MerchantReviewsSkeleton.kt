/*
 * Shows a lazy vertical list of count placeholder rows for merchant reviews, each row built by
 * passing MerchantReviewsComposableSingletons.rowLambda to skeletonView.
 */
package com.velvaren.syvazo.reviews.list.skeleton

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.ui.compose.skeleton.skeletonView

@Composable
fun MerchantReviewsSkeleton(
    modifier: Modifier = Modifier,
    count: Int = 5
) {
    LazyColumn(
        modifier = modifier
    ) {
        // A count of zero renders no rows; the default is five.
        items(count) { SkeletonItem() }
    }
}

@Composable
private fun SkeletonItem() {
    skeletonView(MerchantReviewsComposableSingletons.rowLambda)
}
