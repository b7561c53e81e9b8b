/*
 * Drives a settings screen: each SettingsAction passed to onAction either updates the
 * SettingsUiState held in a MutableStateFlow or sends a one-shot SettingsEvent through a Channel
 * that the screen collects as eventFlow, often after an analytics call. Store data arrives from
 * two streams started in onCreate: a coroutine flow of sync results and an RxJava stream of store
 * resources. Both write into myStoresHolder and into the my-store part of the UI state. RxJava
 * subscriptions are kept in a CompositeDisposable that is cleared in onCleared, while coroutine
 * work runs in viewModelScope. The store observers and the push-toggle refresh start only from the
 * lifecycle callbacks, so the instance must be registered as a lifecycle observer.
 */
package com.velvaren.syvazo.menu.settings.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.menu.settings.model.MyStoreStateHolder
import com.velvaren.syvazo.menu.settings.state.MyStoreUiState
import com.velvaren.syvazo.menu.settings.state.SettingsAppRateThumbSelection
import com.velvaren.syvazo.menu.settings.state.SettingsUiState
import com.velvaren.syvazo.menu.settings.state.updateAppRateThumbSelection
import com.velvaren.syvazo.menu.settings.state.updateMyStore
import com.velvaren.syvazo.menu.settings.state.updatePushNotifications
import com.velvaren.syvazo.menu.settings.state.updateThemeSubtitle
import com.velvaren.syvazo.menu.settings.usecase.SettingsUseCases
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction.*
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsEvent.*
import com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsFactories
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.velrator.VelraTorWrapper
import com.velvaren.syvazo.user.store.sync.SyncMyStoreSuccessResult
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

/**
 * Koin supplies the constructor dependencies; the analytics, resources, factories and use-case
 * groups are reached through their properties instead of being injected one by one.
 */
