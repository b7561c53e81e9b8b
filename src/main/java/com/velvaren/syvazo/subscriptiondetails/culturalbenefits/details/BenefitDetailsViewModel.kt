/*
 * Loads a benefit voucher document for the id in the navigation args and turns it into screen
 * state and one-off events. Loading starts when the observed lifecycle reaches onCreate, and each
 * Resource emitted by the repository flow is routed to the loader, success or error handler. A
 * successful document is reported to analytics and mapped by the factory into a Loaded state. A
 * range-not-satisfiable error shows the unavailable state, and other errors, including a document
 * the factory rejects, are sent as an OpenError event.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.RangeNotSatisfiableError
import com.velvaren.syvazo.domain.error.UnprocessableEntityError
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherDocument
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.BenefitZoneAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.repository.BenefitDetailsRepository
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state.BenefitDetailsFactory
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state.BenefitDetailsUiState
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state.BenefitUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BenefitDetailsViewModel(

    private val analytics: BenefitZoneAnalytics,
    private val args: BenefitDetailsArgs,
    private val errorAnalytics: ErrorAnalytics,
    private val factory: BenefitDetailsFactory,
    private val repository: BenefitDetailsRepository

) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts as Loading so the screen shows a loader before the first emission arrives.
     */
    private val mutableUiState = MutableStateFlow<BenefitDetailsUiState>(BenefitDetailsUiState.Loading)

    val uiState = mutableUiState.asStateFlow()

    /**
     * A default Channel is rendezvous, so each event waits for a collector and is handed to
     * exactly one of them, unlike the state flow, which keeps its latest value for new collectors.
     */
    private val events = Channel<BenefitDetailsEvent>()

    val eventFlow = events.receiveAsFlow()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadBenefitDetails()
    }

    /**
     * Each call starts another collection in viewModelScope, and all of these collections end when
     * the ViewModel is cleared.
     */
    fun loadBenefitDetails() {
        repository.getBenefitVoucherDocument(args.partnerBenefitId)
            .onEach { onResource(it) }
            .launchIn(viewModelScope)
    }

    private fun onResource(resource: Resource<BenefitVoucherDocument>) {
        resource.ifLoading { showLoader() }
        resource.ifData(::onLoadDocumentSuccess)
        resource.ifError(::onLoadDocumentError)
    }

    fun onLoadDocumentSuccess(benefitVoucherDocument: BenefitVoucherDocument) {
        // Analytics runs before the factory, so the voucher is reported as shown even when the
        // factory then rejects the document.
        analytics.onVoucherCodeShown(
            toolbarTitle = benefitVoucherDocument.document.headerTitle,
            voucherCodeType = benefitVoucherDocument.document.codeType,
            voucherTitle = benefitVoucherDocument.document.description.asPlainString,
            isActive = true
        )

        // An invalid document is reported and leaves the current state unchanged
        (
            try {
                factory.create(benefitVoucherDocument)
            } catch (illegalArgumentException: IllegalArgumentException) {
                handleIllegalArgument(illegalArgumentException)
                null
            }
            )?.run { setLoadedState(this) }
    }

    fun onLoadDocumentError(appError: AppError) {
        when (appError) {
            is RangeNotSatisfiableError -> showUnavailableState()
            else -> sendEvent(BenefitDetailsEvent.OpenError(appError))
        }
    }

    fun sendEvent(event: BenefitDetailsEvent) {
        // send suspends until the event is received, so it runs in a launched coroutine rather
        // than inline.
        viewModelScope.launch { events.send(event) }
    }

    fun showUnavailableState() {
        mutableUiState.value = factory.createUnavailableState()
    }

    private fun showLoader() {
        mutableUiState.value = BenefitDetailsUiState.Loading
    }

    fun setLoadedState(benefitUiState: BenefitUiState) {
        mutableUiState.value = BenefitDetailsUiState.Loaded(benefitUiState)
    }

    fun handleIllegalArgument(illegalArgumentException: IllegalArgumentException) {
        errorAnalytics.logError(illegalArgumentException)
        // Wraps the exception so a rejected document follows the same error path as a failed load.
        onLoadDocumentError(UnprocessableEntityError(illegalArgumentException))
    }

}
