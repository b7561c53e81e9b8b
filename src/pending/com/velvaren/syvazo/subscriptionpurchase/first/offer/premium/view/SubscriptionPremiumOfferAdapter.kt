/*
 * Binds offer view entities to rows and reads selection from an attached SelectionTracker keyed by
 * Long. Stable IDs equal positions, so a tracker key, getItemId and a list index all name the same
 * item. Until setSelectionTracker is called, every row binds as unselected and selectedOffer is
 * null. updateOffers swaps in a new list, selects its first preselected entry, and rebinds every
 * row.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view

import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.getLayoutInflater
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.viewentity.SubscriptionOfferItemViewEntity

internal class SubscriptionPremiumOfferAdapter(
    offers: List<SubscriptionOfferItemViewEntity> = emptyList(),
) : RecyclerView.Adapter<SubscriptionPremiumOfferViewHolder>() {

    private var offers = offers
    private var selectionTracker: SelectionTracker<Long>? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = offers.size

    /**
     * The ID is the position itself, matching the keys that selectedOffer and onBindViewHolder
     * look up in the tracker.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returns the offer of the lowest-index selected item, or null when nothing is selected or no
     * tracker is attached. For example, with three items and key 2 selected, the result is
     * offers[2].offer.
     */
    val selectedOffer
        get() = offers.filterIndexed { index, _ ->
            selectionTracker?.isSelected(index.toLong()) ?: false
        }.firstOrNull()?.offer

    fun setSelectionTracker(tracker: SelectionTracker<Long>) {
        this.selectionTracker = tracker
    }

    override fun onBindViewHolder(holder: SubscriptionPremiumOfferViewHolder, position: Int) {
        holder.bind(offers[position], selectionTracker?.isSelected(position.toLong()) ?: false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscriptionPremiumOfferViewHolder = SubscriptionPremiumOfferViewHolder(
        inflateView(
            inflater = parent.getLayoutInflater(),
            layoutRes = R.layout.subscription_premium_offer_item,
            container = parent,
        )
    )

    fun updateOffers(subscriptionOffers: List<SubscriptionOfferItemViewEntity>) {
        offers = subscriptionOffers
        // Only the first entry flagged as preselected is used; later flagged entries are ignored.
        val initiallySelectedPosition = subscriptionOffers.indexOfFirst { subscriptionOfferItemViewEntity ->
            subscriptionOfferItemViewEntity.isPreselected
        }
        // When no entry is preselected, indexOfFirst returns -1 and the tracker is left untouched.
        if (initiallySelectedPosition >= 0) selectionTracker?.select(initiallySelectedPosition.toLong())
        // A full rebind redraws each row against the new list and the updated selection.
        notifyDataSetChanged()
    }
}
