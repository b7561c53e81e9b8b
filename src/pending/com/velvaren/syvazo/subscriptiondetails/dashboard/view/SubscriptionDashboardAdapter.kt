/*
 * Shows a mixed list of dashboard entities in one RecyclerView, with one row layout and view
 * holder for each entity class. getItemViewType maps each entity to a
 * SubscriptionDashboardItemViewType and gives RecyclerView its viewType int. onCreateViewHolder
 * turns that int back into the enum to choose the layout and holder, and onBindViewHolder hands
 * the entity to the holder's bind. submitItems replaces the list and notifies RecyclerView through
 * a DiffUtil diff computed by SubscriptionDashboardItemsDiffUtilCallback.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.inflateLayout
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewsUiState
import com.velvaren.syvazo.infobanner.view.InfoBannerViewEntity
import com.velvaren.syvazo.subscriptiondetails.common.barcode.view.BarcodeViewEntity
import com.velvaren.syvazo.subscriptiondetails.common.barcode.view.BarcodeViewHolder
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.benefitzone.BenefitZoneViewEntity
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.benefitzone.BenefitZoneViewHolder
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.coupons.SliderCouponsViewHolder
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.usersavings.SavingsViewEntity
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.usersavings.SavingsViewHolder
import com.velvaren.syvazo.ui.components.slider.SliderUiState
import com.velvaren.syvazo.ui.components.slider.SliderViewHolder
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.grid.GridUiState
import com.velvaren.syvazo.ui.lists.grid.GridViewHolder

internal class SubscriptionDashboardAdapter : RecyclerView.Adapter<VelvarenComponentViewHolder>() {

    /**
     * Holds the current rows. Assigning this directly sends RecyclerView no change notice, so
     * updates should go through submitItems.
     */
    var items: List<RecyclableViewEntity> = listOf()

    override fun getItemCount(): Int = items.size

    /**
     * The first matching is-check wins, so an entity that belongs to several of these types gets
     * the earliest one, and any other class throws. For example, a SavingsViewEntity yields
     * SAVINGS.viewType, which onCreateViewHolder decodes back to SAVINGS.
     */
    override fun getItemViewType(position: Int): Int {
        val viewEntity = items[position]
        return when (viewEntity) {
            is BenefitZoneViewEntity -> SubscriptionDashboardItemViewType.BENEFIT_ZONE
            is BarcodeViewEntity -> SubscriptionDashboardItemViewType.PROFILE
            is CouponPreviewsUiState -> SubscriptionDashboardItemViewType.COUPONS
            is SavingsViewEntity -> SubscriptionDashboardItemViewType.SAVINGS
            is SliderUiState -> SubscriptionDashboardItemViewType.SLIDER
            is GridUiState -> SubscriptionDashboardItemViewType.GRID
            is InfoBannerViewEntity -> SubscriptionDashboardItemViewType.INFO_BANNER
            else -> throw IllegalArgumentException("Unexpected view type ${items[position]}")
        }.viewType
    }

    /**
     * Each holder casts the entity itself, so this relies on getItemViewType having paired this
     * entity with a matching holder.
     */
    override fun onBindViewHolder(holder: VelvarenComponentViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VelvarenComponentViewHolder {
        val type = SubscriptionDashboardItemViewType.fromViewType(viewType)
        val view = parent
            .layoutInflater
            .inflateLayout(type.layoutId, parent)
        // This must stay in step with getItemViewType: BarcodeViewEntity rows use the PROFILE
        // type, and CouponPreviewsUiState rows use the COUPONS type.
        return when (type) {
            SubscriptionDashboardItemViewType.BENEFIT_ZONE -> BenefitZoneViewHolder(view)
            SubscriptionDashboardItemViewType.COUPONS -> SliderCouponsViewHolder(view)
            SubscriptionDashboardItemViewType.PROFILE -> BarcodeViewHolder(view)
            SubscriptionDashboardItemViewType.SAVINGS -> SavingsViewHolder(view)
            SubscriptionDashboardItemViewType.SLIDER -> SliderViewHolder(view)
            SubscriptionDashboardItemViewType.GRID -> GridViewHolder(view)
            SubscriptionDashboardItemViewType.INFO_BANNER -> InfoBannerViewHolder(view)
        }
    }

    override fun onViewRecycled(holder: VelvarenComponentViewHolder) {
        // Only barcode holders get an extra onRecycled call; all other holders get just the
        // default handling.
        super.onViewRecycled(holder)
        (holder as? BarcodeViewHolder)?.onRecycled()
    }

    fun submitItems(newItems: List<RecyclableViewEntity>) {
        // The diff is computed against the old list before items is replaced and is dispatched
        // afterwards. This way the binds that RecyclerView triggers read the new list.
        val diffCallback = SubscriptionDashboardItemsDiffUtilCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }
}
