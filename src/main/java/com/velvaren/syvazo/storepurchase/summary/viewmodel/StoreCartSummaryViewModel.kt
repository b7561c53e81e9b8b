package com.velvaren.syvazo.storepurchase.summary.viewmodel

import android.os.Bundle
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.address.invoice.form.viewmodel.InvoiceFormResult
import com.velvaren.syvazo.common.extension.formatTotalCost
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.navigation.ScrollEvent
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GPayChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GPayPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PayPoChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PayPoPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.analytics.AnalyticsEventSender
import com.velvaren.syvazo.storepurchase.summary.model.StoreCartSummaryStatefulRepository
import com.velvaren.syvazo.storepurchase.summary.model.usecase.GetPurchaseFormStateUseCase
import com.velvaren.syvazo.storepurchase.summary.model.usecase.LoadInitialStateUseCase
import com.velvaren.syvazo.storepurchase.summary.model.usecase.UpdateInvoiceUseCase
import com.velvaren.syvazo.storepurchase.summary.view.StoreCartSummaryViewEntity
import com.velvaren.syvazo.storepurchase.summary.view.adapter.StoreCartSummaryInvoiceItem
import com.velvaren.syvazo.storepurchase.summary.view.adapter.StoreCartSummaryItem
import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewentity.StoreCartSummaryInvoiceViewEntity
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class StoreCartSummaryViewModel(
    invoiceFactory: InvoiceViewFactory,
    paymentNavigator: PaymentNavigator,
    private val addressRepository: AddressRepository,
    private val analyticsEventSender: AnalyticsEventSender,
    private val errorAnalytics: ErrorAnalytics,
    private val getPurchaseFormStateUseCase: GetPurchaseFormStateUseCase,
    private val loadInitialStateUseCase: LoadInitialStateUseCase,
    private val moduleNavigator: ModuleNavigator,
    private val repository: StoreCartSummaryStatefulRepository,
    private val updateInvoiceUseCase: UpdateInvoiceUseCase,
) : AutoDisposableViewModel() {

    val summaryData = VelvarenLiveData<StoreCartSummaryViewEntity>()
    val resourceState = VelvarenLiveData<Boolean>()
    val scrollEvent = VelvarenLiveEvent<ScrollEvent>()

    private val itemBuilder = StoreCartSummaryListItemBuilder(
        invoiceFactory = invoiceFactory,
        paymentNavigator = paymentNavigator,
        viewModel = this
    )

    fun onFragmentResult(result: FragmentResult) {
        when (result.requestCode) {
            "PROVIDE_PAYMENT_DATA" -> {
                // Cancelling the payment-data screen re-reads the form state. The leading loading
                // emission keeps the progress state on until the result arrives.
                if (result.resultCode == "PROVIDE_PAYMENT_DATA_CANCELED_RESULT_CODE") {
                    getPurchaseFormStateUseCase
                        .purchaseFormState
                        .startWith(Resource.loading())
                        .observeSettings()
                }
                (result.data.getParcelable<ChosenPaymentMethodResult>("CHOSEN_PAYMENT_METHOD_KEY"))?.also {
                    selectPaymentMethod(it.chosenPaymentMethod)
                }
            }
            "PROVIDE_USER_INVOICE" -> {
                val invoiceFormResult = result.data.getParcelable<InvoiceFormResult>("USER_INVOICE_FORM_RESULT_KEY")
                updateInvoice(invoiceFormResult?.invoiceId)
            }
        }
    }

    private fun List<StoreCartSummaryItem>.containsFlaggedItem()
            = any { it.requiresAttention() }

    private fun List<StoreCartSummaryItem>.isEveryItemValid()
            = all { it.isFinished() }

    // Scrolls to the first unfinished item, or to the last item when every item is finished.
    private fun List<StoreCartSummaryItem>.postScrollEvent() {
        val firstItemIndex = indexOfFirst { !it.isFinished() }
        // indexOfFirst gives -1 when every item is finished. The fallback target is the last index
        // of the view entity currently held in summaryData, not of this list.
        val scrollEvent = if (firstItemIndex == -1) {
            ScrollEvent(summaryData.requireValue().items.lastIndex)
        } else {
            ScrollEvent(firstItemIndex)
        }
        this@StoreCartSummaryViewModel.scrollEvent.postValue(scrollEvent)
    }

    private fun selectPaymentMethod(chosenPaymentMethod: ChosenPaymentMethod) {
        // Scheme validity is only reported to analytics; the method is stored whether or not it is
        // valid.
        val validScheme = repository.storePurchaseDefaultSettings.paymentSettings.paymentConfig
            .isSchemeValid(chosenPaymentMethod)
        with(analyticsEventSender) {
            sendPaymentMethodChosen(chosenPaymentMethod, validScheme)
        }

        // The current settings with the new method are wrapped in a Single, so the store call can
        // feed the same resource pipeline as the other updates.
        val purchaseForm = Single.just(repository.storePurchaseDefaultSettings.withChosenPaymentMethod(chosenPaymentMethod))
        repository
            .storeSettingsOnSuccess(purchaseForm)
            .toResourceObservable()
            .observeSettings()
    }

    private fun Observable<Resource<StorePurchaseDefaultSettings>>.observeSettings(
        isEnabledScrollAfterFormUpdate: Boolean = true,
        isLocalValidationEnabled: Boolean = false,
        isFirstTimeLoaded: Boolean = false
    ) {
        // AutoDispose ties the subscription to this view model's lifetime, and results are handled
        // on the main thread.
        observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Resource<StorePurchaseDefaultSettings>>(this@StoreCartSummaryViewModel))
            .subscribe {
                // This is posted on every emission, so the first data or error resource clears the
                // loading state.
                resourceState.postValue(it.isLoadingState())
                it.data?.also { summaryDefaultSettings ->
                    applySettings(
                        summaryDefaultSettings,
                        isEnabledScrollAfterFormUpdate,
                        isLocalValidationEnabled
                    )
                    // Only reload passes isFirstTimeLoaded, so summary-shown analytics and invoice
                    // seeding run on initial loads, not on later form updates.
                    if (isFirstTimeLoaded) {
                        analyticsEventSender.sendSummaryShown(
                            repository.storeCart,
                            repository.storePurchaseDefaultSettings.paymentSettings.paymentConfig.paymentMethods
                        )
                        addressRepository.setInvoices(
                            invoices = summaryDefaultSettings.invoiceSettings.userInvoices.invoices
                        )
                    }
                }
                // Data and error are handled independently, so a resource carrying both applies
                // the settings and also shows the error.
                it.error?.also(moduleNavigator::showError)
            }
    }

    fun areItemsValidFor(summaryDefaultSettings: StorePurchaseDefaultSettings)
            = itemBuilder.buildItems(summaryDefaultSettings, isLocalValidationEnabled = true).isEveryItemValid()

    /**
     * This is false until summary data is posted. After that, first() throws unless the items
     * contain a StoreCartSummaryInvoiceItem.
     */
    fun hasInvoiceChecked() = summaryData.hasValue() && summaryData.requireValue().items
        .filterIsInstance<StoreCartSummaryInvoiceItem>()
        .first().entity.isChecked

    fun reload() {
        addressRepository.resetStatuses()
        loadInitialStateUseCase
            .loadInitialState()
            .toResourceObservable()
            .observeSettings(isEnabledScrollAfterFormUpdate = false, isFirstTimeLoaded = true)
    }

    fun onAddressDismissed(): Boolean {
        addressRepository.clear()
        return false
    }

    fun openInvoice(invoiceViewEntity: StoreCartSummaryInvoiceViewEntity) {
        moduleNavigator.openInvoiceForm(invoiceViewEntity)
    }

    fun navigateToCheckout() {
        val storeCart = repository.storeCart
        val summaryDefaultSettings = repository.storePurchaseDefaultSettings.run {
            // If the invoice box is unchecked, checkout receives the settings with the invoice
            // removed.
            if (hasInvoiceChecked()) {
                this
            } else {
                withoutInvoice()
            }
        }
        moduleNavigator.openCheckout(storeCart, summaryDefaultSettings)
    }

    fun loadPurchaseSettings() {
        // When every item is already finished, the form state is read without a loading emission
        // and checkout opens on every emission that carries data. Otherwise the form is redrawn
        // with local validation, so unfinished items get flagged and scrolled to.
        if (summaryData.requireValue().items.isEveryItemValid()) {
            getPurchaseFormStateUseCase
                .purchaseFormState
                .`as`(AutoDispose.autoDisposable<Resource<StorePurchaseDefaultSettings>>(this))
                .subscribe {
                    it.data?.also {
                        navigateToCheckout()
                    }
                }
        } else {
            getPurchaseFormStateUseCase
                .purchaseFormState
                .startWith(Resource.loading())
                .observeSettings(isLocalValidationEnabled = true)
        }
    }

    fun reloadSettings() {
        getPurchaseFormStateUseCase
            .purchaseFormState
            .startWith(Resource.loading())
            .observeSettings(isLocalValidationEnabled = true)
    }

    fun updateInvoice(invoiceId: InvoiceId?) {
        updateInvoiceUseCase
            .updateInvoice(invoiceId)
            .toResourceObservable()
            .observeSettings()
    }

    fun chooseStoredPaymentMethod(chosenPaymentMethodId: PaymentMethodId) {
        val validScheme = repository.storePurchaseDefaultSettings.paymentSettings.paymentConfig
        // Picking the method that is already chosen returns early, so neither analytics nor the
        // settings store run.
        if (chosenPaymentMethodId === validScheme.chosenPaymentMethod?.paymentMethod?.id) {
            return
        }
        val paymentMethod = validScheme.availabilities
            .firstOrNull { it.paymentMethod.id === chosenPaymentMethodId }?.paymentMethod
        // An id missing from the availabilities is only logged, and nothing is selected.
        if (paymentMethod == null) {
            errorAnalytics.logError(IllegalArgumentException("Payment method requires to be not null."))
            return
        }
        val chosenPaymentMethod = when (paymentMethod) {
            is BlikPaymentMethod -> {
                BlikChosenPaymentMethod(paymentMethod, null)
            }
            is GPayPaymentMethod -> {
                GPayChosenPaymentMethod(paymentMethod, paymentMethod.gPayConfig)
            }
            is OneClickCreditCardPaymentMethod -> {
                // Without a registered card this yields null, and selection is skipped.
                validScheme.registeredCard?.let { oneClickRegisteredCreditCard ->
                    OneClickCreditCardChosenPaymentMethod(paymentMethod, oneClickRegisteredCreditCard)
                }
            }
            is PayPoPaymentMethod -> {
                PayPoChosenPaymentMethod(paymentMethod)
            }
            else -> {
                // Any other method type throws, unlike the unknown-id case above, which only logs.
                throw IllegalArgumentException("Following payment method is not supported within MSCO -> ${paymentMethod.id}")
            }
        }
        chosenPaymentMethod?.also(::selectPaymentMethod)
    }

    fun applySettings(
        summaryDefaultSettings: StorePurchaseDefaultSettings,
        isEnabledScrollAfterFormUpdate: Boolean,
        isLocalValidationEnabled: Boolean
    ) {
        val items = itemBuilder.buildItems(
            summaryDefaultSettings,
            isLocalValidationEnabled && !areItemsValidFor(summaryDefaultSettings)
        )
        summaryData.postValue(
            StoreCartSummaryViewEntity(
                items = items,
                totalCost = summaryDefaultSettings.totalCost,
                formattedTotalCost = summaryDefaultSettings.totalCost.formatTotalCost(),
                isPurchaseButtonEnabled = !items.containsFlaggedItem()
            )
        )
        if (isEnabledScrollAfterFormUpdate) {
            items.postScrollEvent()
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        repository.restoreState(bundle)
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        repository.saveState(bundle)
    }

}
