/*
 * Drives the splash screen's start-up. On lifecycle creation it shows the splash, starts remote
 * config initialization with consents and, if onboarding should show, fetches its content.
 * performInitialActions waits until remote config init ends, then runs start-up side effects and
 * picks a StartupAction. When onboarding is required or the launch came through Branch, it first
 * waits for Branch referring params; otherwise it decides at once. The action is posted on
 * startupActionEvent. The public navigation methods mark What's New seen or forward straight to
 * AppNavigator. Rx subscriptions share one CompositeDisposable; flows run in viewModelScope.
 */
package com.velvaren.syvazo.entry.viewmodel

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.accessibility.AccessibilityResolver
import com.velvaren.syvazo.common.domain.AppLinkLaunchMode
import com.velvaren.syvazo.common.domain.BranchLaunchMode
import com.velvaren.syvazo.common.domain.InAppMessagingLaunchMode
import com.velvaren.syvazo.common.domain.LaunchMode
import com.velvaren.syvazo.common.domain.LauncherLaunchMode
import com.velvaren.syvazo.common.domain.NotificationLaunchMode
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.analytics.BranchAnalyticsDTO
import com.velvaren.syvazo.domain.destination.withNoticeType
import com.velvaren.syvazo.domain.destination.withReferral
import com.velvaren.syvazo.domain.forceupdate.usecase.ForceUpdateUseCases
import com.velvaren.syvazo.domain.onboarding.model.Onboarding
import com.velvaren.syvazo.domain.onboarding.usecase.OnboardingUseCases
import com.velvaren.syvazo.domain.permission.PushNotificationPermissionSource
import com.velvaren.syvazo.entry.model.GetAppInitialConfig
import com.velvaren.syvazo.entry.model.LaunchModeResolver
import com.velvaren.syvazo.entry.model.OpenDestination
import com.velvaren.syvazo.entry.model.OpenForceUpdate
import com.velvaren.syvazo.entry.model.OpenHome
import com.velvaren.syvazo.entry.model.OpenOnboarding
import com.velvaren.syvazo.entry.model.OpenPushNotificationScreen
import com.velvaren.syvazo.entry.model.OpenWhatsNew
import com.velvaren.syvazo.entry.model.StartupAction
import com.velvaren.syvazo.infopopup.model.LoadInfoPopUp
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.linking.applink.AppLinkService
import com.velvaren.syvazo.linking.deeplink.branch.BranchReferringParams
import com.velvaren.syvazo.linking.deeplink.branch.BranchReferringParamsResolver
import com.velvaren.syvazo.messaging.mcc.RegisterMccPushToken
import com.velvaren.syvazo.messaging.notification.abandoned.cart.AbandonedCartNotificationConsumer
import com.velvaren.syvazo.permission.pushnotification.model.GetPushNotificationPermissionAvailability
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.LaunchModeAnalytics
import com.velvaren.syvazo.usecase.InitRemoteConfigWithConsents
import com.velvaren.syvazo.welcome.whatsnew.model.WhatsNewScreenStateChanger
import com.velvaren.syvazo.welcome.whatsnew.model.WhatsNewScreenStateHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Also a lifecycle observer, so onCreate only runs once an owner adds this instance to its
 * lifecycle.
 */