@KoinViewModel
internal class SettingsViewModel(
    private val analytics: SettingsAnalytics,
    private val bottomBarMenuItemStatusChanger: BottomBarMenuItemStatusChanger,
    private val factories: SettingsFactories,
    private val myStoresHolder: MyStoreStateHolder,
    private val notifications: AndroidPlatformNotifications,
    private val resources: SettingsResources,
    private val settings: VelvarenGdprSettingsFacade,
    private val velraTorWrapper: VelraTorWrapper,
    private val useCases: SettingsUseCases,
) : BaseViewModel(),
    DefaultLifecycleObserver {

    /**
     * The factory builds the starting state; later changes go through update helpers such as
     * updateMyStore, and uiStateFlow exposes the same state read-only.
     */
    private val mutableUiState = MutableStateFlow(factories.uiStateFactory.createInitialState())
    val uiStateFlow: StateFlow<SettingsUiState> = mutableUiState.asStateFlow()

    /**
     * With the default capacity a send suspends until a collector takes the event, so each event
     * is received once rather than replayed like state.
     */
    private val events = Channel<SettingsEvent>()
    val eventFlow: Flow<SettingsEvent> = events.receiveAsFlow()

    /**
     * clear() disposes the subscriptions it holds but leaves the container usable for later
     * additions.
     */
    private val disposables = CompositeDisposable()

    fun onAction(action: SettingsAction) {
        when (action) {
            // A dislike only marks the thumb selection; the email to support is sent only on the
            // follow-up contact-us action.
            OnAppDislikeClicked -> mutableUiState.updateAppRateThumbSelection(SettingsAppRateThumbSelection.DISLIKE)
            is OnAppDislikeContactUsClicked ->
                sendEvent(SendEmail(resources.supportEmailParams))
            OnAppLikeClicked -> onAppRateLikeClicked()
            OnContactUsClicked -> sendEvent(ContactUs)
            OnChangePasswordClicked -> openChangePassword()
            OnChatBotClicked -> openChatBot()
            is OnDarkModeOptionLabelUpdated -> updateDarkModeOptionLabel(action.type)
            OnDeliveryAddressesClicked -> sendEvent(DeliveryAddresses)
            OnEditAccountDataClicked -> openEditAccountData()
            OnVelvarenGoClicked -> openVelvarenGo()
            OnFrequentlyAskedQuestionsClicked -> openFaq()
            OnLawInformationClicked -> openLawInformation()
            OnMarketingConsentsClicked -> openMarketingConsents()
            OnMyPremiumClicked -> openMyPremium()
            OnMyStoreClicked -> openStoreChooser()
            OnAppThemeClicked -> sendEvent(AppTheme)
            OnProtectionProgramClicked -> openProtectionProgram()
            OnQuickReservationClicked -> openQuickReservation()
            OnReportAppErrorClicked -> openReportAppError()
            // Rebuilds the state from the stores already cached in myStoresHolder, without
            // fetching again.
            OnScreenReturn -> refreshUiState()
            is OnStoreSelected -> selectStore(action)
            OnInvoicesClicked -> sendEvent(Invoices)
            // The toggle changes no state here; the push decision waits for
            // OnPushPermissionChange, which carries the rationale flag.
            OnPushNotificationsToggled -> sendEvent(CheckPermissionRationale)
            is OnPushPermissionChange -> onPushPermissionChange(action.shouldShowRationale)
            OnBackClicked -> sendEvent(NavigateBack)
            OnPrivacySettingsClicked -> loadPrivacySettings()
            SignOffClicked -> sendEvent(DisplaySignOffDialog)
            LogoutUser -> logout()
            OnWhatsAppClicked -> openWhatsApp()
        }
    }

    /**
     * getPrivacySettingsArgs returns a Maybe, so if it completes empty neither handler runs and no
     * event is sent.
     */
    private fun loadPrivacySettings() {
        disposables.add(
            getPrivacySettingsArgs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onArgsRetrieved, ::onRetrieveArgsFailed)
        )
    }

    private fun onPushPermissionChange(showPermissionRationale: Boolean) {
        val pushEnabled = notifications.areNotificationsEnabled()
        // Analytics receives the negation of the current system setting, not the setting itself.
        analytics.appAnalytics.onAppValueChanged(!pushEnabled)
        handlePushPermission(pushEnabled, showPermissionRationale)
    }

    private fun handlePushPermission(pushEnabled: Boolean, showPermissionRationale: Boolean) {
        when {
            // For example, enabled=false with rationale=true opens system settings; only
            // enabled=false with rationale=false sends the runtime permission request.
            pushEnabled || showPermissionRationale -> sendEvent(OpenPushPermissionSystemSettings)
            else -> sendEvent(RequestPushPermission)
        }
    }

    private fun refreshUiState() {
        mutableUiState.update { state ->
            factories.uiStateFactory.withMyStores(state, myStoresHolder.stores)
        }
    }

    /**
     * This disposes only the RxJava work; the coroutines and the sync-flow collection run in
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Both observers write the my-store state, so whichever emits last decides what is shown.
        observeMyStoreSync()
        observeMyStores()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Read again on every resume, so the toggle and its status label reflect a change made in
        // system settings while the screen was hidden.
        val enabled = notifications.areNotificationsEnabled()
        mutableUiState.updatePushNotifications(enabled, resources.getToggleStatus(enabled))
    }

    /**
     * Returns the launched Job because the send may suspend until the screen collects the event.
     */
    fun sendEvent(event: SettingsEvent): Job {
        return viewModelScope.launch { events.send(event) }
    }

    /**
     * andThen runs signOut after unregistering the push token. Unregistering swallows its own
     * errors, so a failed unregistration still signs out. The error path still restarts to home.
     */
    private fun logout() {
        // The bottom bar is reset synchronously, before the sign-out chain is subscribed.
        bottomBarMenuItemStatusChanger.reset()
        // The app restarts to home whether or not signing out succeeded.
        disposables.add(
            useCases.unregisterMccPushToken()
                .andThen(useCases.signOut.signOut())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { sendEvent(RestartToHome) },
                    { sendEvent(RestartToHome) },
                )
        )
        // Runs right after subscribing, so the logout is tracked without waiting for the sign-out
        // result.
        velraTorWrapper.trackLogout(null)
    }

    /**
     * startWith puts a loading resource first, so the store section shows Loading before the
     * selection result arrives.
     */
    private fun selectStore(action: OnStoreSelected) {
        disposables.add(
            useCases.myStore
                .selectMyStore
                .observeMyStore(action.storeId)
                .startWith(Resource.loading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleMyStoreResource)
        )
    }

    /**
     * The three checks are independent: loading sets the spinner, data is saved, and an error
     * restores the UI from the stores in myStoresHolder and reports the failure.
     */
    private fun handleMyStoreResource(myStoresResource: Resource<MyStores>) {
        if (myStoresResource.isLoadingState()) {
            mutableUiState.updateMyStore(MyStoreUiState.Loading)
        }
        myStoresResource.data?.let(::saveMyStore)
        if (myStoresResource.error != null) {
            applyMyStores(myStoresHolder.stores)
            sendEvent(ChangeMyStoreError)
        }
    }

    private fun saveMyStore(myStores: MyStores) {
        // hasStore() is read before applyMyStores overwrites the holder, so analytics learns
        // whether a store existed before this change.
        myStores.primaryStore()?.let { store -> analytics.storeAnalytics.trackMyStoreChanged(myStoresHolder.hasStore(), store) }
        applyMyStores(myStores)
    }

    private fun applyMyStores(myStores: MyStores) {
        // The holder is written first and the UI is built from the same stores, so both stay in
        // step.
        myStoresHolder.setStores(myStores)
        val uiState = factories.myStoreFactory.createFromStores(myStores)
        mutableUiState.updateMyStore(uiState)
    }

    private fun openProtectionProgram() {
        analytics.protectionProgramAnalytics.trackProtectionProgramClicked()
        sendEvent(ProtectionProgram)
    }

    private fun onArgsRetrieved(args: GdprPrivacySettingsArgs) {
        // The analytics call comes before navigation and reports the args' source and version.
        analytics.gdprAnalytics.onPrivacySettingsShown(args.source, args.version)
        sendEvent(OpenGdprPrivacySettings(args))
    }

    private fun onRetrieveArgsFailed(throwable: Throwable) {
        // The throwable is wrapped in NoContentError, so the screen gets one error type for any
        // failure to load the settings.
        sendEvent(OpenGdprSettingsNoContentError(NoContentError(throwable)))
    }

    /**
     * The loaded settings data is labelled with APP_PRIVACY_SETTINGS as its source.
     */
    internal fun getPrivacySettingsArgs(): Maybe<GdprPrivacySettingsArgs> =
        settings
            .getPrivacySettings()
            .map { it.toPrivacySettingsArgs() }

    private fun GdprPrivacySettings.toPrivacySettingsArgs(): GdprPrivacySettingsArgs =
        GdprPrivacySettingsArgs(settings = data, source = PrivacySettingsSource.APP_PRIVACY_SETTINGS)

    private fun onAppRateLikeClicked() {
        // Unlike dislike, a like also asks the screen to open the app's store page right away.
        mutableUiState.updateAppRateThumbSelection(SettingsAppRateThumbSelection.LIKE)
        sendEvent(OpenApplicationInStore)
    }

    private fun observeMyStoreSync() {
        myStoresHolder
            .storesFlow
            .onEach { result ->
                if (result is SyncMyStoreSuccessResult) myStoresHolder.setStores(result.myStores)
                val state = factories.myStoreFactory.mapSyncResult(result)
                mutableUiState.updateMyStore(state)
            }.launchIn(viewModelScope)
    }

    private fun observeMyStores() {
        disposables.add(
            useCases.myStore
                .observeMyStores
                .observeStores()
                .startWith(Resource.loading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleMyStoreUpdate)
        )
    }

    /**
     * Unlike handleMyStoreResource, an error here falls back to the factory's default state and
     * sends no event.
     */
    private fun handleMyStoreUpdate(resource: Resource<MyStores>) {
        if (resource.isLoadingState()) {
            mutableUiState.updateMyStore(MyStoreUiState.Loading)
        }
        resource.data?.let { stores ->
            applyMyStores(stores)
        }
        if (resource.error != null) {
            mutableUiState.updateMyStore(factories.myStoreFactory.createDefaultState())
        }
    }

    private fun openReportAppError() {
        analytics.accountAnalytics.trackReportIssueClick()
        sendEvent(ReportAppError(factories.emailParamsFactory.createEmailParams()))
    }

    private fun openStoreChooser() {
        // Tracks whether a store was already set, then passes the currently held stores to the
        // chooser.
        analytics.storeAnalytics.trackMyStoreSetStatus(myStoresHolder.hasStore())
        sendEvent(OpenStoreChooser(myStoresHolder.stores))
    }

    private fun openMarketingConsents() {
        analytics.accountAnalytics.trackMyConsents()
        sendEvent(MyAgreements)
    }

    private fun updateDarkModeOptionLabel(type: Int) {
        // type is used as an index into AppDarkModeType.entries: 0 gives the first entry, and a
        // value outside the entries range throws IndexOutOfBoundsException.
        val label = resources.getDarkModeLabel(AppDarkModeType.entries[type])
        mutableUiState.updateThemeSubtitle(label)
    }

    private fun openLawInformation() {
        analytics.accountAnalytics.trackLegalInfoClick()
        sendEvent(LawInformation)
    }

    private fun openFaq() {
        analytics.accountAnalytics.trackHelpClick()
        sendEvent(FrequentlyAskedQuestions)
    }

    private fun openVelvarenGo() {
        analytics.accountAnalytics.trackMyAudiobooksAndEbooks()
        sendEvent(VelvarenGo)
    }

    private fun openQuickReservation() {
        analytics.ccAnalytics.trackQuickReservation()
        sendEvent(QuickReservation)
    }

    private fun openMyPremium() {
        analytics.subscriptionAnalytics.trackMyPremium()
        sendEvent(MyPremium)
    }

    private fun openChatBot() {
        analytics.accountAnalytics.trackChatBegin()
        sendEvent(ChatBot)
    }

    private fun openWhatsApp() {
        analytics.accountAnalytics.trackWhatsAppClick()
        // The number is read synchronously when the item is clicked and passed along with the
        // event.
        sendEvent(OpenWhatsApp(useCases.retrieveWhatsAppNumber.execute()))
    }

    private fun openChangePassword() {
        analytics.accountAnalytics.trackChangePasswordClick()
        sendEvent(ChangePassword)
    }

    private fun openEditAccountData() {
        analytics.accountAnalytics.trackMyPersonalDataChangeClick()
        sendEvent(EditAccountData)
    }
}
