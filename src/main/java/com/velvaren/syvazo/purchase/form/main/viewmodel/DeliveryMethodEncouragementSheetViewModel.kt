/*
 * Drives the delivery method encouragement sheet by turning the args' markup title and subtitle
 * into styled text and publishing the result through a live data. It also routes the sheet's
 * destination click and its tracking calls to PurchaseAnalytics, passing the args' raw title
 * markup and the distance, which may be null.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.common.markup.toStyledText
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.DeliveryMethodEncouragementSheetViewEntity

class DeliveryMethodEncouragementSheetViewModel(
    private val args: DeliveryMethodEncouragementSheetArgs,
    private val analytics: PurchaseAnalytics
) : AutoDisposableViewModel() {
    val viewEntityLiveData = VelvarenLiveData<DeliveryMethodEncouragementSheetViewEntity>()

    init {
        // Published once, in init, so observers get the entity as soon as they subscribe; the args
        // never change, so it is not updated again.
        viewEntityLiveData.update(createViewEntity())
    }

    private fun createViewEntity() = DeliveryMethodEncouragementSheetViewEntity(
        title = args.title.toStyledText(),
        subtitle = args.subtitle.toStyledText(),
        onDestinationClick = ::onDeliveryMethodEncouragementDestinationClick
    )

    private fun onDeliveryMethodEncouragementDestinationClick() {
        analytics.trackPurchaseFlowClosed()
    }

    fun trackImpression() {
        analytics.trackStoreDistanceClicked(args.title.value, args.distance)
    }

    fun trackTap() {
        analytics.trackStoreDistanceShown(args.title.value, args.distance)
    }
}
