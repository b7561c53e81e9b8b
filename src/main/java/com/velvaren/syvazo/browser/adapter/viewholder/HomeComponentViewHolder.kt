/*
 * Wraps another component view holder under this holder's own type, reusing the wrapped holder's
 * item view and forwarding every bind call to it unchanged.
 */
package com.velvaren.syvazo.browser.adapter.viewholder

import com.velvaren.syvazo.ui.lists.common.VelvarenComponentViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * Wraps an existing [VelvarenComponentViewHolder] and delegates binding to it.
 */
@Suppress("deprecation")
internal class HomeComponentViewHolder(
    val delegate: VelvarenComponentViewHolder
) : VelvarenComponentViewHolder(
    delegate.itemView
) {

    override fun bind(viewEntity: RecyclableViewEntity, position: Int) {
        delegate.bind(viewEntity, position)
    }
}
