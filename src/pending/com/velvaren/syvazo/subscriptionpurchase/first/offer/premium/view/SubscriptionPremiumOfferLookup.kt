/*
 * Maps a touch to the selection library's item details by finding the row under the event's
 * coordinates. It returns null when the touch misses every row, so the tracker ignores that touch.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.toItemDetails

internal class SubscriptionPremiumOfferLookup(
    private val view: RecyclerView,
) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val childView = view.findChildViewUnder(event.x, event.y) ?: return null
        // Expects every holder in this list to be a SubscriptionPremiumOfferViewHolder; a holder
        // of any other type makes the cast throw ClassCastException.
        return view.getChildViewHolder(childView).let { viewHolder ->
            viewHolder as SubscriptionPremiumOfferViewHolder
            viewHolder.toItemDetails()
        }
    }
}
