/*
 * Drives a payment card list screen. It shows the cards passed in through args, starts the
 * operator-specific flow for adding a card, and ends the screen with a FragmentResult under the
 * "PROVIDE_PAYMENT_DATA" request code that carries the chosen payment method. Screen state is
 * published through the uiState StateFlow, while one-shot navigation and error requests go through
 * a channel read by one collector. For PAYU a tokenized card comes back through
 * onTokenizedCardResult; for P24 the config is fetched and the coordinator's results flow delivers
 * the card. During store onboarding the new card is first registered with the repository, which
 * may ask for an online payment page or a CVV check before the addition status is observed until
 * it is OK or ERROR.
 */
package com.velvaren.syvazo.payment.paycard.list.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator.VELVAREN
import com.velvaren.syvazo.domain.payment.PaymentOperator.P24
import com.velvaren.syvazo.domain.payment.PaymentOperator.PAYPO
import com.velvaren.syvazo.domain.payment.PaymentOperator.PAYU
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus.FAILURE
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus.PROCESSING
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus.SUCCESS
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.method.CardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.paycards.AddCreditCardResponse
import com.velvaren.syvazo.domain.payment.paycards.CreditCardPreview
import com.velvaren.syvazo.domain.payment.paycards.FirstPaymentToken
import com.velvaren.syvazo.domain.payment.paycards.NewPaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardAdditionStatus
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardNumber
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.p24.card.AddP24CardResult
import com.velvaren.syvazo.parcelabledomain.payment.paycards.PCLNewPaymentCard
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.payment.paycard.list.domain.PaymentCardsListUseCases
import com.velvaren.syvazo.payment.paycard.list.domain.PaymentCardsRepository
import com.velvaren.syvazo.payment.paycard.list.model.NewlyAddedPaymentCardData
import com.velvaren.syvazo.payment.paycard.list.model.binInfoPayload
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListArgs
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListUiState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardUiState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListEmptyState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListFactory
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListState
import com.velvaren.syvazo.payment.paycard.list.view.runIfAddPaymentCard
import com.velvaren.syvazo.payment.paycard.list.view.runIfUseAnotherPaymentCard
import com.velvaren.syvazo.payment.paycard.list.viewmodel.PaymentCardsListEvent.FinishWithResult
import com.velvaren.syvazo.payment.paycard.list.viewmodel.PaymentCardsListEvent.OpenApplicationError
import com.velvaren.syvazo.payment.paycard.list.viewmodel.PaymentCardsListEvent.OpenCardAdditionError
import com.velvaren.syvazo.payment.paycard.list.viewmodel.PaymentCardsListEvent.OpenPayuAddCardOnline
import com.velvaren.syvazo.payment.paycard.list.viewmodel.PaymentCardsListEvent.ValidateCvv
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.payu.android.front.sdk.payment_add_card_module.status.CvvPaymentStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import kotlin.time.Duration.Companion.milliseconds

/**
 * Android ViewModel created through Koin. Rx subscriptions are collected in disposables and
 * cleared in onCleared, while coroutine work runs in viewModelScope. The screen reads
 * cardsStateFlow and events, and feeds results from the add-card, payment page and CVV flows back
 * through the public handlers; reloadPaymentCards must run before card actions or P24 results are
 * handled.
 */
