/*
 * Holds the return method form's state and sends the return. The chosen method id is the only
 * mutable state: it starts from the settings, and each accepted selectMethod rebuilds the whole
 * view entity from the args and settings. submitReturn builds the request from the args' order and
 * products plus the current choice. It emits loading first, then on the main thread turns each
 * resource into a loading flag, a summary navigation on success, or the app error screen on error.
 * Tooltip requests pass through as one-shot events.
 */
package com.velvaren.syvazo.order.returnform.view.returnmethodform

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodId
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnVerificationSuccess
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.returnform.model.OnlineOrderReturnFormRepository
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The return method form's model: the seller, the products going back and their value, the ways to
 * send them back (the settings' selected one chosen first) and the refund; submitting sends the
 * return with the chosen way and opens its summary, a failure opens the app's error screen.
 */
internal class OnlineOrderReturnMethodFormViewModel(
    private val args: OnlineOrderReturnMethodFormArgs,
    private val repository: OnlineOrderReturnFormRepository,
    private val moduleNavigator: ModuleNavigator,
    private val appNavigator: AppNavigator,
) : AutoDisposableViewModel() {

    private val settings = args.orderReturnSettings
    /**
     * Starts at the settings' choice, so the form opens with that method checked; only
     * selectMethod changes it.
     */
    private var selectedMethodId: OnlineOrderReturnMethodId = settings.selectedMethodId

    /**
     * Properties initialise in declaration order and createViewEntity reads settings and
     * selectedMethodId, so this must stay declared below them.
     */
    val viewEntity = VelvarenLiveData<OnlineOrderReturnMethodFormViewEntity>().apply { setValue(createViewEntity()) }
    val loadingEvent = VelvarenLiveEvent<Boolean>()
    val tooltipEvent = VelvarenLiveEvent<TooltipDetailsSheetArgs>()

    /** Chooses a way to send the return back; one that can't be chosen changes nothing. */
    fun selectMethod(id: OnlineOrderReturnMethodId) {
        // Accepts an id only if a method in the settings has it and is available; an unavailable
        // id, or one not in the list, returns before anything changes.
        if (settings.methods.none { it.id == id && it.isAvailable }) return
        selectedMethodId = id
        viewEntity.update(createViewEntity())
    }

    fun showTooltip(args: TooltipDetailsSheetArgs?) {
        // Null args emit nothing. This happens when the settings have no tooltip details or no
        // disclaimer.
        args?.let(tooltipEvent::emit)
    }

    fun submitReturn() {
        val params = OrderReturnParams(
            orderId = args.orderReturnMethodParams.orderId,
            productsToReturn = args.orderReturnMethodParams.productsToReturn,
            selectedMethodId = selectedMethodId,
        )
        // startWith makes the loading state the first item the subscriber sees, before any item
        // from the request itself.
        repository
            .submitReturn(params)
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                loadingEvent.emit(resource.isLoadingState())
                (resource.data as? OrderReturnVerificationSuccess)?.let {
                    // Only data of type OrderReturnVerificationSuccess navigates; other data is
                    // ignored here. The summary receives the new return's id and instructions, and
                    // the merchant id from the args.
                    moduleNavigator.openOnlineOrderReturnFormSummary(it.response.orderReturnId, it.response.instructions, args.merchantId)
                }
                // Any error opens the app error screen; the loading flag for this same resource
                // was already emitted above.
                resource.error?.let { appNavigator.openAppError(it) }
            }
    }

    /** The value refunded is the products' cost less what sending them back costs. */
    private fun createViewEntity(): OnlineOrderReturnMethodFormViewEntity {
        // For example, a cost of 120.00 with a delivery cost of 15.00 gives a returned value of
        // 105.00, and with no delivery cost it gives the full 120.00. The currency is always the
        // products' cost's.
        val cost = args.totalReturnProductsCost
        val deliveryCost = settings.deliveryCost
        // When this is null, both the tooltip text and its sheet args are null, which hides the
        // row and makes its tap do nothing.
        val paymentTooltip = settings.paymentRefundConfig.tooltipDetails
        // The products count sums the quantities of the products to return, so quantities 2 and 1
        // give 3.
        return OnlineOrderReturnMethodFormViewEntity(
            sellerName = settings.sellerName.toLabel(),
            productsCount = Label.fromResource(
                R.string.mea_order_return_products_count,
                args.orderReturnMethodParams.productsToReturn.sumOf { it.quantity }
            ),
            totalReturnProductsCost = cost.toLabel(),
            totalReturnValue = Money(cost.amount - (deliveryCost?.amount ?: java.math.BigDecimal.ZERO), cost.currencyCode).toLabel(),
            returnMethodsList = settings.methods.map {
                // Each method maps to one tile; only the tile whose id equals selectedMethodId is
                // marked selected, and availability comes straight from the settings.
                OnlineReturnMethodTileUiModel(
                    id = it.id,
                    name = it.name.toLabel(),
                    additionalInfo = it.additionalInfo?.toLabel(),
                    isAvailable = it.isAvailable,
                    isSelected = it.id == selectedMethodId,
                )
            },
            paymentRefundConfig = settings.paymentRefundConfig.refundDescription.toLabel(),
            paymentTooltipText = paymentTooltip?.title?.toLabel(),
            paymentTooltipArgs = paymentTooltip?.let { TooltipDetailsSheetArgs(TooltipDetailsViewEntityFactory.create(it)) },
            deliveryCost = deliveryCost?.toLabel(),
            deliveryDisclaimerArgs = settings.deliveryDisclaimer?.let { TooltipDetailsSheetArgs(TooltipDetailsViewEntityFactory.create(it)) },
        )
    }
}
