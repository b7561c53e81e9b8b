/*
 * Registers the shared dependencies of the common layer in one Koin module: `single` entries,
 * `factory` entries and Android view models. Helpers written as `Scope` extensions build one
 * object and resolve its constructor arguments with `get()` at the moment it is requested. Helpers
 * written as `Module` extensions add their own definitions instead of being wrapped in `single` or
 * `factory`. Qualifiers keep some bindings apart. The Moshi instance and the two DataStores are
 * registered under qualifiers, and the objects that use them must ask with the same qualifier.
 * Koin resolves each definition only when it is requested, so the order of entries in the block
 * does not change which dependency is found.
 */
package com.velvaren.syvazo.common

import com.velvaren.syvazo.common.accessibility.AccessibilityResolver
import com.velvaren.syvazo.common.analytics.BannerAnalyticsRepository
import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialCache
import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialPrefs
import com.velvaren.syvazo.common.barcode.BarcodeSize
import com.velvaren.syvazo.common.button.VelvarenButtonStyleConverter
import com.velvaren.syvazo.common.date.SystemDateTimeProvider
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.common.error.business.viewmodel.BusinessErrorArgs
import com.velvaren.syvazo.common.error.business.viewmodel.BusinessErrorViewEntityFactory
import com.velvaren.syvazo.common.error.business.viewmodel.BusinessErrorViewModel
import com.velvaren.syvazo.common.error.maintenancebreak.viewmodel.MaintenanceBreakErrorArgs
import com.velvaren.syvazo.common.error.maintenancebreak.viewmodel.MaintenanceBreakErrorViewModel
import com.velvaren.syvazo.common.error.networkconnection.viewmodel.NetworkConnectionErrorArgs
import com.velvaren.syvazo.common.error.networkconnection.viewmodel.NetworkConnectionErrorViewModel
import com.velvaren.syvazo.common.error.unauthorizedlink.viewmodel.UnauthorizedLinkErrorViewModel
import com.velvaren.syvazo.common.funds.FundsTokenCoordinator
import com.velvaren.syvazo.common.funds.FundsTokenResources
import com.velvaren.syvazo.common.markup.SpannableResources
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.common.navigation.AppNotificationIntentFactory
import com.velvaren.syvazo.common.navigation.CommonSystemNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodResolver
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsCache
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsPrefs
import com.velvaren.syvazo.common.searchbar.SearchBarNavigator
import com.velvaren.syvazo.common.share.CreateSharingIntent
import com.velvaren.syvazo.common.shortcuts.ShortcutsManager
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.common.subscription.ObservePremiumBenefitsCard
import com.velvaren.syvazo.common.systemservice.CopyTextToClipboardUseCase
import com.velvaren.syvazo.common.url.ValidateExternalUrl
import com.velvaren.syvazo.common.view.navigation.panel.model.MarkupTextHighlighter
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.ScannerToolbarController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.TapToSearchToolbarViewModel
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.TwoTabsToolbarPanelViewModel
import com.velvaren.syvazo.common.view.view.ToastFactory
import com.velvaren.syvazo.common.viewmodel.ContentFragmentSharedViewModel
import com.velvaren.syvazo.common.viewmodel.ContentFragmentViewModel
import com.velvaren.syvazo.common.viewmodel.PanelActivityViewModel
import com.velvaren.syvazo.domain.datetime.TimestampGenerator
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * A `single` entry gives one shared instance per Koin container, built on first request. A
 * `factory` entry builds a new instance on every injection, so its objects must not be relied on
 * to share state.
 */
val commonModule = module {
    factoryOf(::ValidateExternalUrl)
    // These helpers register their own bindings, so they are called directly rather than inside
    // `single` or `factory`.
    createFundsTokenCoordinator()
    createFundsTokenManager()
    createRegulationsPrefs()
    createRegulationsCache()
    // This wrapper is shared, and the system navigator and accessibility resolver both receive it.
    single { createApplicationContextWrapper() }
    single { provideSharingIntent() }
    single { providePanelActivityNavigator() }
    single { provideAppIdGenerator() }
    // `singleOf` builds `AppInfoProvider` from its constructor and resolves every parameter by
    // type.
    singleOf(::AppInfoProvider)
    single { provideDiagnosticInfoGenerator() }
    single { createToastFactory() }
    // This is bound under the `SystemNavigator` return type, so code must ask for
    // `SystemNavigator`, not `CommonSystemNavigator`.
    single { createSystemNavigator() }
    single { createAppUpdateChecker() }
    single { createTimestampGenerator() }
    single { createSpannableResources() }
    single { createAppNotificationIntentFactory() }
    single { createSystemDateTimeProvider() }
    single { createAppInBackgroundTimeCalculator() }
    single { createChosenPaymentMethodResolver() }
    single { createAccessibilityResolver() }
    single { createVelvarenButtonStyleConverter() }
    single { createShortcutsManager() }
    singleOf(::LoadSubscriptionProfile)
    single { createObservePremiumBenefitsCard() }
    // Moshi is bound only under this qualifier, so an unqualified request for `Moshi` does not
    // match this entry.
    single(Qualifiers.moshiQualifier()) { createMoshi() }
    single { createJsonParser() }
    // The entries from here to `MarkupTextHighlighter` are factories, so each injection point gets
    // its own instance.
    factory { createBannerAnalyticsRepository() }
    factory { createScannerToolbarController() }
    factory { createCopyTextToClipboardUseCase() }
    factory { createSearchBarNavigator() }
    factory { createDownloadEnergyClass() }
    factory { createBusinessErrorViewEntityFactory() }
    factory { createBarcodeSize() }
    factoryOf(::MarkupTextHighlighter)
    // The view-model helpers below register with Koin's `viewModel` DSL. Instances are then held
    // by the requesting `ViewModelStoreOwner` instead of being cached by Koin like singles.
    createPanelActivityViewModel()
    createTwoTabsToolbarPanelViewModel()
    createContentFragmentViewModel()
    createContentFragmentSharedViewModel()
    createTapToSearchToolbarViewModel()
    createStandardToolbarViewModel()
    createUnauthorizedLinkErrorViewModel()
    createNetworkConnectionErrorViewModel()
    createMaintenanceBreakErrorViewModel()
    createBusinessErrorViewModel()
    createAvailableFundsTutorialPrefs()
}

