/*
 * Runs a login and registration screen by holding a LoginState in loginState and reacting to each
 * change. Form submissions go through submitForm, which picks an email check, registration,
 * registration with subscription data, or manual sign-in based on the current state. Each of these
 * builds an Rx stream of Resource<LoginState>, passes it through useCases.completeSignIn, and
 * handles it on the main thread with handleResource. A finished process uploads consents and then
 * either asks the UI to save the credential or routes the login intention. Every loginState change
 * is mirrored into stateMediator and stateObserver through pushState. As a lifecycle observer,
 * onCreate starts the consent wait and the regulations title updates.
 */
package com.velvaren.syvazo.authentication.login.viewmodel

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.auth.model.SignInData
import com.velvaren.syvazo.authentication.ModuleNavigator
import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.authentication.login.model.AwaitAcceptedConsents
import com.velvaren.syvazo.authentication.login.model.VelvarenComAndSubscriptionRegistrationData
import com.velvaren.syvazo.authentication.login.model.VelvarenComRegistrationData
import com.velvaren.syvazo.authentication.login.model.ExecuteLoginCompleteActions
import com.velvaren.syvazo.authentication.login.model.FormData
import com.velvaren.syvazo.authentication.login.model.LoginArgs
import com.velvaren.syvazo.authentication.login.model.usecase.LoginUseCases
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsCache
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.credentialstore.CredentialRequestIgnoredResult
import com.velvaren.syvazo.credentialstore.CredentialRequestSuccessResult
import com.velvaren.syvazo.credentialstore.CredentialStoreManager
import com.velvaren.syvazo.credentialstore.isRetryableResult
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.domain.authentication.login.AccountIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewRatingLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductToShoppingListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AppLinkShoppingListsLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AppShortcutShoppingListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AutomaticAccountRemovalLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AvailableFundsIntention
import com.velvaren.syvazo.domain.authentication.login.BottomFavouriteLoginSource
import com.velvaren.syvazo.domain.authentication.login.BottomSheetLoginIntention
import com.velvaren.syvazo.domain.authentication.login.CartAddToShoppingListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.CartLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ChatbotLoginIntention
import com.velvaren.syvazo.domain.authentication.login.CouponActivationIntention
import com.velvaren.syvazo.domain.authentication.login.CouponCenterIntention
import com.velvaren.syvazo.domain.authentication.login.HomeIntention
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.authentication.login.LoginProcessResult
import com.velvaren.syvazo.domain.authentication.login.MenuLoginIntention
import com.velvaren.syvazo.domain.authentication.login.MerchantReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderDetailsLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderDetailsTokenLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderHistoryLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ProductReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ReviewsListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SecuredWebViewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.StoreModeLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionBenefitsIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.authentication.login.SubscriptionLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ThirdPartyWebLoginIntention
import com.velvaren.syvazo.domain.authentication.login.UserShoppingListsBottomFavouriteLoginIntention
import com.velvaren.syvazo.domain.authentication.login.loginSource
import com.velvaren.syvazo.domain.authentication.subscription.SubscriptionRegistrationData
import com.velvaren.syvazo.domain.inputform.FormType
import com.velvaren.syvazo.domain.validation.FieldValidationErrors
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.network.extension.startWithLoading
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.network.model.mapResource
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Acts as a DefaultLifecycleObserver so onCreate can start observing consents and regulations. It
 * is a KoinComponent so loginCompleteActions can be injected with args as a parameter.
 */
