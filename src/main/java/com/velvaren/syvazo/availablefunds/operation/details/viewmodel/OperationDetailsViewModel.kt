/*
 * Loads one operation's details and turns them into UI state for the details sheet.
 * downloadOperationDetails subscribes to the repository with a leading loading resource, and
 * onResource routes each result. Errors go out as one-off events, while loading and data results
 * update state. Fetched details are merged with the sheet arguments by the UI state factory, which
 * also gets callbacks that log analytics and post order click events.
 */
package com.velvaren.syvazo.availablefunds.operation.details.viewmodel

import com.velvaren.syvazo.availablefunds.operation.details.model.OperationDetailsRepository
import com.velvaren.syvazo.availablefunds.operation.details.view.AvailableFundsOperationDetailsUiState
import com.velvaren.syvazo.availablefunds.operation.details.view.OperationDetailsSheetArgs
import com.velvaren.syvazo.availablefunds.operation.details.view.OperationDetailsUiStateFactory
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationType
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationDetails
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationId
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class OperationDetailsViewModel(
    private val arguments: OperationDetailsSheetArgs,
    private val analytics: AvailableFundsAnalytics,
    private val factory: OperationDetailsUiStateFactory,
    private val repository: OperationDetailsRepository,
) : AutoDisposableViewModel() {

    /**
     * One-off outputs, meaning load failures and order clicks, kept apart from the sheet content
     * held in state.
     */
    val events = VelvarenLiveEvent<OperationDetailsEvent>()

    val state = VelvarenLiveData<AvailableFundsOperationDetailsUiState.Sheet>()

    private fun postLoadingFailed(error: AppError) {
        events.postValue(OperationDetailsEvent.OperationDetailsLoadingFailed(error))
    }

    private fun setLoadingState() {
        state.value = factory.loading()
    }

    /**
     * An error wins and ends handling, so a failed resource never changes state; a loading
     * resource that also carries data first shows loading, then the content below replaces it.
     */
    private fun onResource(resource: Resource<AvailableFundsOperationDetails>) {
        val error = resource.error
        if (error != null) {
            postLoadingFailed(error)
            return
        }
        if (resource.isLoadingState()) {
            setLoadingState()
        }
        resource.data?.let { onSuccess(it) }
    }

    private fun onSuccess(details: AvailableFundsOperationDetails) {
        // Title, id, date, amount and the order's type come from the sheet arguments, not from the
        // fetched details; only details comes from the repository.
        state.value = factory.create(
            title = arguments.operationTitle,
            id = arguments.operationId,
            date = arguments.operationDate,
            amount = arguments.operationAmount,
            details = details,
            logViewEvent = ::logViewEvent,
            onOrderClicked = { orderId ->
                postOrderClicked(
                    type = arguments.operationType,
                    orderId = orderId,
                )
            },
        )
    }

    /**
     * Each call opens a new subscription. startWith makes the loading state show before the first
     * repository result, and main-thread delivery keeps state.value assignments on the UI thread.
     */
    fun downloadOperationDetails(id: AvailableFundsOperationId) {
        repository.fetchOperationDetails(operationId = id)
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(::onResource)
    }

    private fun logViewEvent(eventName: String, message: String) {
        analytics.onMessageShown(eventName, message)
    }

    private fun postOrderClicked(type: AvailableFundsOperationType, orderId: String) {
        events.postValue(OperationDetailsEvent.OperationDetailsOrderClicked(type, orderId))
    }
}