/**
 * `context` is resolved by the parameter's declared type when the single is first created.
 */
private fun Scope.provideSharingIntent(): CreateSharingIntent =
    CreateSharingIntent(context = get())

private fun providePanelActivityNavigator(): PanelActivityNavigator =
    PanelActivityNavigator()

private fun provideAppIdGenerator(): AppIdGenerator =
    AppIdGenerator()

/**
 * Both `get()` calls infer their types from the constructor parameters, so reordering the
 * parameters changes what each call resolves.
 */
private fun Scope.provideDiagnosticInfoGenerator(): DiagnosticInfoGenerator =
    DiagnosticInfoGenerator(get(), get())

/**
 * `UnauthorizedLinkErrorViewModel` takes no runtime arguments, unlike the other error view models
 * below.
 */
private fun Module.createUnauthorizedLinkErrorViewModel() {
    viewModel { UnauthorizedLinkErrorViewModel(get()) }
}

private fun Module.createNetworkConnectionErrorViewModel() {
    // The destructured `args` must be supplied through `parametersOf` when the view model is
    // injected; if it is not, Koin cannot resolve this definition.
    viewModel { (args: NetworkConnectionErrorArgs) ->
        NetworkConnectionErrorViewModel(args, get(), get(), get())
    }
}

private fun Module.createMaintenanceBreakErrorViewModel() {
    // As with the network error screen, `MaintenanceBreakErrorArgs` comes from the caller and the
    // remaining two dependencies come from the container.
    viewModel { (args: MaintenanceBreakErrorArgs) ->
        MaintenanceBreakErrorViewModel(args, get(), get())
    }
}

private fun Module.createBusinessErrorViewModel() {
    // `BusinessErrorArgs` comes from the caller, and the other three dependencies are resolved by
    // type. One of them can be the `BusinessErrorViewEntityFactory` factory declared in this
    // module.
    viewModel { (args: BusinessErrorArgs) ->
        BusinessErrorViewModel(args, get(), get(), get())
    }
}

private fun Module.createFundsTokenCoordinator() {
    // `FundsTokenResources` is also a factory, so every coordinator built here receives a fresh
    // resources object.
    factory { FundsTokenCoordinator(fragmentProvider = get(), fundsTokenResources = get()) }
}

private fun Module.createFundsTokenManager() {
    // Despite the helper's name, this registers `FundsTokenResources`.
    factory { FundsTokenResources() }
}

private fun Scope.createToastFactory(): ToastFactory {
    return ToastFactory(get())
}

/**
 * The navigator depends on the context wrapper, app info provider, diagnostic generator, toast
 * factory and sharing-intent singles from this module, plus an `errorAnalytics` binding resolved
 * by type.
 */
private fun Scope.createSystemNavigator(): SystemNavigator {
    return CommonSystemNavigator(
        appContextWrapper = get(),
        appInfoProvider = get(),
        diagnosticInfoGenerator = get(),
        toastFactory = get(),
        createSharingIntent = get(),
        errorAnalytics = get()
    )
}

private fun Scope.createAppUpdateChecker(): AppUpdateChecker {
    return AppUpdateChecker(get(), get(), get())
}

private fun createTimestampGenerator(): TimestampGenerator {
    return TimestampGenerator()
}

private fun Scope.createSpannableResources(): SpannableResources {
    return SpannableResources(get(), get(), get())
}

private fun createAppNotificationIntentFactory(): AppNotificationIntentFactory {
    return AppNotificationIntentFactory()
}

private fun createSystemDateTimeProvider(): SystemDateTimeProvider {
    return SystemDateTimeProvider()
}

/**
 * The calculator reads time through the shared `SystemDateTimeProvider` single, so both use the
 * same instance.
 */
private fun Scope.createAppInBackgroundTimeCalculator(): AppInBackgroundTimeCalculator {
    return AppInBackgroundTimeCalculator(systemDateTimeProvider = get())
}