internal class LoginViewModel(
    resources: LoginResources,
    private val analytics: LoginAnalytics,
    private val args: LoginArgs,
    private val awaitConsents: AwaitAcceptedConsents,
    private val consentManager: VelvarenGdprSettingsFacade,
    private val credentialStoreManager: CredentialStoreManager,
    private val errorAnalytics: ErrorAnalytics,
    private val formAnalytics: FormAnalytics,
    private val moduleNavigator: ModuleNavigator,
    private val regulationsCache: RegulationsCache,
    private val useCases: LoginUseCases
) : AutoDisposableViewModel(), DefaultLifecycleObserver, KoinComponent {

    /**
     * The UI-facing copy of loginState, fed only by the addSource call in init. It is set before
     * stateObserver is told of the same state.
     */
    private val stateMediator = VelvarenMediatorLiveData<LoginState>()
    private val isLoading = VelvarenLiveData<Boolean>()
    private val errorMessage = VelvarenLiveEvent<Label>()
    private val validationErrors = VelvarenLiveEvent<FieldValidationErrors>()
    private val infoMessage = VelvarenLiveEvent<Label>()
    private val email = VelvarenLiveData<Email>()
    /**
     * Carries the completed state when the credential should be saved. onFragmentResult checks
     * isPending on it to decide whether the backup callback may run the login actions.
     */
    private val saveCredentialRequest = VelvarenLiveEvent<LoginState>()
    /**
     * Resolved lazily, so the Koin lookup with args happens on the first executeLoginActions call.
     */
    private val loginCompleteActions: ExecuteLoginCompleteActions by inject { parametersOf(args) }
    /**
     * Seeded with a manual InitialLoginState at construction, so submitForm, checkEmail and
     * onBackPressed always find a state.
     */
    private val loginState = VelvarenLiveData<LoginState>().apply { setValue(InitialLoginState(LoginMode.MANUAL)) }

    /**
     * Holds the email check, sign-in, password-reminder and consent-upload subscriptions.
     * resetToManual clears them, which cancels any of these requests still in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Derived from args.loginIntention at construction. onInitialState replaces it with restart()
     * and handleCheckResult replaces it with withAccountStatus. The current value goes into the
     * sign-in data, the registration data and the login routing.
     */
    private var processPath = createProcessPath()
    /**
     * Starts as the default title and is replaced on each regulations emission. checkEmail sends
     * it as the title, and the registration data uses it as the regulations.
     */
    private var titleLabel = resources.defaultTitle

    val errorMessageEvent: VelvarenLiveEvent<Label> get() = errorMessage
    val validationErrorsEvent: VelvarenLiveEvent<FieldValidationErrors> get() = validationErrors
    val infoMessageEvent: VelvarenLiveEvent<Label> get() = infoMessage
    val stateLiveData: VelvarenMediatorLiveData<LoginState> get() = stateMediator
    val loadingLiveData: VelvarenLiveData<Boolean> get() = isLoading
    val saveCredentialRequestEvent: VelvarenLiveEvent<LoginState> get() = saveCredentialRequest
    val emailLiveData: VelvarenLiveData<Email> get() = email

    /**
     * A default Channel hands each event to one receiver. sendEvent suspends in viewModelScope
     * until a collector of eventFlow takes the event.
     */
    private val eventChannel = Channel<LoginEvent>()
    val eventFlow: Flow<LoginEvent> = eventChannel.receiveAsFlow()

    /**
     * Turns each pushed state into analytics hooks. Loading and completed states trigger nothing
     * here.
     */
    private val stateObserver = LoginFragmentStateObserver { state ->
        when (state) {
            is InitialLoginState -> onInitialState()
            is SigningInLoginState -> onSigningInState()
            is RegisteringLoginState,
            is RegisteringWithRegistrationDataLoginState -> onRegisteringState()
            is LoadingLoginState, is ProcessComplete -> Unit
        }
    }

    init {
        // Routes every loginState change through pushState, so the mediator and the state observer
        // stay in step with loginState.
        stateMediator.addSource(loginState) { state ->
            pushState(state)
        }
    }

    /**
     * Shared result handling for email checks and sign-in. A loading resource wraps the current
     * state as previousState of a LoadingLoginState. Data is handed to onSuccess. An error is
     * shown by the module navigator and loginState is left as it is.
     */
    private fun handleResource(
        resource: Resource<LoginState>,
        onSuccess: (LoginState) -> Unit
    ) {
        resource.ifLoading { loginState.setValue(LoadingLoginState(previousState = loginState.getValue() as LoginState)) }
        resource.ifData { onSuccess(it) }
        resource.ifError { moduleNavigator.showError(it) }
    }

    /**
     * Looks up a stored credential on the IO scheduler and delivers the result on the main thread,
     * with the subscription scoped through AutoDispose. A found credential starts automatic login.
     * An ignored request or a lookup error returns the screen to manual mode.
     */
    fun requestCredentials(activity: Activity) {
        credentialStoreManager.findCredential(activity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { result ->
                    when (result) {
                        is CredentialRequestSuccessResult -> onCredentialRetrieved(result.credential)
                        is CredentialRequestIgnoredResult -> resetToManual()
                    }
                },
                { resetToManual() }
            )
    }

    /**
     * Returns false in the initial state so the caller can handle back itself. In any other state
     * it resets to manual mode and reports the press as consumed.
     */
    fun onBackPressed(): Boolean {
        return when {
            loginState.getValue() is InitialLoginState -> false
            else -> {
                resetToManual()
                true
            }
        }
    }

    /**
     * A retryable result goes to the credential store. Its callback runs the login actions only
     * while a save request is pending, and otherwise logs an unexpected-state error. Other results
     * are forwarded to the navigator only for the listed request codes, and "DEFAULT" only while a
     * request is loading.
     */
    fun onFragmentResult(result: FragmentResult) {
        if (result.isRetryableResult()) {
            credentialStoreManager.handleBackupResult(result) {
                if (saveCredentialRequest.isPending()) executeLoginActions()
                else errorAnalytics.logError(IllegalStateException("Unexpected saveCredentialRequestLiveEvent state"))
            }
        } else if ((result.requestCode == "DEFAULT" && loginState.getValue() is LoadingLoginState) ||
            result.requestCode == "REGISTER_WITH_SUBSCRIPTION_DATA_SUCCESS" ||
            result.requestCode == "OPEN_SECURED_WEB_VIEW"
        ) {
            moduleNavigator.setFragmentResult(result)
        }
    }

    /**
     * Routes with the current processPath, so the account status set by the last email check is
     * included.
     */
    fun executeLoginActions() {
        loginCompleteActions.routeLoginIntention(processPath)
    }

    private fun trackFormShown(formType: FormType) {
        formAnalytics.onFormShown(formType)
    }

    /**
     * The upload subscription is added to disposables, so resetToManual cancels an upload that has
     * not finished. The outcome is only logged.
     */
    private fun uploadGdprConsents() {
        consentManager.uploadAcceptedConsents()
            .subscribe(
                { Timber.d("Successfully uploaded GDPR accepted consents.") },
                { Timber.e(it, "Uploading GDPR accepted consents failed.") }
            )
            .also { disposables.add(it) }
    }

    /**
     * Does nothing when there is no form type, as happens in loading, completed or null states.
     * Otherwise it logs one form error per input title.
     */
    fun trackInvalidInputs(invalidInputTitles: List<String>) {
        val currentFormType = currentFormType() ?: return
        invalidInputTitles.forEach { inputTitle -> formAnalytics.onUserFormError(currentFormType, inputTitle) }
    }

    /**
     * Once the consents awaited for these args complete, AttemptAutomatedLogin is sent to
     * eventFlow. This is called from onCreate.
     */
    fun observeAwaitConsents() {
        awaitConsents
            .awaitGdprConsents(args)
            .subscribe(
                RxCompletableObserver.create().setOnComplete {
                    sendEvent(LoginEvent.AttemptAutomatedLogin)
                }
            )
    }

    /**
     * The regulations type is read from processPath once, at call time. Each emission recomputes
     * titleLabel, so later checks and registrations pick up the latest title. Collection ends with
     * viewModelScope.
     */
    fun observeRegulations() {
        val type = processPath.regulationsType
        regulationsCache.regulations(type)
            .onEach { titleLabel = useCases.regulationsTitle(it) }
            .launchIn(viewModelScope)
    }

    /**
     * The mode is switched to AUTOMATIC first because checkEmail reads loginMode from the current
     * state. Automatic sign-in follows only when the check yields SigningInLoginState. Any other
     * result is applied as the screen state without further action.
     */
    private fun onCredentialRetrieved(credential: UserCredential) {
        loginState.setValue(InitialLoginState(LoginMode.AUTOMATIC))
        email.setValue(credential.email)
        checkEmail(credential.email) { state ->
            if (state is SigningInLoginState) signInAutomatically(credential)
        }
    }

    /**
     * Runs whenever an initial state is pushed, including after each resetToManual, so every new
     * attempt starts from a restarted processPath.
     */
    private fun onInitialState() {
        processPath = processPath.restart()
        analytics.trackInitialStep(args.loginIntention, processPath)
    }

    private fun onSigningInState() {
        analytics.trackSignInStep(args.loginIntention, processPath)
        trackFormShown(FormType.LOGIN)
    }

    /**
     * The cast requires that any state reporting loginProcessComplete is a ProcessComplete. With
     * shouldSaveCredential set, the UI receives the state and login actions wait for
     * completeProcess or the backup result. Otherwise they run at once. An incomplete state
     * becomes the new screen state.
     */
    private fun handleState(state: LoginState) {
        if (state.loginProcessComplete) {
            uploadGdprConsents()
            if ((state as ProcessComplete).shouldSaveCredential) saveCredentialRequest.emit(state)
            else executeLoginActions()
        } else applyLoginState(state)
    }

    /**
     * The form type comes from the current state. For example,
     * RegisteringWithRegistrationDataLoginState yields REGISTRATION.
     */
    private fun onRegisteringState() {
        analytics.trackRegistrationStep(args.loginIntention, processPath)
        currentFormType()?.let { trackFormShown(it) }
    }

    /**
     * Only the two registering states react. The plain one copies itself with the new password,
     * and the registration-data one is rebuilt from the current titleLabel and the password. Every
     * other state ignores the call.
     */
    fun updatePassword(newPassword: Password) {
        when (val currentState = loginState.getValue()) {
            is RegisteringLoginState -> loginState.setValue(currentState.withPassword(newPassword))
            is RegisteringWithRegistrationDataLoginState -> loginState.setValue(
                RegisteringWithRegistrationDataLoginState(titleLabel, newPassword)
            )
            else -> Unit
        }
    }

    /**
     * Wraps the registration stream in resources and marks a completed state for credential
     * saving. It logs the registration form submission when data arrives, then hands the stream to
     * signInUser for completion.
     */
    private fun registerUser(credential: UserCredential, newsletterAgreement: Boolean) {
        val signInData = buildRegistrationData(credential, newsletterAgreement)
        val userSigningIn = useCases.registration.observeRegistration(signInData).toResourceObservable()
            .mapResourceStates()
            .doOnNext(::handleRegistrationResource)
        signInUser(userSigningIn)
    }

    private fun handleRegistrationResource(resource: Resource<LoginState>) {
        resource.ifData { formAnalytics.onFormSubmitted(FormType.REGISTRATION) }
    }

    /**
     * Same flow as registerUser, built from the subscription registration use case and data that
     * also carries the subscription fields.
     */
    private fun registerUserWithSubscription(
        credential: UserCredential,
        registrationData: SubscriptionRegistrationData
    ) {
        val data = buildSubscriptionRegistrationData(credential, registrationData)
        val userSigningIn = useCases.subscriptionRegistration.observeRegistration(data).toResourceObservable()
            .mapResourceStates()
            .doOnNext(::handleSubscriptionRegistrationResource)
        signInUser(userSigningIn)
    }

    private fun handleSubscriptionRegistrationResource(resource: Resource<LoginState>) {
        resource.ifData { formAnalytics.onFormSubmitted(FormType.REGISTRATION) }
    }

    /**
     * Requests a password reminder and delays the result by DEBOUNCE_TIME_MS, which is 1000 ms.
     * isLoading follows each resource's loading flag, and the sent-email message appears only for
     * a resource with data. The subscription sits in disposables, so a reset cancels it.
     */
    fun checkEmailDelayed(email: Email) {
        useCases.emailRequest.requestPasswordReminder(email)
            .delay(DEBOUNCE_TIME_MS, TimeUnit.MILLISECONDS)
            .startWithLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .also { observable ->
                disposables.add(
                    observable.subscribe { resource ->
                        isLoading.setValue(resource.isLoadingState())
                        if (resource.data != null) {
                            infoMessage.emit(Label.fromResource(R.string.login_email_sent_message))
                        }
                    })
            }
    }

    /**
     * Onboarding and widget subscription intentions get INITIAL_LOGIN_PROCESS with their login
     * source. Purchase, cart and voting subscription intentions get only their source. The listed
     * screen intentions use their own source, the bottom-favourite intention uses
     * BottomFavouriteLoginSource, and the rest get a default path.
     */
    private fun createProcessPath(): LoginProcessPath {
        return when (val intention = args.loginIntention) {
            is SubscriptionLoginIntention -> {
                when (intention.intentionType) {
                    SubscriptionIntentionType.APP_ONBOARDING,
                    SubscriptionIntentionType.ONBOARDING_HAVE_PREMIUM_FREE,
                    SubscriptionIntentionType.ONBOARDING_WANT_PREMIUM_FREE,
                    SubscriptionIntentionType.WIDGET_PREMIUM -> buildInitialProcessPath()
                    SubscriptionIntentionType.PREMIUM_PURCHASE,
                    SubscriptionIntentionType.CART_WITH_SUBSCRIPTION,
                    SubscriptionIntentionType.VOTING -> LoginProcessPath(
                        loginSource = (args.loginIntention as SubscriptionLoginIntention).loginSource
                    )
                }
            }
            is StoreModeLoginIntention,
            is ProductReviewLoginIntention,
            is MerchantReviewLoginIntention,
            is AddProductReviewLoginIntention,
            is AddProductReviewRatingLoginIntention,
            is ReviewsListLoginIntention,
            is ChatbotLoginIntention,
            is SecuredWebViewLoginIntention,
            is AppShortcutShoppingListLoginIntention,
            is CouponActivationIntention,
            is CouponCenterIntention,
            is AccountIntention,
            is BottomSheetLoginIntention,
            is AvailableFundsIntention -> LoginProcessPath(loginSource = args.loginIntention.loginSource)
            is UserShoppingListsBottomFavouriteLoginIntention -> LoginProcessPath(BottomFavouriteLoginSource)
            is CartLoginIntention,
            is CartAddToShoppingListLoginIntention,
            is HomeIntention,
            is MenuLoginIntention,
            is AddProductToShoppingListLoginIntention,
            is AppLinkShoppingListsLoginIntention,
            is OrderHistoryLoginIntention,
            is OrderDetailsLoginIntention,
            is OrderDetailsTokenLoginIntention,
            is AutomaticAccountRemovalLoginIntention,
            is ThirdPartyWebLoginIntention,
            is SubscriptionBenefitsIntention -> LoginProcessPath()
        }
    }

    /**
     * Sends the current titleLabel, the current state's loginMode and the intention to the check.
     * Results arrive on the main thread, scoped through AutoDispose and also held in disposables.
     * onSuccessfulCheck runs after the resulting state has been applied.
     */
    fun checkEmail(email: Email, onSuccessfulCheck: (LoginState) -> Unit = {}) {
        useCases.checkEmail
            .execute(
                titleLabel = titleLabel,
                emailAddress = email,
                loginMode = (loginState.getValue() as LoginState).loginMode,
                loginIntention = args.loginIntention
            )
            .startWithLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { result -> handleCheckResult(result, onSuccessfulCheck) }
            .also { disposables.add(it) }
    }

    /**
     * Clearing subscriptions first stops in-flight results from overwriting the reset. Setting the
     * manual initial state then restarts processPath through the state observer.
     */
    fun resetToManual() {
        disposables.clear()
        loginState.setValue(InitialLoginState(LoginMode.MANUAL))
        isLoading.setValue(false)
    }

    /**
     * Saves the credential on the IO scheduler and runs the login actions from the subscribe
     * callback on the main thread.
     */
    fun completeProcess(processComplete: ProcessComplete, activity: Activity) {
        credentialStoreManager.saveCredential(processComplete.credential, activity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe { executeLoginActions() }
    }

    /**
     * Launched in viewModelScope because send suspends until eventFlow is collected.
     */
    fun sendEvent(event: LoginEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Emits the general error as a text label and any remote validation errors before storing the
     * state, so messages come out ahead of the state change.
     */
    private fun applyLoginState(state: LoginState) {
        state.generalError?.let { errorMessage.emit(Label.fromText(it)) }
        state.remoteValidationErrors?.let { validationErrors.emit(it) }
        loginState.setValue(state)
    }

    /**
     * Used by manual sign-in and both registrations, but not by automatic sign-in. A credential
     * already taken from the store therefore never triggers a save request.
     */
    private fun Observable<Resource<LoginState>>.mapResourceStates() = mapResource { state ->
        if (state is ProcessComplete) state.withCredentialSaving() else state
    }

    /**
     * Starts the consent wait and the regulations title collection once the owner is created.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeAwaitConsents()
        observeRegulations()
    }

    /**
     * Dispatches by the current state. The initial state checks the email, registering states
     * register, and the signing-in state signs in manually. Loading and completed states ignore
     * submissions.
     */
    fun submitForm(formData: FormData) {
        when (loginState.getValue() as LoginState) {
            is InitialLoginState -> checkEmail(formData.toEmail())
            is RegisteringLoginState -> {
                registerUser(formData.toUserCredential(), formData.consentNewsletter)
            }
            is RegisteringWithRegistrationDataLoginState -> {
                registerUserWithSubscription(
                    formData.toUserCredential(),
                    formData.toSubscriptionRegistrationData()
                )
            }
            is SigningInLoginState -> signInManually(formData.toUserCredential())
            is LoadingLoginState,
            is ProcessComplete -> Unit
        }
    }

    private fun buildSubscriptionRegistrationData(
        credential: UserCredential,
        data: SubscriptionRegistrationData
    ) =
        VelvarenComAndSubscriptionRegistrationData(
            regulations = titleLabel,
            credential = credential,
            registrationData = data,
            loginIntention = args.loginIntention,
            loginProcessPath = processPath
        )

    /**
     * Marks completion for credential saving and logs the login form submission when data arrives,
     * then hands off to signInUser.
     */
    private fun signInManually(credential: UserCredential) {
        val signInData = buildSignInData(credential, LoginMode.MANUAL)
        val userSigningIn = useCases.signIn.execute(signInData)
            .mapResourceStates()
            .doOnNext(::handleSignInResource)
        signInUser(userSigningIn)
    }

    private fun buildRegistrationData(credential: UserCredential, newsletterAgreementChecked: Boolean) =
        VelvarenComRegistrationData(
            regulations = titleLabel,
            credential = credential,
            newsletterAgreement = newsletterAgreementChecked,
            loginIntention = args.loginIntention,
            loginProcessPath = processPath
        )

    /**
     * A loading resource is put first. Each resource then passes through completeSignIn in order
     * via concatMap and is handled on the main thread. The subscription is in disposables, so
     * resetToManual cancels it.
     */
    private fun signInUser(
        userSigningIn: Observable<Resource<LoginState>>
    ) {
        userSigningIn
            .startWithLoading()
            .concatMap(useCases.completeSignIn::execute)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::handleSignInResult)
            .also { disposables.add(it) }
    }

    private fun handleSignInResource(resource: Resource<LoginState>) {
        resource.ifData { formAnalytics.onFormSubmitted(FormType.LOGIN) }
    }

    private fun handleSignInResult(resource: Resource<LoginState>) =
        handleResource(resource, ::handleState)

    private fun buildInitialProcessPath() = LoginProcessPath(
        loginSource = args.loginIntention.loginSource,
        loginProcessResult = LoginProcessResult.INITIAL_LOGIN_PROCESS
    )

    private fun buildSignInData(credential: UserCredential, loginMode: LoginMode) =
        SignInData(credential, args.loginIntention, processPath, loginMode)

    fun resetIfNotInitial() {
        if (loginState.getValue() !is InitialLoginState) {
            resetToManual()
        }
    }

    private fun currentFormType(): FormType? = when (loginState.valueOrNull()) {
        is InitialLoginState,
        is SigningInLoginState -> FormType.LOGIN
        is RegisteringLoginState,
        is RegisteringWithRegistrationDataLoginState -> FormType.REGISTRATION
        is LoadingLoginState,
        is ProcessComplete -> null
        // valueOrNull can return null, unlike getValue, which the casts in this class rely on.
        null -> null
    }

    /**
     * Skips mapResourceStates, so a completed automatic sign-in never asks to save the credential.
     */
    private fun signInAutomatically(credential: UserCredential) {
        val signInData = buildSignInData(credential, LoginMode.AUTOMATIC)
        val userSigningIn = useCases.signIn.execute(signInData)
            .doOnNext(::handleAutoSignInResource)
        signInUser(userSigningIn)
    }

    /**
     * Runs only for resources with data. It logs a login form submission and notes in the log when
     * the process completed.
     */
    private fun handleAutoSignInResource(resource: Resource<LoginState>) {
        resource.data?.let {
            formAnalytics.onFormSubmitted(FormType.LOGIN)
            if (it is ProcessComplete) Timber.i("User signed in automatically on login screen.")
        }
    }

    /**
     * Updates processPath with the account flags of the checked state before applying that state.
     * This way the analytics fired by pushState and later sign-in data see the new account status.
     */
    private fun handleCheckResult(
        resource: Resource<LoginState>,
        onSuccessfulCheck: (LoginState) -> Unit
    ) = handleResource(resource) { loginState ->
        processPath = processPath.withAccountStatus(
            accountRemovedFromVelvarenCom = loginState.hasVelvarenComAccount,
            arePremiumPbPAndVelvarenComAccountsMismatched = loginState.hasSubscriptionAccount
        )
        analytics.trackEmailChecked(loginState.hasVelvarenComAccount)
        applyLoginState(loginState)
        onSuccessfulCheck(loginState)
    }

    /**
     * The mediator is set before the observer runs, so the UI and the analytics see the same state
     * order.
     */
    private fun pushState(state: LoginState) {
        stateMediator.setValue(state)
        stateObserver.dispatchState(state)
    }

    companion object {
        /**
         * The delay in milliseconds applied to the password-reminder result in checkEmailDelayed.
         */
        private const val DEBOUNCE_TIME_MS = 1000L
    }
}