class SplashViewModel internal constructor(
    splashArgs: SplashArgs,
    launchModeResolver: LaunchModeResolver,
    private val getAppInitialConfig: GetAppInitialConfig,
    private val branchReferringParamsResolver: BranchReferringParamsResolver,
    private val appLinkService: AppLinkService,
    private val whatsNewScreenStateHolder: WhatsNewScreenStateHolder,
    private val whatsNewScreenStateChanger: WhatsNewScreenStateChanger,
    private val navigator: AppNavigator,
    private val launchModeAnalytics: LaunchModeAnalytics,
    private val abandonedCartNotificationConsumer: AbandonedCartNotificationConsumer,
    private val errorAnalytics: ErrorAnalytics,
    private val registerMccPushToken: RegisterMccPushToken,
    private val loadInfoPopUp: LoadInfoPopUp,
    private val accessibilityResolver: AccessibilityResolver,
    private val forceUpdateUseCases: ForceUpdateUseCases,
    private val onboardingUseCases: OnboardingUseCases,
    private val isPushGuideAvailable: GetPushNotificationPermissionAvailability,
    private val initRemoteConfigWithConsents: InitRemoteConfigWithConsents,
) : AutoDisposableViewModel(), DefaultLifecycleObserver {
    /**
     * Holds the remote config, Branch and MCC subscriptions so onCleared can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()
    val startupActionEvent = VelvarenLiveEvent<StartupAction>()
    /**
     * Resolved once at construction. Every later branch, for analytics, the push guide and the
     * startup action, reads this fixed value.
     */
    val launchMode: LaunchMode = launchModeResolver.resolveLaunchMode()
    val splashVisibleEvent = VelvarenLiveEvent<Boolean>()
    /**
     * Kept only so the abandoned cart consumer can inspect the launch intent.
     */
    private val intent: Intent = splashArgs.openingIntent
    /**
     * Starts false and is set true by either outcome of remote config init; performInitialActions
     * waits on it.
     */
    private val remoteConfigReady = MutableStateFlow(false)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Posted before any async work starts, so the splash is shown while config and onboarding
        // load.
        splashVisibleEvent.postValue(true)
        initializeRemoteConfigWithConsents()
        startOnboardingIfNeeded()
    }

    /**
     * No scheduler is set, so the callbacks run on whatever thread execute completes on. Setting a
     * MutableStateFlow value is safe from any thread.
     */
    private fun initializeRemoteConfigWithConsents() {
        disposables.add(
            initRemoteConfigWithConsents.execute()
                .subscribe(
                    ::onRemoteConfigInitialized,
                    ::onInitFailed
                )
        )
    }

    private fun onRemoteConfigInitialized() {
        Timber.d("Remote config with consents has been initialized properly.")
        remoteConfigReady.value = true
    }

    private fun onInitFailed(throwable: Throwable) {
        Timber.e(throwable, "Remote config with consents initialization failed.")
        remoteConfigReady.value = true
    }

    private fun isOnboardingRequired(): Boolean = onboardingUseCases.shouldShowOnboarding.shouldShow()

    /**
     * Runs from onCreate, so the onboarding fetch proceeds alongside remote config init. The
     * result is only logged, not kept in this class.
     */
    private fun startOnboardingIfNeeded() {
        if (onboardingUseCases.shouldShowOnboarding.shouldShow()) {
            getOnboardingContent()
        }
    }

    /**
     * Collection is tied to viewModelScope and is cancelled when the view model is cleared.
     */
    private fun getOnboardingContent() {
        onboardingUseCases.fetchOnboarding.fetch()
            .onEach(::onOnboardingContentResult)
            .launchIn(viewModelScope)
    }

    /**
     * A Result is either success or failure, so exactly one of the two handlers runs for each
     * emission.
     */
    private fun onOnboardingContentResult(result: Result<Onboarding>) {
        result.onSuccess { logOnboardingFetched() }
        result.onFailure(::onOnboardingContentFailed)
    }

    private fun logOnboardingFetched() {
        Timber.i("Onboarding content fetched successfully.")
    }

    private fun onOnboardingContentFailed(throwable: Throwable) {
        Timber.e(throwable, "Failed to get onboarding content.")
    }

    /**
     * A pending onboarding forces the Branch wait even for non-Branch launches. For example, a
     * launcher start with onboarding due waits for params or their timeout before deciding.
     */
    private fun needsBranchResolution(): Boolean = isOnboardingRequired() || launchMode is BranchLaunchMode

    private fun startBranchOrFallback() {
        if (needsBranchResolution()) {
            waitForBranchReferringParams()
        } else {
            handleLaunchParams()
        }
    }

    /**
     * Clearing disposes every Rx subscription added above; viewModelScope is cancelled by the
     * framework.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The body runs only once remoteConfigReady turns true. StateFlow first replays false, which
     * is skipped, and it never emits true twice in a row. If remote config init fails, these
     * actions still run. Each call starts its own collector, so calling this twice runs the body
     * twice.
     */
    fun performInitialActions() {
        viewModelScope.launch {
            remoteConfigReady.collect { isReady ->
                if (isReady) {
                    getAppInitialConfig()
                    consumeAbandonedCart()
                    // This may only subscribe to Branch, so the calls below can run before any
                    // startup action is posted.
                    startBranchOrFallback()
                    registerMccPushToken()
                    showInfoPopUpIfNeeded()
                    refreshAccessibilityResolver()
                }
            }
        }
    }

    private fun launchWithoutParams() {
        handleLaunchParams()
    }

    /**
     * The error is logged, then a decision is still made from launch mode and flags alone, so a
     * Branch failure does not leave the splash without an action.
     */
    private fun onResolveParamsError(error: Throwable) {
        errorAnalytics.logError(error)
        handleLaunchParams()
    }

    private fun onResolveParamsSuccess(params: BranchReferringParams) {
        handleLaunchParams(params)
    }

    /**
     * Three outcomes: params, error, or completion with no value, which goes to
     * launchWithoutParams. Each one ends in handleLaunchParams. observeOn moves the analytics and
     * postValue work to the main thread.
     */
    private fun waitForBranchReferringParams() {
        disposables.add(
            branchReferringParamsResolver.getReferringParamsWithTimeout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onResolveParamsSuccess,
                    ::onResolveParamsError,
                    ::launchWithoutParams
                )
        )
    }

    /**
     * The launch is tracked before the action is posted, with the same params, which may be null.
     */
    private fun handleLaunchParams(params: BranchReferringParams? = null) {
        trackLaunchMode(params)
        resolveStartupAction(params)
    }

    /**
     * Public path that skips Branch and analytics; the action depends only on launch mode and the
     * update, onboarding, What's New and push flags.
     */
    fun resolveDefaultStartupAction() {
        resolveStartupAction()
    }

    /**
     * Runs on every call of performInitialActions, independently of which startup action is
     * chosen.
     */
    private fun showInfoPopUpIfNeeded() {
        if (isPushGuideRequired()) {
            loadInfoPopUp.checkDownloadAndShow()
        }
    }

    private fun consumeAbandonedCart() {
        abandonedCartNotificationConsumer.handleIntent(intent)
    }

    private fun isWhatsNewPending() = whatsNewScreenStateHolder.shouldShow

    /**
     * All six conditions must hold: no mandatory or optional update, no onboarding, a launcher
     * launch, push availability for APP_START reported false, and What's New not pending.
     */
    private fun isPushGuideRequired() =
        !forceUpdateUseCases.shouldShowMandatoryUpdate.isMandatoryUpdateRequired() &&
            !forceUpdateUseCases.shouldShowOptionalUpdate.isOptionalUpdateRequired() &&
            !onboardingUseCases.shouldShowOnboarding.shouldShow() &&
            launchMode.isLauncher &&
            !isPushGuideAvailable.isAvailable(PushNotificationPermissionSource.APP_START) &&
            !whatsNewScreenStateHolder.shouldShow

    private fun trackLaunchMode(params: BranchReferringParams?) {
        // Covers each launch mode. LauncherLaunchMode is matched by equality and reported as a
        // deep link launch.
        when (launchMode) {
            is AppLinkLaunchMode -> launchModeAnalytics.onAppLinkLaunch(launchMode.url)
            is NotificationLaunchMode -> launchModeAnalytics.onNotificationLaunch(launchMode.payload)
            LauncherLaunchMode -> launchModeAnalytics.onDeepLinkLaunch()
            is BranchLaunchMode -> {
                // params is null after a Branch error or an empty completion, so an empty DTO is
                // logged instead.
                if (params != null) launchModeAnalytics.onBranchLaunch(BranchAnalyticsDTO(params.feature, params.campaign))
                else launchModeAnalytics.onBranchLaunch(BranchAnalyticsDTO.empty())
            }

            is InAppMessagingLaunchMode -> {
                /* no-op */
            }
        }
    }

    /**
     * The first true branch wins. A mandatory update beats any destination. Branch params beat
     * notification, app link and in-app destinations. A launcher start with onboarding due and an
     * optional update yields OpenOnboarding.
     */
    private fun resolveStartupAction(params: BranchReferringParams? = null) {
        val destination = params?.destination
        val sourceUrl = params?.sourceUrl
        startupActionEvent.postValue(
            when {
                forceUpdateUseCases.shouldShowMandatoryUpdate.isMandatoryUpdateRequired() ->
                    OpenForceUpdate
                destination != null ->
                    OpenDestination(destination)
                // Reached only when params carry no destination; the URL is resolved and enriched
                // with referral data.
                sourceUrl != null && params != null ->
                    OpenDestination(resolveDestination(sourceUrl, params))
                launchMode is NotificationLaunchMode ->
                    OpenDestination(launchMode.payload.destination)
                launchMode is AppLinkLaunchMode ->
                    OpenDestination(appLinkService.resolve(launchMode.url))
                launchMode is InAppMessagingLaunchMode ->
                    OpenDestination(launchMode.destination)
                isOnboardingRequired() ->
                    OpenOnboarding
                forceUpdateUseCases.shouldShowOptionalUpdate.isOptionalUpdateRequired() ->
                    OpenForceUpdate
                isWhatsNewPending() ->
                    OpenWhatsNew
                isPushGuideAvailable.isAvailable(PushNotificationPermissionSource.APP_START) ->
                    OpenPushNotificationScreen
                else ->
                    OpenHome
            },
        )
    }

    /**
     * The app link is resolved from the source URL, then the referral and notice type from params
     * are attached. URL throws MalformedURLException if sourceUrl cannot be parsed.
     */
    private fun resolveDestination(sourceUrl: String, params: BranchReferringParams) =
        appLinkService.resolve(URL(sourceUrl))
            .withReferral(params.referral)
            .withNoticeType(params.noticeType)

    /**
     * Failure is only logged at info level with its message and does not affect the startup
     * decision.
     */
    private fun registerMccPushToken() {
        disposables.add(
            registerMccPushToken.registerIfEnabled().subscribe(
                { Timber.d("MCC: Successfully registered token to MCC.") },
                {
                    Timber.i("MCC: An error occurred: %s", it.message)
                },
            )
        )
    }

    private fun refreshAccessibilityResolver() {
        accessibilityResolver.refresh()
    }

    fun proceedToLaunch() = proceedAndNavigate()

    /**
     * What's New is marked seen before the browser opens, so a later start does not pick
     * OpenWhatsNew again.
     */
    private fun proceedAndNavigate() {
        whatsNewScreenStateChanger.markWhatsNewSeen()
        navigator.openBrowser()
    }

    /**
     * Same marking as proceedAndNavigate, but this one opens the basket instead of the browser.
     */
    fun finishWhatsNewAndNavigate() {
        whatsNewScreenStateChanger.markWhatsNewSeen()
        navigator.openBasket()
    }

    /**
     * APP_START is the same source that isPushGuideRequired and resolveStartupAction check.
     */
    fun requestPushPermission() {
        navigator.openPushNotificationPermission(PushNotificationPermissionSource.APP_START)
    }

    /**
     * Opens the notifications screen without changing any What's New state.
     */
    fun navigateToDefault() {
        navigator.openNotifications()
    }
}
