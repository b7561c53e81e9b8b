/*
 * Binds one info-banner row of the dashboard list by handing its entity to the InfoBannerView
 * inside the row's layout.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.view

import android.view.View
import com.velvaren.syvazo.infobanner.R
import com.velvaren.syvazo.infobanner.view.InfoBannerView
import com.velvaren.syvazo.infobanner.view.InfoBannerViewEntity
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import org.koin.core.component.KoinComponent

internal class InfoBannerViewHolder(
    view: View
) : VelvarenComponentViewHolder(view), KoinComponent {
    /**
     * Looked up once per holder, so the inflated layout must contain this id.
     */
    private val infoBannerView: InfoBannerView = itemView.findViewById(R.id.info_banner_view)

    override fun bind(viewEntity: RecyclableViewEntity, position: Int) {
        // The cast fails for any other entity type. The adapter creates this holder only for
        // InfoBannerViewEntity rows.
        infoBannerView.bind(viewEntity as InfoBannerViewEntity)
    }
}
