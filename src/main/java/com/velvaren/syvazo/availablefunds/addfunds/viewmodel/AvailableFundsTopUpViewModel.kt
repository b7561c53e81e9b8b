/*
 * Drives the top-up screen, publishing form, loading and result states through one live data and
 * starting with a form that has no PIN field. Submitting the form calls the repository and shares
 * its stream between the analytics result consumer and the UI handler. A PIN_REQUIRED result
 * rebuilds the form with a PIN field, while other results and errors show a status screen. That
 * screen's button resets the form, and clearing the view model disposes pending requests.
 */
package com.velvaren.syvazo.availablefunds.addfunds.viewmodel

import com.velvaren.syvazo.availablefunds.R
import com.velvaren.syvazo.availablefunds.addfunds.model.AvailableFundsTopUpRepository
import com.velvaren.syvazo.availablefunds.addfunds.view.FormInputState
import com.velvaren.syvazo.availablefunds.addfunds.view.LoadingState
import com.velvaren.syvazo.availablefunds.addfunds.view.TopUpOperationStatusState
import com.velvaren.syvazo.availablefunds.addfunds.viewentity.AvailableFundsTopUpFormResultViewEntityFactory
import com.velvaren.syvazo.availablefunds.addfunds.viewentity.AvailableFundsTopUpFormViewEntityFactory
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsCardNumber
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsCardPin
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpResult
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpStatus
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions

internal class AvailableFundsTopUpViewModel(
    private val analytics: AvailableFundsAnalytics,
    private val factory: AvailableFundsTopUpFormViewEntityFactory,
    private val repository: AvailableFundsTopUpRepository,
    private val resultConsumer: AvailableFundsTopUpResultConsumer,
    private val topUpOperationStatusViewEntityFactory: AvailableFundsTopUpFormResultViewEntityFactory,
    private val appContextWrapper: ApplicationContextWrapper
) : BaseViewModel() {

    /**
     * Holds the subscriptions and the shared connection of every request; emptied in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Typed as Any because it carries FormInputState, LoadingState and TopUpOperationStatusState
     * values.
     */
    val liveData = VelvarenLiveData<Any>()

    /**
     * The form shows no PIN field until a result asks for one.
     */
    init {
        liveData.update(FormInputState(buildFormState(false)))
    }

    /**
     * A loading resource shows the loading state, data goes to showResult, and an error shows the
     * fixed failure screen.
     */
    private fun onResource(resource: Resource<AvailableFundsTopUpResult>) {
        resource.ifLoading {
            liveData.update(LoadingState)
        }
        resource.ifData(::showResult)
        resource.ifError {
            showDefaultError()
        }
    }

    /**
     * Logs the error title itself, because the result consumer is only given resources that carry
     * data.
     */
    fun showDefaultError() {
        liveData.update(TopUpOperationStatusState(topUpOperationStatusViewEntityFactory.createFailed()))
        analytics.onErrorShown(appContextWrapper.getString(R.string.available_funds_top_up_error_title))
    }

    /**
     * PIN_REQUIRED keeps the user in the form, now asking for a PIN; SUCCESS and FAILED both move
     * to the result screen built from the result.
     */
    fun showResult(result: AvailableFundsTopUpResult) = liveData.update(
        when (result.status) {
            AvailableFundsTopUpStatus.PIN_REQUIRED -> FormInputState(buildFormState(true))
            AvailableFundsTopUpStatus.SUCCESS -> TopUpOperationStatusState(buildResult(result))
            AvailableFundsTopUpStatus.FAILED -> TopUpOperationStatusState(buildResult(result))
        }
    )

    /**
     * The form passes whether the password is hidden, and analytics receives the opposite, whether
     * it is visible.
     */
    fun onPasswordToggle(isPasswordHidden: Boolean) =
        analytics.onVisibilityChanged(isVisible = !isPasswordHidden)

    fun requestTopUpFunds(
        cardNumber: AvailableFundsCardNumber,
        pinCode: AvailableFundsCardPin?
    ) {
        // startWith puts a loading resource first, and publish shares the stream, so the
        // repository stream is subscribed once for both subscribers below.
        val sharedObservable = repository.topUpFunds(
            cardNumber = cardNumber,
            pinCode = pinCode
        )
            .startWith(Resource.loading())
            .publish()

        // Both subscribers attach before connect, so neither misses the leading loading resource.
        // The consumer subscription has no observeOn and drops errors through an empty consumer;
        // only the UI subscription switches to the main thread. The connection disposable is kept
        // as well, so clearing also stops the upstream.
        disposables.addAll(
            sharedObservable.filterAndMapResource()
                .subscribe(
                    resultConsumer,
                    Functions.emptyConsumer()
                ),
            sharedObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    onResource(resource)
                },
            sharedObservable.connect()
        )
    }

    /**
     * Called from the result screen's button; unlike init it passes true as the second
     * FormInputState argument, and it always returns to the form without a PIN field.
     */
    fun resetTopUpForm() = liveData.update(FormInputState(buildFormState(false), true))

    /**
     * Keeps only resources with non-null data and unwraps them, so the consumer receives plain
     * results.
     */
    fun Observable<Resource<AvailableFundsTopUpResult>>.filterAndMapResource() = this
        .filter { it.data != null }
        .map { requireNotNull(it.data) }

    /**
     * Every form submission, including the first, comes through here and is logged as a retry
     * before the request starts.
     */
    fun topUpFunds(cardNumber: AvailableFundsCardNumber, pinCode: AvailableFundsCardPin?) {
        analytics.onRetryClicked()
        requestTopUpFunds(cardNumber, pinCode)
    }

    fun onSheetDismissed() {
        analytics.onSheetDismissed()
    }

    /**
     * clear disposes every subscription and the shared connection, so no late result updates the
     * live data after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }

    /**
     * The callbacks are references to this view model, so the form built in init already routes
     * submissions to topUpFunds.
     */
    fun buildFormState(isPinRequired: Boolean) = factory.create(
        isPinRequired = isPinRequired,
        topUpFundsAction = ::topUpFunds,
        togglePasswordAction = ::onPasswordToggle
    )

    /**
     * The result's button is wired back to resetTopUpForm.
     */
    fun buildResult(result: AvailableFundsTopUpResult) = topUpOperationStatusViewEntityFactory.create(
        availableFundsTopUpResult = result,
        resetTopUpFormAction = ::resetTopUpForm
    )
}
