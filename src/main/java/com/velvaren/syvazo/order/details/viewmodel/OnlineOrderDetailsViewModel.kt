package com.velvaren.syvazo.order.details.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsArgs
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsOrderIdArgs
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsTokenArgs
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentNavigationSource
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OrderActionState
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.details.view.ReturnAvailableEntity
import com.velvaren.syvazo.order.details.view.ReturnOptionEntity
import com.velvaren.syvazo.order.details.view.ReturnUnavailableEntity
import com.velvaren.syvazo.order.details.view.UnavailableMerchantEntity
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The online order details screen's model: the order that the args name (by its id or by its
 * token), fetched when the screen is created, and its pay, return and cancel actions. A failed fetch or
 * cancellation opens the app's error screen.
 */
class OnlineOrderDetailsViewModel(
    private val args: OnlineOrderDetailsArgs,
    private val useCases: OnlineOrderDetailsUseCases,
    private val navigator: AppNavigator,
    private val moduleNavigator: ModuleNavigator,
    private val systemNavigator: SystemNavigator,
) : AutoDisposableViewModel(), DefaultLifecycleObserver {

    private val mutableOrder = MutableStateFlow<OnlineOrderDetails?>(null)
    val order: StateFlow<OnlineOrderDetails?> = mutableOrder.asStateFlow()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadDetails()
    }

    fun loadDetails() {
        val details = when (args) {
            is OnlineOrderDetailsOrderIdArgs -> useCases.getOnlineOrderDetails.fetchDetails(args.orderId)
            is OnlineOrderDetailsTokenArgs -> useCases.getOnlineOrderDetails.fetchDetailsByToken(args.orderToken)
        }
        details.observe { mutableOrder.value = it }
    }

    /** Opens the payment of an order that waits for one. */
    fun pay() {
        val details = mutableOrder.value?.takeIf { it.canPay() } ?: return
        navigator.openOrderPayment(details, PurchaseOrderPaymentNavigationSource.OrderHistory)
    }

    /** Opens the return form of an order whose products may go back. */
    fun openReturnForm() {
        val details = mutableOrder.value?.takeIf(::canReturn) ?: return
        moduleNavigator.openOnlineOrderReturnForm(details.orderId)
    }

    /** Cancels an order that may be cancelled and shows it again as the shop then has it. */
    fun cancel() {
        val details = mutableOrder.value?.takeIf { it.canCancel() } ?: return
        useCases.cancelOnlineOrder.cancel(details.orderId).observe { loadDetails() }
    }

    /**
     * What the order's return option shows: the seller's contacts when it takes no returns through
     * the app, the return form's button when the products may go back, else the shop's reason; null
     * when the shop says nothing about returns.
     */
    fun returnOption(details: OnlineOrderDetails): ReturnOptionEntity? {
        details.unavailableMerchantForm?.let { form ->
            return UnavailableMerchantEntity(
                title = Label.of(form.returnFormTitle),
                message = Label.of(form.returnFormMessage),
                phoneNumber = Label.of(form.merchantPhoneNumber.value),
                mail = Label.of(form.merchantEmail.value),
                contactVelvarenMessage = Label.of(form.contactVelvarenMessage),
                phoneAction = { systemNavigator.dialPhoneNumber(form.merchantPhoneNumber) },
                mailAction = { systemNavigator.sendEmail(EmailParams(form.merchantEmail)) },
            )
        }
        val message = details.returnOptionDetails?.returnMessage
        return when {
            canReturn(details) -> ReturnAvailableEntity(::openReturnForm)
            message != null -> ReturnUnavailableEntity(Label.of(message.asPlainString))
            else -> null
        }
    }

    /** Whether the order's products may go back (its return option is available). */
    fun canReturn(details: OnlineOrderDetails) = details.returnOptionDetails?.actionState == OrderActionState.ACTION_AVAILABLE

    private fun <T> Observable<Resource<T>>.observe(onSuccess: (T?) -> Unit) {
        observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this@OnlineOrderDetailsViewModel))
            .subscribe { resource ->
                val error = resource.error
                if (error != null) navigator.openAppError(error) else onSuccess(resource.data)
            }
    }
}
