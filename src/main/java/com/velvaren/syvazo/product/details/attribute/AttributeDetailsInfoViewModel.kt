/*
 * Loads one offer's tooltip details from the product repository and exposes them as a state flow
 * that starts in Loading. The lifecycle's onCreate starts the fetch. Each emitted resource goes
 * through its loading, data and error callbacks, which replace the state with Loading or with a
 * state built by the factory. The subscription is kept in a composite disposable that is cleared
 * with the view model.
 */
package com.velvaren.syvazo.product.details.attribute

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.ui.compose.tooltip.details.TooltipDetailsUiState
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class AttributeDetailsInfoViewModel(
    private val args: AttributeDetailsInfoArgs,
    private val factory: AttributeDetailsInfoFactory,
    private val repository: ProductRepository,
) : ViewModel(),
    DefaultLifecycleObserver {

    private val uiState = MutableStateFlow<TooltipDetailsUiState>(TooltipDetailsUiState.Loading)

    val uiStateFlow: StateFlow<TooltipDetailsUiState> = uiState.asStateFlow()

    private val disposables = CompositeDisposable()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Runs only when a lifecycle this observer is attached to reaches CREATED.
        loadDetailsInfo()
    }

    /**
     * Public, so callers can retry; each call adds another subscription, and earlier ones stay
     * active until the view model is cleared.
     */
    fun loadDetailsInfo() {
        val disposable = repository.fetchOffer(args.offerId)
            .subscribe { resource ->
                handleResource(resource)
            }
        disposables.add(disposable)
    }

    private fun handleResource(resource: Resource<TooltipDetails>) {
        resource.ifLoading { onLoading() }
        resource.ifData { details: TooltipDetails -> onResult(details) }
        resource.ifError { showError() }
    }

    private fun onLoading() {
        uiState.update { TooltipDetailsUiState.Loading }
    }

    private fun onResult(details: TooltipDetails) {
        uiState.update { factory.createSuccessState(details) }
    }

    private fun showError() {
        // The error state is built from the screen arguments, not from the failure.
        uiState.update { factory.createErrorState(args) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops repository emissions from updating state after the view model is
        // gone.
        disposables.clear()
    }
}
