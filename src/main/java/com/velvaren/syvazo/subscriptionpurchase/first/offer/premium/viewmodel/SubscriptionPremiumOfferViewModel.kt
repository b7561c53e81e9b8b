/*
 * Loads the subscription offers for the premium offer screen, publishes them as UI state, and
 * hands the chosen offer on to purchase, the payment screen or a thank-you page. The UI state
 * starts as Loading and becomes Loaded once offers arrive; while a purchase request runs it is
 * InProgress, and afterwards it goes back to what it was before. The shared repository holds the
 * source, chooser source and chosen variant. Loading fills in the preselected variant, and
 * proceedWith overwrites it with the picked one. Rx results are observed on the Android main
 * thread and tracked in one disposable set.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.subscription.SubscriptionActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionFirstPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionNotActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionOfferContent
import com.velvaren.syvazo.domain.subscription.SubscriptionProcessingState
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.domain.ixlera.IxleraEventScreenName
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptionpurchase.ModuleNavigator
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.model.SubscriptionPremiumOfferConditions
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferArgs
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferUiState
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.viewentity.SubscriptionOffersViewEntity
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.viewentity.SubscriptionProfitInfoViewEntity
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentArgs
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.userstate.UserStateHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SubscriptionPremiumOfferViewModel(
    private val args: SubscriptionPremiumOfferArgs,
    private val analytics: SubscriptionAnalytics,
    private val appNavigator: AppNavigator,
    private val factory: SubscriptionPremiumOfferFactory,
    private val loginAnalytics: LoginAnalytics,
    private val moduleNavigator: ModuleNavigator,
    private val repository: SubscriptionPurchaseRepository,
    private val ixleraAnalytics: IxleraAnalytics,
    private val userStateHolder: UserStateHolder,
    private val useCases: SubscriptionPremiumOfferUseCases,
) : BaseViewModel() {

    /**
     * Read once from the args; every analytics call and the thank-you purchase type use this
     * value.
     */
    private val source: SubscriptionSource = args.subscriptionSource

    /**
     * Holds the load and proceed subscriptions so onCleared can drop them and no result reaches
     * this view model after it ends.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts as Loading, so the screen shows a loading state until loadData delivers offers.
     */
    private val mutableUiState = MutableStateFlow<SubscriptionPremiumOfferUiState>(
        SubscriptionPremiumOfferUiState.Loading
    )
    val uiStateFlow: StateFlow<SubscriptionPremiumOfferUiState> = mutableUiState.asStateFlow()

    /**
     * The repository gets the source and chooser source at construction, so both are set before
     * loadData or proceedWith can run.
     */
    init {
        repository.source = source
        repository.chooserSource = args.chooserSource
        ixleraAnalytics.trackScreenView(IxleraEventScreenName.PREMIUM_LANDING_PAGE)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /** The variant that buying goes on with: the preselected offer's once loaded, then the one the user picked. */
    val chosenVariantId get() = if (repository.hasChosenVariant()) repository.chosenSubscriptionVariant.id else null

    fun trackLoginClick() = loginAnalytics.onLogoutClicked()

    /**
     * Each call starts a new subscription and adds it to the set, so calling twice runs two loads.
     * On error the app error screen opens and the UI state stays Loading.
     */
    fun loadData() {
        val disposable: Disposable = useCases.loadOffers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                result.ifData { onLoadDataSuccess(it) }
                result.ifError(appNavigator::openAppError)
            }
        disposables.add(disposable)
    }

    fun trackScreenView() {
        analytics.trackSubscriptionScreenClosed(source)
    }

    /**
     * The variant is stored before the sign-in check, so a signed-out user's pick is kept in the
     * repository even though only the stub is shown.
     */
    fun proceedWith(conditions: SubscriptionPremiumOfferConditions) {
        repository.chosenSubscriptionVariant = conditions.offer.variant

        if (!userStateHolder.isSignedIn()) {
            moduleNavigator.showStub()
        } else {
            // Captured before the switch to InProgress, so handleProceedResult can put the screen
            // back as it was, for example Loaded with the same offers.
            val fromState = uiStateFlow.value
            analytics.trackSubscriptionOfferSelected(
                source = source,
                subscriptionOffer = conditions.offer,
            )

            mutableUiState.update {
                SubscriptionPremiumOfferUiState.InProgress
            }

            val disposable: Disposable = useCases.proceed()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    handleProceedResult(fromState, result)
                }
            disposables.add(disposable)
        }
    }

    /**
     * The preselected variant is stored before mapping, so the repository has a chosen variant as
     * soon as the Loaded state is published.
     */
    private fun onLoadDataSuccess(content: SubscriptionOfferContent) {
        selectActiveOffer(content.subscriptions)

        val offers = mapOffers(content)
        val profitInfo = mapProfitInfo(content)
        mutableUiState.update {
            SubscriptionPremiumOfferUiState.Loaded(offers, profitInfo)
        }
    }

    /**
     * The result is dispatched first, by navigating on data or opening the app error screen on
     * error. The earlier state is then restored in both cases, so InProgress never outlives the
     * request.
     */
    private fun handleProceedResult(
        state: SubscriptionPremiumOfferUiState,
        result: Resource<SubscriptionState>,
    ) {
        result.ifData { onResolveSubscriptionSuccess(it) }
        result.ifError(appNavigator::openAppError)

        // Restore the UI state from before the request was started
        mutableUiState.update {
            state
        }
    }

    /**
     * Each of the three subscription states leads to its own screen: active and processing open
     * the thank-you page with the matching requested state, and not active opens payment.
     */
    private fun onResolveSubscriptionSuccess(state: SubscriptionState) {
        when (state) {
            SubscriptionActiveState -> {
                moduleNavigator.showThankYouPage(
                    requestedState = SubscriptionRequestedState.ACTIVE,
                    subscriptionPurchaseType = buildFirstPurchaseType(),
                )
            }
            SubscriptionNotActiveState -> {
                moduleNavigator.showPayment(
                    args = SubscriptionPaymentArgs(
                        subscriptionSource = args.subscriptionSource,
                    )
                )
            }
            SubscriptionProcessingState -> {
                moduleNavigator.showThankYouPage(
                    requestedState = SubscriptionRequestedState.PROCESSING,
                    subscriptionPurchaseType = buildFirstPurchaseType(),
                )
            }
        }
    }

    /**
     * Only the source is filled in; the other two fields of the first purchase type are always
     * null here.
     */
    private fun buildFirstPurchaseType(): SubscriptionFirstPurchaseType {
        return SubscriptionFirstPurchaseType(source, null, null)
    }

    /**
     * The first offer marked preSelected wins. If none is marked, the repository keeps whatever
     * variant it already had.
     */
    private fun selectActiveOffer(offers: List<SubscriptionOffer>) {
        val activeOffer = offers.firstOrNull { it.preSelected }
        if (activeOffer != null) {
            repository.chosenSubscriptionVariant = activeOffer.variant
        }
    }

    private fun mapOffers(content: SubscriptionOfferContent): SubscriptionOffersViewEntity {
        return factory.create(content.subscriptions)
    }

    /**
     * Copies the profit count and description straight from the loaded content into the view
     * entity.
     */
    private fun mapProfitInfo(content: SubscriptionOfferContent): SubscriptionProfitInfoViewEntity {
        return SubscriptionProfitInfoViewEntity(
            discountValue = content.profitCount,
            description = content.profitDescription,
        )
    }

}
