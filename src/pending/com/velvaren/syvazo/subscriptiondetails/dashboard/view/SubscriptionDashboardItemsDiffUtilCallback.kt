/*
 * Tells DiffUtil how the dashboard's old and new entity lists relate. Identity uses plain equals,
 * and content equality only checks that the new item has the same entity class as the old one.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.view

import com.velvaren.syvazo.common.view.adapter.AbstractDiffUtilCallback
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewsUiState
import com.velvaren.syvazo.infobanner.view.InfoBannerViewEntity
import com.velvaren.syvazo.subscriptiondetails.common.barcode.view.BarcodeViewEntity
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.benefitzone.BenefitZoneViewEntity
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.usersavings.SavingsViewEntity
import com.velvaren.syvazo.ui.components.slider.SliderUiState
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.grid.GridUiState

internal class SubscriptionDashboardItemsDiffUtilCallback(
    private val oldList: List<RecyclableViewEntity>,
    private val newList: List<RecyclableViewEntity>
) : AbstractDiffUtilCallback<RecyclableViewEntity>(oldList, newList) {

    /**
     * Uses equals, so an entity that is not equal to any old one is treated as a removal plus an
     * insertion, not as a changed row.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * DiffUtil asks this only for pairs already judged the same, and here any same-class pair
     * counts as unchanged, so matched rows are not rebound. An old item of a class not listed here
     * throws.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when (oldItem) {
            is BarcodeViewEntity -> newItem is BarcodeViewEntity
            is BenefitZoneViewEntity -> newItem is BenefitZoneViewEntity
            is CouponPreviewsUiState -> newItem is CouponPreviewsUiState
            is SliderUiState -> newItem is SliderUiState
            is GridUiState -> newItem is GridUiState
            is SavingsViewEntity -> newItem is SavingsViewEntity
            is InfoBannerViewEntity -> newItem is InfoBannerViewEntity
            else -> throw IllegalArgumentException("Unexpected recycler view item $oldItem")
        }
    }
}
