/*
 * Loads expiration details from the repository and turns each emitted resource into screen state
 * or a failure event. Loading and data update uiState through the UI state factory, which combines
 * the details with the two amounts from the sheet arguments. Errors are not written to uiState;
 * they go out once through events.
 */
package com.velvaren.syvazo.availablefunds.expiring.viewmodel

import com.velvaren.syvazo.availablefunds.expiring.model.ExpiringFundsRepository
import com.velvaren.syvazo.availablefunds.expiring.view.ExpiringFundsSheetArgs
import com.velvaren.syvazo.availablefunds.expiring.view.ExpiringFundsUiState
import com.velvaren.syvazo.availablefunds.expiring.view.ExpiringFundsUiStateFactory
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsExpirationDetails
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ExpiringFundsViewModel(
    args: ExpiringFundsSheetArgs,
    private val factory: ExpiringFundsUiStateFactory,
    private val repository: ExpiringFundsRepository
) : AutoDisposableViewModel() {

    /**
     * Both amounts are fixed at construction, so every details state uses the same pair.
     */
    private val currentFunds = args.remainingFunds
    private val expiringFunds = args.expiringFunds
    val events = VelvarenLiveEvent<ExpiringFundsEvent>()
    val uiState = VelvarenLiveData<ExpiringFundsUiState>()

    fun downloadExpirationDetails() {
        repository
            .fetchExpirationDetails()
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(this::onResource)
    }

    /**
     * The three checks are independent: a resource carrying both data and an error shows the
     * details and also posts the failure event.
     */
    private fun onResource(resource: Resource<AvailableFundsExpirationDetails>) {
        if (resource.isLoadingState()) {
            showLoading()
        }

        resource.data?.let { details ->
            showDetails(details)
        }

        resource.error?.let { error ->
            showError(error)
        }
    }

    private fun showLoading() {
        uiState.update(factory.createLoadingState())
    }

    private fun showDetails(details: AvailableFundsExpirationDetails) {
        uiState.update(factory.createDetailsState(currentFunds, expiringFunds, details))
    }

    private fun showError(error: AppError) {
        events.postValue(ExpiringFundsEvent.ExpiringFundsLoadingFailed(error))
    }

}