@Suppress("TooManyFunctions")
@KoinViewModel
class PaymentCardsListViewModel constructor(
    private val savedStateHandle: PaymentCardsListSavedStateHandle,
    private val args: PaymentCardsListArgs,
    private val analytics: PaymentAnalytics,
    private val factory: PaymentCardsListFactory,
    private val repository: PaymentCardsRepository,
    private val useCases: PaymentCardsListUseCases,
    private val p24TokenizationCoordinator: P24TokenizationCoordinator
) : BaseViewModel() {
    /**
     * Set only by onCardAdditionResponse, once the repository has accepted a new card.
     * finishWithNewlyAddedCard checks isInitialized before reading it. onTransactionStatus reads
     * it directly on SUCCESS, so that path needs an addition response first, or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var newlyAddedPaymentCardData: NewlyAddedPaymentCardData
    /**
     * Starts with only the payment operator set. The card list, web-view loader and button flag
     * are filled in later, each through update, which applies the change atomically to the current
     * value.
     */
    private val uiState = MutableStateFlow(PaymentCardsListUiState(paymentOperator = args.paymentOperator))
    val cardsStateFlow: StateFlow<PaymentCardsListUiState> = uiState.asStateFlow()
    /**
     * Created with default capacity, so it is a rendezvous channel: each send suspends until the
     * screen receives the event. receiveAsFlow hands each event to only one collector, and nothing
     * is replayed to a later collector.
     */
    private val eventChannel = Channel<PaymentCardsListEvent>()
    private val eventFlow = eventChannel.receiveAsFlow()
    /**
     * UI states of the cards last taken from args. showLoadingState and refreshCardsState rebuild
     * the list from this copy, so a loading or error pass keeps the cards on screen. It stays
     * empty when args held no cards.
     */
    private var paymentCards = listOf<PaymentCardUiState>()
    /**
     * Guards observeP24CardRequests so that repeated reloadPaymentCards calls start a single
     * collector. A second collector would handle each P24 result twice.
     */
    private var isObservingP24Cards = false
    private val disposables = CompositeDisposable()
    val events: Flow<PaymentCardsListEvent>
        get() = eventFlow

    /**
     * Disposes the pending Rx subscriptions from the config fetch, card registration and status
     * observation. Coroutines in viewModelScope are cancelled by the lifecycle library itself.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Collects the coordinator's P24 results for the ViewModel's lifetime. A success becomes a new
     * card, an error becomes an application error wrapping an empty Throwable, and a cancel is
     * ignored.
     */
    private fun observeP24CardRequests() {
        p24TokenizationCoordinator.results
            .onEach { result ->
                when (result) {
                    is AddP24CardResult.Success -> onP24CardAdded(result)
                    is AddP24CardResult.Error -> showApplicationError(UnknownAppError(Throwable()))
                    is AddP24CardResult.Cancelled -> Unit
                }
                // Runs after every kind of result, cancel included, once that result has been
                // acted on.
                p24TokenizationCoordinator.resetReplayCache()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Entry point called by the screen. The add-card screen may open automatically only while the
     * saved state is not yet marked initialized; after markInitialized, later calls, for example
     * after recreation, only redraw the list. Card actions are registered on every call, and the
     * P24 observer is started once.
     */
    fun reloadPaymentCards() {
        loadPaymentCards(shouldOpenAddCard = !savedStateHandle.isInitialized())
        registerCardActions()
        savedStateHandle.markInitialized()
        if (!isObservingP24Cards) {
            isObservingP24Cards = true
            observeP24CardRequests()
        }
    }

    private fun loadPaymentCards(shouldOpenAddCard: Boolean) {
        // Cards come only from args; nothing is fetched here. With one or more cards the list is
        // shown, otherwise the factory's empty state is used.
        if (args.creditCardPaymentMethod.userPaymentCards.isNotEmpty()) {
            updatePaymentCards(args.creditCardPaymentMethod.userPaymentCards)
        } else {
            val emptyState: PaymentCardsListEmptyState = factory.createEmptyState(args = args)
            uiState.update { it.copy(paymentCardsList = emptyState) }
            // Auto-open needs both the first-load flag and the empty state's permission. For
            // example, a second reload with no cards leaves the empty state on screen without
            // opening anything.
            if (shouldOpenAddCard && emptyState.isAutoOpeningAddCardScreenAvailable) {
                openAddCardFlow()
            }
        }
    }

    /**
     * Maps the CVV outcome onto the shared transaction status. Only SUCCESS counts as success; a
     * payment error and a user cancel are both handled as FAILURE.
     */
    fun onCvvPaymentStatus(cvvPaymentStatus: CvvPaymentStatus) {
        val paymentTransactionStatus = when (cvvPaymentStatus) {
            CvvPaymentStatus.SUCCESS -> SUCCESS
            CvvPaymentStatus.PAYMENT_ERROR,
            CvvPaymentStatus.CANCEL_PAYMENT -> FAILURE
        }
        onTransactionStatus(paymentTransactionStatus = paymentTransactionStatus)
    }

    /**
     * Outcome of the online payment page or CVV check started after a card was registered. SUCCESS
     * goes on to observe the addition status of the registered card. FAILURE restores the list and
     * reports a card addition error. PROCESSING leaves everything as is.
     */
    fun onTransactionStatus(paymentTransactionStatus: PaymentTransactionStatus) {
        when (paymentTransactionStatus) {
            SUCCESS -> with(newlyAddedPaymentCardData) {
                removePaymentCard(paymentCardUid)
            }
            FAILURE -> {
                refreshCardsState()
                sendCardAdditionError()
            }
            PROCESSING -> Unit
        }
    }

    /**
     * Launched in viewModelScope, so the 100 ms wait is cancelled and the flow never opens if the
     * ViewModel is cleared first.
     */
    private fun onAddPaymentCard() {
        viewModelScope.launch {
            delay(100.milliseconds)
            openAddCardFlow()
        }
    }

    /**
     * Finishes with a one-time card method that holds no card. createOneTimeCardBundle throws if
     * args hold any other method.
     */
    private fun finishWithPaymentData() {
        val paymentBundle = createOneTimeCardBundle()
        val fragmentResult = FragmentResult(
            requestCode = "PROVIDE_PAYMENT_DATA",
            data = paymentBundle
        )
        sendEvent(event = FinishWithResult(fragmentResult))
    }

    fun openAddCardFlow() {
        // Tracked before routing; PAYPO and VELVAREN are tracked with both flags false and then do
        // nothing.
        analytics.trackPaymentProviderSelected(
            isPayU = args.paymentOperator == PAYU,
            isP24 = args.paymentOperator == P24
        )
        val paymentOperator = args.paymentOperator
        // PAYU opens the card form through an event that carries the purchase source. P24 needs
        // its config before the card can be tokenized.
        when (paymentOperator) {
            PAYU -> startPayuAddCard(args)
            P24 -> fetchP24Config()
            PAYPO,
            VELVAREN -> Unit
        }
    }

    /**
     * A loading emission shows the web-view loader. Data hands the config to the coordinator to
     * tokenize the card and hides the loader, and an error is reported. The added card later
     * arrives through observeP24CardRequests, not through this subscription.
     */
    private fun fetchP24Config() {
        val disposable = useCases.getP24Config.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                result.ifLoading {
                    uiState.update {
                        it.copy(webViewLoader = factory.createLoadingWebViewState())
                    }
                }
                result.ifData { config ->
                    p24TokenizationCoordinator.tokenizeCard(config = config)
                    uiState.update {
                        it.copy(webViewLoader = factory.createHiddenWebViewState())
                    }
                }
                result.ifError(::showApplicationError)
            }
        disposables.add(disposable)
    }

    /**
     * Result for leaving without a choice: it carries a result code but no data bundle.
     */
    fun createCanceledResult(): FragmentResult {
        return FragmentResult(
            requestCode = "PROVIDE_PAYMENT_DATA",
            resultCode = "PROVIDE_PAYMENT_DATA_CANCELED_RESULT_CODE"
        )
    }

    /**
     * Routes each emission of the status observable. Data goes to onCardAdditionStatus, loading to
     * the list's loading item, and an error to the error event.
     */
    private fun handleCardAdditionResource(resource: Resource<PaymentCardAdditionStatus>) {
        with(resource) {
            ifData { status ->
                onCardAdditionStatus(status)
            }
            ifLoading {
                showLoadingState()
            }
            ifError(::showApplicationError)
        }
    }

    /**
     * Observes the addition status for the given uid on the main thread. Each emission, repeated
     * IN_PROGRESS ones included, passes through handleCardAdditionResource.
     */
    private fun removePaymentCard(paymentCardUid: PaymentCardUid?) {
        val disposable = useCases.checkPaymentCardAdditionStatus.observeAdditionStatus(paymentCardUid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleCardAdditionResource)
        disposables.add(disposable)
    }

    /**
     * Store onboarding registers the card with the repository first; every other source returns
     * the new card at once. In both cases the card check is tracked. For onboarding this happens
     * once the registration is subscribed, which can be before the repository has answered.
     */
    private fun previewNewCard(newPaymentCard: NewPaymentCard) {
        when (args.purchaseSource) {
            PurchaseSource.STORE_ONBOARDING -> {
                // startWith puts a loading emission first, so the loading item shows before the
                // repository answers. A response goes to onCardAdditionResponse together with the
                // entered card, so both are kept for the final result.
                val disposable = (repository.addPaymentCard(
                    cardPreview = CreditCardPreview(
                        encodedNumber = newPaymentCard.binInfoPayload()
                    )
                ) as Observable<Resource<AddCreditCardResponse>>)
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWith(Resource.loading())
                    .subscribe { result ->
                        result.ifLoading { showLoadingState() }
                        result.ifData { response -> onCardAdditionResponse(response, newPaymentCard) }
                        result.ifError(::showApplicationError)
                    }
                disposables.add(disposable)
            }
            PurchaseSource.CART,
            PurchaseSource.STORE_CART,
            PurchaseSource.SUBSCRIPTION,
            PurchaseSource.CART_WITH_SUBSCRIPTION -> {
                val methodResult = createNewCardResult(newPaymentCard)
                sendEvent(FinishWithResult(methodResult))
            }
        }
        // Both operator flags are false for PAYPO and VELVAREN.
        analytics.trackPaymentCardCheck(
            newPaymentCard.wasScanned,
            newPaymentCard.isSavedToUserAccount,
            args.paymentOperator == PAYU,
            args.paymentOperator == P24
        )
    }

    private fun createNewCardResult(newPaymentCard: NewPaymentCard): FragmentResult {
        return FragmentResult(
            requestCode = "PROVIDE_PAYMENT_DATA",
            data = createNewCardBundle(paymentCard = newPaymentCard)
        )
    }

    /**
     * Wraps the new card in a NewCardChosenPaymentMethod under CHOSEN_PAYMENT_METHOD_KEY. require
     * throws IllegalArgumentException unless args hold a one-click or one-time card method.
     */
    private fun createNewCardBundle(paymentCard: NewPaymentCard): Bundle {
        val creditCardPaymentMethod = args.creditCardPaymentMethod
        require(
            value = creditCardPaymentMethod is OneClickCreditCardPaymentMethod ||
                creditCardPaymentMethod is OneTimeCreditCardPaymentMethod
        )
        val chosenPaymentMethod = NewCardChosenPaymentMethod(
            paymentMethod = creditCardPaymentMethod,
            creditCardToCharge = paymentCard
        )
        val paymentMethodResult = ChosenPaymentMethodResult(
            chosenPaymentMethod = chosenPaymentMethod
        )
        val outBundle = Bundle()
        outBundle.putParcelable("CHOSEN_PAYMENT_METHOD_KEY", paymentMethodResult)
        return outBundle
    }

    /**
     * Sends from a new coroutine because the rendezvous channel suspends until the screen
     * collects, so the caller returns at once. If the ViewModel is cleared first, the coroutine is
     * cancelled and the event is lost.
     */
    private fun sendEvent(event: PaymentCardsListEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    private fun createOneTimeCardBundle(): Bundle {
        val creditCardPaymentMethod = args.creditCardPaymentMethod
        require(value = creditCardPaymentMethod is OneTimeCreditCardPaymentMethod)
        // paymentCard is null here. The P24 one-time path, by contrast, carries the chosen card.
        val oneTimeCreditCardChosenPaymentMethod = OneTimeCreditCardChosenPaymentMethod(
            paymentMethod = creditCardPaymentMethod,
            paymentCard = null
        )
        val paymentMethodResult = ChosenPaymentMethodResult(
            chosenPaymentMethod = oneTimeCreditCardChosenPaymentMethod
        )
        val outBundle = Bundle()
        outBundle.putParcelable(
            "CHOSEN_PAYMENT_METHOD_KEY",
            paymentMethodResult
        )
        return outBundle
    }

    /**
     * Keeps the cached cards and adds the loading item, replacing any empty state that was shown.
     */
    private fun showLoadingState() {
        uiState.update {
            it.copy(
                paymentCardsList = PaymentCardsListState(
                    cards = paymentCards,
                    isLoadingItemVisible = true
                )
            )
        }
    }

    /**
     * The bundle holds the chosen method for the registered card. It also holds the card as the
     * user entered it, as a parcelable under NEW_PAYMENT_CARD_FOR_STORE.
     */
    private fun createNewlyAddedResult(newlyAddedPaymentCardData: NewlyAddedPaymentCardData): FragmentResult {
        val paymentBundle = createChosenCardBundle(paymentCard = newlyAddedPaymentCardData.paymentCard)
        paymentBundle.putParcelable(
            "NEW_PAYMENT_CARD_FOR_STORE",
            PCLNewPaymentCard(newlyAddedPaymentCardData.newPaymentCard)
        )
        return FragmentResult(
            requestCode = "PROVIDE_PAYMENT_DATA",
            data = paymentBundle
        )
    }

    private fun createChosenCardBundle(paymentCard: PaymentCard): Bundle {
        val creditCardPaymentMethod = args.creditCardPaymentMethod

        // PayU accepts only a one-click method, and P24 accepts one-time or one-click. VELVAREN and
        // PAYPO throw IllegalStateException.
        val chosenPaymentMethod: CardChosenPaymentMethod = when (args.paymentOperator) {
            PAYU -> {
                require(value = creditCardPaymentMethod is OneClickCreditCardPaymentMethod)
                OneClickCreditCardChosenPaymentMethod(
                    paymentMethod = creditCardPaymentMethod,
                    card = paymentCard
                )
            }
            P24 -> createChosenP24Method(creditCardPaymentMethod, paymentCard)
            VELVAREN,
            PAYPO -> error("Wrong payment operator")
        }
        val paymentMethodResult = ChosenPaymentMethodResult(
            chosenPaymentMethod = chosenPaymentMethod
        )
        val outBundle = Bundle()
        outBundle.putParcelable("CHOSEN_PAYMENT_METHOD_KEY", paymentMethodResult)
        return outBundle
    }

    /**
     * Converts every card with the factory and caches the result in paymentCards before showing
     * it, so later loading and refresh states reuse the same list.
     */
    private fun updatePaymentCards(userPaymentCards: List<PaymentCard>) {
        paymentCards = userPaymentCards.map(factory::createPaymentCardUiState)
        uiState.update {
            it.copy(
                paymentCardsList = PaymentCardsListState(
                    cards = paymentCards
                )
            )
        }
    }

    /**
     * An enrolled card yields the operator-specific chosen method. An entity without one falls
     * back to its new card, and an entity with neither throws IllegalStateException.
     */
    fun createResultForCardEntity(viewEntity: PaymentCardUiState): FragmentResult {
        val paymentCard = viewEntity.paymentCard
        return if (paymentCard == null) {
            FragmentResult(
                requestCode = "PROVIDE_PAYMENT_DATA",
                data = createNewCardBundle(paymentCard = viewEntity.newPaymentCard ?: error(message = "Expected either enrolled card or new card to be present"))
            )
        } else {
            FragmentResult(
                requestCode = "PROVIDE_PAYMENT_DATA",
                data = createChosenCardBundle(paymentCard = paymentCard)
            )
        }
    }

    private fun sendCardAdditionError() {
        sendEvent(event = OpenCardAdditionError)
    }

    /**
     * Button loading flag, separate from the list's loading item. showLoading and hideLoading only
     * flip this flag.
     */
    fun showLoading() {
        uiState.update {
            it.copy(isButtonLoading = true)
        }
    }

    fun hideLoading() {
        uiState.update {
            it.copy(isButtonLoading = false)
        }
    }

    /**
     * Clears the loading item after a failed addition. With cached cards the plain list returns;
     * with none, the factory's empty state does.
     */
    private fun refreshCardsState() {
        val paymentCardsListState = if (paymentCards.isEmpty()) {
            factory.createEmptyState(args = args)
        } else {
            PaymentCardsListState(cards = paymentCards)
        }
        uiState.update { it.copy(paymentCardsList = paymentCardsListState) }
    }

    /**
     * Errors are not kept in uiState. They reach the screen only as an OpenApplicationError event.
     */
    private fun showApplicationError(throwable: AppError) {
        sendEvent(event = OpenApplicationError(throwable))
    }

    /**
     * OK ends the screen with the new card. ERROR restores the list and sends the addition error
     * event.
     */
    private fun onCardAdditionStatus(status: PaymentCardAdditionStatus) {
        when (status) {
            PaymentCardAdditionStatus.OK -> finishWithNewlyAddedCard()
            // The status is asked again until the addition ends; the list stays loading meanwhile.
            PaymentCardAdditionStatus.IN_PROGRESS -> showLoadingState()
            PaymentCardAdditionStatus.ERROR -> {
                refreshCardsState()
                sendCardAdditionError()
            }
        }
    }

    /**
     * Keeps the registered card and the entered card together, then picks the next step by what
     * the response carries. A payment URL and a return URL together open the online page.
     * Otherwise a CVV redirect URL starts CVV validation, and with neither the addition status is
     * observed at once. For example, a payment URL with a null return URL falls through to the CVV
     * check.
     */
    private fun onCardAdditionResponse(
        addCreditCardResponse: AddCreditCardResponse,
        newPaymentCard: NewPaymentCard
    ) {
        newlyAddedPaymentCardData = NewlyAddedPaymentCardData(
            paymentCard = addCreditCardResponse.card,
            newPaymentCard = newPaymentCard
        )
        val paymentUrl = addCreditCardResponse.paymentUrl
        val paymentReturnUrl = addCreditCardResponse.paymentReturnUrl
        if (paymentUrl != null && paymentReturnUrl != null) {
            startPayuOnlineAddCard(paymentUrl, paymentReturnUrl)
        } else {
            val cvvRedirectUrl = addCreditCardResponse.cvvRedirectUrl
            if (cvvRedirectUrl != null) {
                validateCvv(cvvRedirectUrl)
            } else {
                removePaymentCard(addCreditCardResponse.card.uid)
            }
        }
    }

    /**
     * The args parameter shadows the field. The event carries its purchase source.
     */
    private fun startPayuAddCard(args: PaymentCardsListArgs) {
        viewModelScope.launch {
            eventChannel.send(PaymentCardsListEvent.OpenPayuAddCard(source = args.purchaseSource))
        }
    }

    private fun startPayuOnlineAddCard(paymentUrl: PaymentUrl, returnUrl: PaymentReturnUrl) {
        viewModelScope.launch {
            eventChannel.send(
                OpenPayuAddCardOnline(
                    paymentUrl = paymentUrl,
                    returnUrl = returnUrl
                )
            )
        }
    }

    /**
     * Does nothing when no card has been registered yet. Otherwise it tracks the card check from
     * the stored data and ends the screen with the newly added result.
     */
    private fun finishWithNewlyAddedCard() {
        if (::newlyAddedPaymentCardData.isInitialized) {
            newlyAddedPaymentCardData.run {
                analytics.trackPaymentCardCheck(
                    isScanned,
                    isSaved,
                    args.paymentOperator == PAYU,
                    args.paymentOperator == P24
                )
                val methodResult = createNewlyAddedResult(newlyAddedPaymentCardData = this)
                sendEvent(event = FinishWithResult(result = methodResult))
            }
        }
    }

    /**
     * Used for P24 cards. Onboarding goes through previewNewCard, which also registers the card
     * and tracks the card check, while other sources end at once. The card request is tracked
     * after either branch.
     */
    private fun finishAddingCard(newPaymentCard: NewPaymentCard) {
        when (args.purchaseSource) {
            PurchaseSource.STORE_ONBOARDING -> previewNewCard(newPaymentCard)
            PurchaseSource.CART,
            PurchaseSource.SUBSCRIPTION,
            PurchaseSource.CART_WITH_SUBSCRIPTION,
            PurchaseSource.STORE_CART -> {
                val result = createNewCardResult(newPaymentCard)
                sendEvent(FinishWithResult(result))
            }
        }
        analytics.trackPaymentCardRequest(
            newPaymentCard.wasScanned,
            newPaymentCard.isSavedToUserAccount,
            args.paymentOperator == PAYU,
            args.paymentOperator == P24
        )
    }

    /**
     * Reads a tokenized card from a result bundle. A missing mask or token throws
     * IllegalArgumentException. The two flags are false when absent, since Bundle.getBoolean
     * returns false for a missing key.
     */
    fun onTokenizedCardResult(data: Bundle) {
        val cardNumberMask = data.getString("TOKENIZED_CARD_MASKED_NUMBER")
        val firstPaymentToken = data.getString("TOKENIZED_CARD_TOKEN")
        requireNotNull(cardNumberMask) { "Expected new card number to be non null but was null" }
        requireNotNull(firstPaymentToken) { "Expected new card token to be non null but was null" }
        val isScanned = data.getBoolean("TOKENIZED_CARD_WAS_SCANNED")
        val isSaved = data.getBoolean("TOKENIZED_CARD_IS_SAVED_TO_USER_ACCOUNT")
        previewNewCard(
            NewPaymentCard(
                maskedCardNumber = PaymentCardNumber(cardNumberMask),
                token = FirstPaymentToken(firstPaymentToken),
                wasScanned = isScanned,
                isSavedToUserAccount = isSaved
            )
        )
    }

    /**
     * The mask and the token must both be non-null, or requireNotNull throws
     * IllegalArgumentException. The card is never marked as scanned on this path.
     */
    private fun onP24CardAdded(p24CardResult: AddP24CardResult.Success) {
        val newCardNumber = p24CardResult.data.mask
        val newCardToken = p24CardResult.data.tokenization

        requireNotNull(newCardNumber) { "Expected new card number to be non null but was null" }
        requireNotNull(newCardToken) { "Expected new card token to be non null but was null" }
        // A "permanent" card is stored on the user's account
        val isForStore = p24CardResult.data.cardUsageType == "permanent"

        finishAddingCard(
            NewPaymentCard(
                maskedCardNumber = PaymentCardNumber(newCardNumber),
                token = FirstPaymentToken(newCardToken),
                wasScanned = false,
                isSavedToUserAccount = isForStore
            )
        )
    }

    /**
     * Builds the authorization details from the redirect URL and asks the screen to run the CVV
     * check.
     */
    fun validateCvv(cvvRedirectUrl: CvvRedirectUrl) {
        val authorizationDetails = useCases.getAuthorizationDetails(cvvRedirectUrl)
        sendEvent(ValidateCvv(authorizationDetails))
    }

    /**
     * Keeps the kind of method held in args: one-time stays one-time and one-click stays
     * one-click, both with the chosen card. Any other method throws IllegalStateException naming
     * its id.
     */
    private fun createChosenP24Method(
        paymentMethod: PaymentMethod,
        paymentCard: PaymentCard
    ): CardChosenPaymentMethod = when (paymentMethod) {
        is OneTimeCreditCardPaymentMethod -> OneTimeCreditCardChosenPaymentMethod(
            paymentMethod = paymentMethod,
            paymentCard = paymentCard
        )
        is OneClickCreditCardPaymentMethod -> OneClickCreditCardChosenPaymentMethod(
            paymentMethod = paymentMethod,
            card = paymentCard
        )
        else -> error("Expected card payment method instead ${paymentMethod.id}")
    }

    /**
     * Hands the two actions to the args helpers, which decide whether each one runs.
     */
    private fun registerCardActions() {
        args.runIfAddPaymentCard(::onAddPaymentCard)
        args.runIfUseAnotherPaymentCard(::finishWithPaymentData)
    }
}
