/*
 * Backs the add-card screen: it submits a card number through the use case and turns each resource
 * emission into a posted app state plus validation errors, a shown error or a success fragment
 * result. It also forwards navigation and analytics calls tagged with the login process path taken
 * from the fragment arguments. The subscription is bound to this view model through AutoDispose,
 * and results are handled on the main thread.
 */
package com.velvaren.syvazo.authentication.addcard.viewmodel

import com.velvaren.syvazo.authentication.ModuleNavigator
import com.velvaren.syvazo.authentication.addcard.model.LoyaltyProgramAddCardUseCase
import com.velvaren.syvazo.authentication.addcard.view.LoyaltyProgramAddCardFragmentArgs
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenAddCardError
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenAddCardResult
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenAddCardSuccess
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenCard
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenCardNumber
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenValidationError
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.AppState
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

internal class LoyaltyProgramAddCardViewModel(
    args: LoyaltyProgramAddCardFragmentArgs,
    private val loginAnalytics: LoginAnalytics,
    private val moduleNavigator: ModuleNavigator,
    private val loyaltyProgramAddCardUseCase: LoyaltyProgramAddCardUseCase,
    private val appNavigator: AppNavigator
) : AutoDisposableViewModel() {

    /**
     * Read once from the arguments and used to tag every analytics event sent here.
     */
    private val loginProcessPath: LoginProcessPath = args.path

    val stateLiveData = VelvarenLiveData<AppState>()
    /**
     * Receives the validation errors of a rejected card; the success path posts a fragment result
     * instead.
     */
    val errorEvent = VelvarenLiveEvent<List<MyVelvarenValidationError>>()

    fun navigateBack() {
        moduleNavigator.navigateBack()
    }

    fun onPremiumFreeClick() {
        appNavigator.openSubscriptionPurchase(
            showWarning = false,
            source = SubscriptionIntentionType.ONBOARDING_WANT_PREMIUM_FREE.value
        )
        loginAnalytics.trackPremiumFreeClicked(loginProcessPath)
    }

    fun trackScreenShown() {
        loginAnalytics.trackAddCardScreenShown(loginProcessPath)
    }

    fun postResult(result: FragmentResult) {
        moduleNavigator.setFragmentResult(result)
    }

    fun addCard(cardNumber: MyVelvarenCardNumber) {
        // The loading resource is emitted before any use-case result, so the screen enters its
        // loading state as soon as the request starts.
        loyaltyProgramAddCardUseCase.addCard(MyVelvarenCard(cardNumber))
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                handleResource(it)
            }
    }

    private fun handleResource(resource: Resource<MyVelvarenAddCardResult>) {
        // State is posted first, then data and error are each handled if present, so a resource
        // carrying both runs both branches.
        stateLiveData.postValue(resource.state)
        resource.data?.let {
            handleAddCardResult(it)
        }
        resource.error?.let {
            moduleNavigator.showError(it)
        }
    }

    fun handleAddCardResult(addCardResult: MyVelvarenAddCardResult) {
        when (addCardResult) {
            is MyVelvarenAddCardError -> {
                errorEvent.send(addCardResult.validationErrors)
            }
            is MyVelvarenAddCardSuccess -> {
                loginAnalytics.trackCardAdded(loginProcessPath)
                // Reports success to whichever screen listens on this key via a fragment result;
                // the error branch posts no result.
                moduleNavigator.setFragmentResult(
                    FragmentResult(
                        key = "ADD_SUBSCRIPTION_FREE_CARD_NUMBER",
                        result = "ADD_SUBSCRIPTION_FREE_CARD_NUMBER_SUCCESS"
                    )
                )
            }
        }
    }
}
