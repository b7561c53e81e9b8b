/*
 * Extends the pickup of an online order in two steps. It first loads the order details, then runs
 * the pickup extension for the order's first shipment. Each outcome is reported through the
 * caller's callbacks rather than through the returned Completable: load errors go to
 * onLoadDetailsError, and extension results go to onExtendSuccess or onExtendError. Nothing runs
 * until the returned Completable is subscribed.
 */
package com.velvaren.syvazo.order.common.usecase

import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Completable
import org.koin.core.annotation.Factory

@Factory
class ExtendStorePickupTime(
    private val loadDetails: GetOnlineOrderDetails,
    private val extendPickup: ExtendStorePickup,
) {

    /**
     * Errors raised by either underlying stream still end the Completable with an error. Only
     * Resource-level errors are routed to the callbacks.
     */
    fun extendForOrder(
        order: OnlineOrderId,
        onLoadDetailsError: (AppError) -> Unit,
        onExtendSuccess: (Any?) -> Unit,
        onExtendError: () -> Unit,
    ): Completable =
        loadDetails.fetchDetails(order)
            .flatMapCompletable { resource ->
                handleLoadResult(resource, onExtendSuccess, onExtendError, onLoadDetailsError)
            }

    private fun handleLoadResult(
        resource: Resource<OnlineOrderDetails>,
        onExtendSuccess: (Any?) -> Unit,
        onExtendError: () -> Unit,
        onLoadDetailsError: (AppError) -> Unit,
    ): Completable = when {
        // Data is checked before error, so it wins when a resource reports both. A resource with
        // neither, such as an intermediate emission, completes without calling any callback.
        resource.hasData() -> extendFromDetails(
            details = resource.data!!,
            onExtendSuccess = onExtendSuccess,
            onExtendError = onExtendError,
        )

        resource.hasError() -> failWith(resource.error!!, onLoadDetailsError)

        else -> Completable.complete()
    }

    private fun extendFromDetails(
        details: OnlineOrderDetails,
        onExtendSuccess: (Any?) -> Unit,
        onExtendError: () -> Unit,
    ): Completable =
        extendPickup.extend(details.orderId, details.firstShipmentId)
            .concatMapCompletable { resource ->
                applyResource(resource, onExtendSuccess, onExtendError)
            }

    private fun applyResource(
        resource: Resource<Any?>,
        onExtendSuccess: (Any?) -> Unit,
        onExtendError: () -> Unit,
    ): Completable =
        Completable.fromRunnable { observeResource(resource, onExtendSuccess, onExtendError) }

    private fun observeResource(
        resource: Resource<Any?>,
        onExtendSuccess: (Any?) -> Unit,
        onExtendError: () -> Unit,
    ) {
        // The data and error checks are independent rather than exclusive.
        resource.ifData { onExtendSuccess(it) }
        resource.ifError { onExtendError() }
    }

    private fun failWith(
        throwable: AppError,
        onLoadDetailsError: (AppError) -> Unit,
    ): Completable =
        Completable.fromRunnable { onLoadDetailsError(throwable) }
}