private fun Module.createAvailableFundsTutorialPrefs() {
    // The DataStore is registered as a factory, so each resolution calls `createDataStore` again.
    // `androidContext()` requires Koin to have been started with an Android context.
    factory(AvailableFundsTutorialPrefs.tutorialQualifier) {
        AvailableFundsTutorialPrefs().createDataStore(context = androidContext())
    }
    // The cache has to ask with `tutorialQualifier`; an unqualified request would not match the
    // DataStore registered above.
    factory { AvailableFundsTutorialCache(availableFundsTutorialDataStore = get(AvailableFundsTutorialPrefs.tutorialQualifier)) }
}

private fun Scope.createChosenPaymentMethodResolver(): ChosenPaymentMethodResolver {
    return ChosenPaymentMethodResolver(errorAnalytics = get())
}

private fun Scope.createAccessibilityResolver(): AccessibilityResolver {
    return AccessibilityResolver(
        applicationContextWrapper = get(),
        accessibilityAnalytics = get()
    )
}

private fun Module.createRegulationsPrefs() {
    // Same pattern as the tutorial prefs: the DataStore sits under
    // `RegulationsPrefs.getQualifier()` and is built again on each resolution.
    factory(RegulationsPrefs.getQualifier()) {
        RegulationsPrefs().getDataStore(context = androidContext())
    }
}

private fun Module.createRegulationsCache() {
    // `RegulationsCache` resolves the DataStore with the same qualifier, which is what links these
    // two helpers.
    factory { RegulationsCache(regulationsDataStore = get(RegulationsPrefs.getQualifier())) }
}

private fun createVelvarenButtonStyleConverter(): VelvarenButtonStyleConverter {
    return VelvarenButtonStyleConverter()
}

private fun Scope.createShortcutsManager(): ShortcutsManager {
    // Both arguments are resolved by the declared types of `entrypoint` and `wrapped`.
    return ShortcutsManager(
        entrypoint = get(),
        wrapped = get()
    )
}

private fun Scope.createObservePremiumBenefitsCard(): ObservePremiumBenefitsCard {
    // `readFeaturedCards` is resolved by type each time this single is first created.
    return ObservePremiumBenefitsCard(readFeaturedCards = get())
}

private fun createMoshi(): Moshi {
    // No custom adapters are added here, so the parser has only what this plain builder provides.
    return Moshi.Builder().build()
}

private fun Scope.createJsonParser(): JsonParser {
    // The explicit qualifier is required, because Moshi is bound only under it.
    return JsonParser(moshi = get(Qualifiers.moshiQualifier()))
}

private fun Scope.createApplicationContextWrapper(): ApplicationContextWrapper {
    return ApplicationContextWrapper(get())
}

private fun createBannerAnalyticsRepository(): BannerAnalyticsRepository {
    return BannerAnalyticsRepository()
}

/**
 * This is a factory, so each toolbar gets its own controller with freshly resolved navigator,
 * analytics and remote config.
 */
private fun Scope.createScannerToolbarController(): ScannerToolbarController {
    return ScannerToolbarController(
        appNavigator = get(),
        scanCodeAnalytics = get(),
        remoteConfig = get()
    )
}

private fun createCopyTextToClipboardUseCase(): CopyTextToClipboardUseCase {
    return CopyTextToClipboardUseCase()
}

private fun Scope.createSearchBarNavigator(): SearchBarNavigator {
    // Only the app navigator is injected, and it is resolved by type.
    return SearchBarNavigator(appNavigator = get())
}

private fun Scope.createDownloadEnergyClass(): DownloadEnergyClass {
    return DownloadEnergyClass(get())
}

private fun createBusinessErrorViewEntityFactory(): BusinessErrorViewEntityFactory {
    return BusinessErrorViewEntityFactory()
}

private fun Scope.createBarcodeSize(): BarcodeSize {
    // `BarcodeSize` receives whatever is bound for its `context` parameter type. Because this is a
    // factory, that context is resolved again on every injection.
    return BarcodeSize(context = get())
}

private fun Module.createPanelActivityViewModel() {
    // These toolbar and panel view models have no constructor dependencies, so Koin only manages
    // their lifecycle.
    viewModel { PanelActivityViewModel() }
}

private fun Module.createTwoTabsToolbarPanelViewModel() {
    viewModel { TwoTabsToolbarPanelViewModel() }
}

private fun Module.createContentFragmentViewModel() {
    // Both dependencies are resolved by constructor parameter type when the owner first requests
    // the view model.
    viewModel { ContentFragmentViewModel(get(), get()) }
}

private fun Module.createContentFragmentSharedViewModel() {
    viewModel { ContentFragmentSharedViewModel() }
}

private fun Module.createTapToSearchToolbarViewModel() {
    // As with `ContentFragmentViewModel`, the two positional `get()` calls follow the
    // constructor's parameter order.
    viewModel { TapToSearchToolbarViewModel(get(), get()) }
}

private fun Module.createStandardToolbarViewModel() {
    viewModel { StandardToolbarViewModel() }
}
