/*
 * Drives the subscription registration screen. The label and the form state are exposed as
 * StateFlows seeded at construction, while loading and registration errors go out through a
 * LiveData and a one-shot event. When f runs, the regulations cache for the current regulations
 * type is observed, and each emission replaces the label. register runs the use case through Rx
 * and delivers every Resource on the main thread. handleResource splits each Resource into the
 * loading flag, the result handler and the navigator's error display; a success tracks analytics
 * and finishes the module with a fragment result.
 */
package com.velvaren.syvazo.authentication.subscription.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.authentication.ModuleNavigator
import com.velvaren.syvazo.authentication.subscription.view.SubscriptionRegisterFragmentArgs
import com.velvaren.syvazo.authentication.subscription.view.SubscriptionRegisterResultFactory
import com.velvaren.syvazo.authentication.subscription.viewmodel.factory.SubscriptionRegisterFactory
import com.velvaren.syvazo.authentication.subscription.viewmodel.factory.SubscriptionRegisterUiState
import com.velvaren.syvazo.authentication.usecase.DeterminePremiumPurchaseFlow
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsCache
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.authentication.subscription.SubscriptionFreeRegistrationData
import com.velvaren.syvazo.domain.authentication.subscription.SubscriptionFreeRegistrationError
import com.velvaren.syvazo.domain.authentication.subscription.SubscriptionFreeRegistrationResult
import com.velvaren.syvazo.domain.authentication.subscription.SubscriptionFreeRegistrationSuccess
import com.velvaren.syvazo.domain.config.regulation.RegulationsType
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.inputform.FormType
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.extension.asResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionRegisterUseCase
import com.velvaren.syvazo.userstate.UserStateHolder
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SubscriptionRegisterViewModel(
    private val args: SubscriptionRegisterFragmentArgs,
    private val analytics: LoginAnalytics,
    factory: SubscriptionRegisterFactory,
    private val formAnalytics: FormAnalytics,
    private val isPremiumPurchaseFlow: DeterminePremiumPurchaseFlow,
    private val moduleNavigator: ModuleNavigator,
    private val regulationsCache: RegulationsCache,
    private val resources: SubscriptionRegisterResources,
    private val resultFactory: SubscriptionRegisterResultFactory,
    private val subscriptionRegisterUseCase: SubscriptionRegisterUseCase,
    private val userStateHolder: UserStateHolder
) : AutoDisposableViewModel(), DefaultLifecycleObserver {

    /**
     * Seeded with the default plan label so a value exists before the regulations cache emits;
     * only updateRegulations changes it afterwards.
     */
    private val labelState = MutableStateFlow(
        resources.getPlanLabel(isPremiumPurchase())
    )
    val labelStateFlow: StateFlow<Label> = labelState

    /**
     * Built once here and never updated in this class, so the newsletter answer read at
     * construction decides for this view model's whole life whether the marketing consent is
     * shown.
     */
    private val uiState = MutableStateFlow(
        factory.createUiState(
            isPremiumPurchase = isPremiumPurchase(),
            isAgreedToNewsletter = isNewsletterAgreed()
        )
    )

    val uiStateFlow: StateFlow<SubscriptionRegisterUiState> get() = uiState

    val loadingLiveData = VelvarenLiveData<Boolean>()
    /**
     * Carries only errors from a SubscriptionFreeRegistrationError result; failures carried in the
     * Resource itself go to moduleNavigator.showError instead.
     */
    val errorEvent = VelvarenLiveEvent<AppError>()

    /**
     * The regulations type is evaluated once, when this is called; collection runs in
     * viewModelScope and ends when the view model is cleared.
     */
    private fun observeRegulations() {
        regulationsCache.observe(getRegulationsType())
            .onEach(::updateRegulations)
            .launchIn(viewModelScope)
    }

    /**
     * Calls the superclass first and then starts the regulations observation, so the label follows
     * the cache only after this callback has run.
     */
    override fun f(owner: LifecycleOwner) {
        super.f(owner)
        observeRegulations()
    }

    fun trackFormView() {
        formAnalytics.trackFormView(FormType.SUBSCRIPTION_FREE_REGISTRATION)
    }

    /**
     * Sends one invalid-input event per title, in list order; an empty list sends nothing.
     */
    fun trackInvalidInputs(invalidInputTitles: List<String>) {
        invalidInputTitles.forEach { inputTitle ->
            formAnalytics.trackInvalidInput(
                FormType.SUBSCRIPTION_FREE_REGISTRATION,
                inputTitle
            )
        }
    }

    /**
     * Recomputed from the login path's source on every call; nothing is cached.
     */
    fun isPremiumPurchase(): Boolean {
        return isPremiumPurchaseFlow(
            args.loginPath.source
        )
    }

    fun isNewsletterAgreed(): Boolean {
        return userStateHolder.isAgreedToNewsletter()
    }

    fun getRegulationsType(): RegulationsType = when (isPremiumPurchase()) {
        true -> RegulationsType.PREMIUM_REGISTRATION
        false -> RegulationsType.PREMIUM_FREE_REGISTRATION
    }

    // Without cached regulation text the default plan label is shown.
    fun updateRegulations(markup: MarkupString?) {
        val newLabel = if (markup == null) {
            resources.getPlanLabel(isPremiumPurchase())
        } else {
            markup.toLabel()
        }
        labelState.update { newLabel }
    }

    fun navigateBack() {
        moduleNavigator.navigateBack()
    }

    fun trackRegisterClick() {
        analytics.trackRegisterClick(args.loginPath)
    }

    /**
     * Each emission is a Resource; observeOn moves handleResource onto the Android main thread,
     * and AutoDispose ends the subscription with this view model's scope.
     */
    fun register(data: SubscriptionFreeRegistrationData) {
        subscriptionRegisterUseCase.register(data)
            .asResourceObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { handleResource(it) }
    }

    /**
     * The loading flag is written first on every emission, and data and error are then handled
     * independently; for example, a Resource with isLoading true and neither data nor error only
     * toggles the loading indicator.
     */
    fun handleResource(resource: Resource<SubscriptionFreeRegistrationResult>) {
        loadingLiveData.setValue(resource.isLoading)
        resource.data?.let(::handleRegistrationResult)
        resource.error?.let(moduleNavigator::showError)
    }

    fun handleRegistrationResult(registrationResult: SubscriptionFreeRegistrationResult) {
        when (registrationResult) {
            is SubscriptionFreeRegistrationSuccess -> {
                // Success is tracked before the result is built from the fragment arguments and
                // the module finishes with it.
                analytics.trackRegisterSuccess(args.loginPath)

                val fragmentResult = resultFactory.createResult(args)

                moduleNavigator.finishWithResult(fragmentResult)
            }
            is SubscriptionFreeRegistrationError -> {
                errorEvent.send(registrationResult.error)
            }
        }
    }
}
