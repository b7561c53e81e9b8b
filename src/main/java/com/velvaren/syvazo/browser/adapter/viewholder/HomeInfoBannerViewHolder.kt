/*
 * Binds info banner UI state to a list row by rendering the model on the row's item view.
 */
package com.velvaren.syvazo.browser.adapter.viewholder

import android.view.View
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.infobanner.view.InfoBannerView
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder

internal class HomeInfoBannerViewHolder(
    itemView: View,
) : ModelViewHolder<InfoBannerUiState>(itemView) {

    /**
     * This is null when the item view is not an InfoBannerView, and bind then silently does
     * nothing.
     */
    private val bannerView = (itemView as? InfoBannerView)

    override fun bind(model: InfoBannerUiState, position: Int) {
        bannerView?.render(model)
    }
}
