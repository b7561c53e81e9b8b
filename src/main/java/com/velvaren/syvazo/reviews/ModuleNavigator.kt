/*
 * Handles navigation within the reviews feature. Paging fragments are built from their args and
 * opened through the inherited openFragment of CustomizableNavigator, while error display is
 * forwarded to the app-wide AppNavigator.
 */
package com.velvaren.syvazo.reviews

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.reviews.details.merchant.paging.view.MerchantReviewPagingArgs
import com.velvaren.syvazo.reviews.details.merchant.paging.view.MerchantReviewPagingFragment
import com.velvaren.syvazo.reviews.details.product.paging.view.ProductReviewPagingArgs
import com.velvaren.syvazo.reviews.details.product.paging.view.ProductReviewPagingFragment

internal class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    val appNavigator: AppNavigator
) : CustomizableNavigator(activityNavigator) {

    /**
     * Goes straight to the AppNavigator passed in, not to the activity navigator used for
     * fragments.
     */
    fun showError(error: AppError) = appNavigator.openAppError(error)

    fun openMerchantReviewPaging(args: MerchantReviewPagingArgs) {
        // The fragment is created from its args through newInstance and then shown through the
        // inherited openFragment.
        openFragment(MerchantReviewPagingFragment.newInstance(args))
    }

    fun openProductReviewPaging(args: ProductReviewPagingArgs) {
        openFragment(ProductReviewPagingFragment.newInstance(args))
    }
}
