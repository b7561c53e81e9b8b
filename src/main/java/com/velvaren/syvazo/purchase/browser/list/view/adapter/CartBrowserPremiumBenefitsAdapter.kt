package com.velvaren.syvazo.purchase.browser.list.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.PremiumBenefitsViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.ProcessedCartSubscriptionBenefitViewEntity

/**
 * Shows one premium benefit row per entry in items.
 */
class CartBrowserPremiumBenefitsAdapter : RecyclerView.Adapter<PremiumBenefitsViewHolder>() {

    /**
     * Assigning a new list makes no notify call here.
     */
    var items: List<ProcessedCartSubscriptionBenefitViewEntity> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PremiumBenefitsViewHolder, position: Int) {
        holder.onBindViewHolder(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumBenefitsViewHolder {
        // Every position uses the same benefit row layout, whatever viewType is.
        return PremiumBenefitsViewHolder(parent.context.layoutInflater.inflateView(R.layout.item_cart_browser_premium_benefit, parent))
    }
}
