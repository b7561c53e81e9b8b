/*
 * Groups the store widget's localized labels as composable getters, each reading one string
 * resource during composition so the text follows the current locale.
 */
package com.velvaren.syvazo.search.product.result.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.search.R

class SearchStoreResources {
    /**
     * The nested object lets callers use SearchStoreResources.Texts without creating a
     * SearchStoreResources instance, and each getter can only be called from a composable.
     */
    object Texts {
        @Composable
        fun reserveToday() = stringResource(R.string.search_store_reserve_today_check)

        @Composable
        fun change() = stringResource(R.string.search_store_change_store)

        @Composable
        fun checkAvailability() = stringResource(R.string.search_store_check_availability)

        @Composable
        fun loadingErrorInfo() = stringResource(R.string.search_store_loading_error_info)

        @Composable
        fun loadingErrorRefreshButton() = stringResource(R.string.search_store_loading_error_refresh_button)

        @Composable
        fun changeToStationary() = stringResource(R.string.search_store_change_to_stationary)

        @Composable
        fun setUpYourStore() = stringResource(R.string.search_store_set_up_your_store)
    }
}
