/*
 * Maps each kind of main activity fragment intent to a freshly built Fragment and passes along
 * whatever data the intent carries. The when is used as an expression without an else, so it
 * compiles only because every subtype of MainActivityFragmentIntent is covered. Adding a subtype
 * therefore forces a new branch here. The class holds no state, and every call returns a new
 * fragment instance.
 */
package com.velvaren.syvazo.main.viewmodel

import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.main.navigation.screenNotInBuild

import androidx.fragment.app.Fragment

import com.velvaren.syvazo.common.navigation.activity.AccountMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.HomeMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.InfoPopUpMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.MainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.MerchantReviewMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.OnlineOrderDetailsMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.OrderHistoryMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.ProductMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.ProductReviewMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.PurchaseCartBrowserMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.ReviewsListMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.SimplifiedProductMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.StoreModeCartBrowserStoreActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.StoreModeCodeScannerStoreActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.StoreModeOnboardingStoreActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.UserShoppingListDetailsMainActivityFragmentIntent
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.infopopup.view.InfoPopUpFragment
import com.velvaren.syvazo.order.details.view.OnlineOrderDetailsFragment
import com.velvaren.syvazo.order.history.view.OrderHistoryFragment
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.product.view.SimplifiedProductFragment
import com.velvaren.syvazo.reviews.list.ReviewsArgs
import com.velvaren.syvazo.reviews.list.ReviewsFragment
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsArgs
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsSource
import com.velvaren.syvazo.storemode.scanner.view.StoreProductScannerArgs
import com.velvaren.syvazo.storemode.scanner.view.StoreProductScannerFragment
import com.velvaren.syvazo.storeonboarding.summary.view.SummaryFragment
import com.velvaren.syvazo.storepurchase.browser.view.StoreCartBrowserFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment

class MainActivityFragmentIntentResolver {

    /**
     * No branch returns a shared or cached fragment; callers get a new instance on each call.
     */
    fun createFragment(fragmentIntent: MainActivityFragmentIntent): Fragment =
        when (fragmentIntent) {
            is ProductMainActivityFragmentIntent -> {
                ProductFragment.newInstance(fragmentIntent.args)
            }

            is SimplifiedProductMainActivityFragmentIntent -> {
                SimplifiedProductFragment.newInstance(fragmentIntent.args)
            }

            is PurchaseCartBrowserMainActivityFragmentIntent -> {
                CartBrowserFragment.newInstance(fragmentIntent.args)
            }

            is HomeMainActivityFragmentIntent -> {
                // Built with its plain constructor, so no arguments reach the fragment from the
                // intent.
                HomeFragment()
            }

            is AccountMainActivityFragmentIntent -> {
                // Created with its constructor here, whereas WidgetNavigator creates the same
                // fragment through AccountFragment.newInstance().
                AccountFragment()
            }

            is OrderHistoryMainActivityFragmentIntent -> {
                OrderHistoryFragment.newInstance(fragmentIntent.args)
            }

            is OnlineOrderDetailsMainActivityFragmentIntent -> {
                OnlineOrderDetailsFragment.newInstance(fragmentIntent.args)
            }

            is StoreModeCartBrowserStoreActivityFragmentIntent -> {
                // Takes no data from the intent; only the intent's type decides that this fragment
                // is built.
                StoreCartBrowserFragment()
            }

            is StoreModeOnboardingStoreActivityFragmentIntent -> {
                SummaryFragment.newInstance(fragmentIntent.args)
            }

            is StoreModeCodeScannerStoreActivityFragmentIntent -> {
                // The intent carries only the scanner search source, which is wrapped into
                // StoreProductScannerArgs before the fragment is created.
                StoreProductScannerFragment.newInstance(
                    StoreProductScannerArgs(fragmentIntent.scannerSearchSource)
                )
            }

            is InfoPopUpMainActivityFragmentIntent -> {
                InfoPopUpFragment.newInstance(fragmentIntent.infoPopUpArgs)
            }

            is MerchantReviewMainActivityFragmentIntent -> {
                // The merchant and product review branches both build ReviewsArgs from a single
                // id; they differ only in which intent field supplies that id.
                ReviewsFragment.newInstance(ReviewsArgs(fragmentIntent.merchantOrderId))
            }

            is ProductReviewMainActivityFragmentIntent -> {
                ReviewsFragment.newInstance(ReviewsArgs(fragmentIntent.productId))
            }

            // Matched without is, so this branch compares against a single object instance rather
            // than a type.
            ReviewsListMainActivityFragmentIntent -> {
                // Uses ReviewsArgs with no arguments, meaning no merchant order id or product id
                // is passed.
                ReviewsFragment.newInstance(ReviewsArgs())
            }

            is UserShoppingListDetailsMainActivityFragmentIntent -> {
                // The source is always set to BOTTOM_BAR here, whatever opened the intent; only
                // the list id and name come from the intent.
                UserShoppingListDetailsFragment.newInstance(
                    UserShoppingListDetailsArgs(
                        shoppingListId = fragmentIntent.shoppingListId,
                        shoppingListName = fragmentIntent.shoppingListName,
                        source = UserShoppingListDetailsSource.BOTTOM_BAR
                    )
                )
            }
        }
}
