/*
 * Drives the return summary screen by building one view entity from the arguments at construction
 * and emitting it. It also forwards the done and show-items actions to the navigator.
 */
package com.velvaren.syvazo.order.returnform.viewModel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.returnform.view.returnsummary.OnlineOrderReturnFormSummaryArgs
import com.velvaren.syvazo.order.returnform.view.returnsummary.OnlineOrderReturnFormSummaryViewEntity

class OnlineOrderReturnFormSummaryViewModel(
    private val args: OnlineOrderReturnFormSummaryArgs,
    private val navigator: ModuleNavigator
) : AutoDisposableViewModel() {

    val viewEntityLiveData = VelvarenLiveData<OnlineOrderReturnFormSummaryViewEntity>()

    init {
        viewEntityLiveData.emit(buildViewEntity())
    }

    /**
     * Only init emits the result; calling this later returns a new entity without updating
     * observers.
     */
    fun buildViewEntity() = OnlineOrderReturnFormSummaryViewEntity(
        subtitleLabel = Label.fromResource(R.string.online_order_return_summary_subtitle, args.orderReturnId),
        orderReturnInformationLabel = Label.fromResource(R.string.online_order_return_summary_information),
        // The subtitle is shown only when the order has no merchant
        isSubtitleLabelVisible = args.merchantId == null
    )

    fun onDoneClicked() {
        navigator.navigateBackToOrderHistory()
    }

    /**
     * The items come from the parcelable wrappers converted back to domain items, so the info
     * screen gets the same items this summary was opened with.
     */
    fun onShowItemsClicked() {
        navigator.openOnlineOrderReturnFormInfo(args.sectionItems)
    }
}
