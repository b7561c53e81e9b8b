/*
 * Registers the Android implementations of the platform analytics interfaces with the Koin
 * container, so a caller asks for an interface and receives the Android class.
 * getAndroidPlatformAnalyticsModule builds one module that first includes the flavor module. It
 * then declares helper factories, singleton trackers bound to their interfaces, a few trackers
 * built per request, and a qualified sign-out action. Koin fills each constructor parameter by
 * type from the same container when an instance is first needed. So every type these constructors
 * take must be declared here, in the included flavor module, or in another module loaded into the
 * same application.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.AccessibilityAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.AccountAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.AddressAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.AdsPlacementAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.AppAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.AppInstallIdAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.AppLinkAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.AvailableFundsAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.BannerBoxAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.BarcodeConnectionAvailabilityAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.BenefitZoneAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.BestsellersAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.BottomSheetMessageAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.CCAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ChatbotAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ClientCodeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ConditionInfoAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.CouponCenterAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.DarkModeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.SyvaZoRecommendationAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.FormAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.GdprAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.GeoMapAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.HomeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.InfoBannerAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.InfoPointAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.InfoPopUpAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.LaunchModeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ListingAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.LoginAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.MCCAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.OnboardingAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.OnlineOrderAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.OrderProductsAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.PaymentAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.PermissionAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.PopoverAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ProductCategoriesAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ProductOutletOffersAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ProductVariantAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.PromotionAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ProtectionProgramImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.PurchaseAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.PurchaseOrderAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ReviewAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ScanCodeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.SearchAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ShoppingListAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ShortcutAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.StoreAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.StoreModeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.StoreModeOnboardingAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.StoreModePurchaseAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.SubscriptionAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.SubscriptionFreeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.ProductFiltersAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.UpsellAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.UserIdAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.UserPropertiesAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.WidgetPremiumAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.box.grid.GridBoxAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.box.shortcuts.ShortcutsBoxAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.branch.BranchAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.branch.BranchSessionAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.branch.purchase.ConfigurePurchaseBranchAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.branch.purchase.PurchaseBranchAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.branch.usecase.LogoutFromBranch
import com.velvaren.syvazo.androidplatformanalytics.internal.branch.usecase.ToggleBranchAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.branch.usecase.UpdateBranchIdentity
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.AppLinkToAnalyticsLaunchModeConverter
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.LaunchModeAnalyticsConsumer
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.NotificationToAnalyticsLaunchModeConverter
import com.velvaren.syvazo.androidplatformanalytics.internal.product.AddToCartAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.product.CartSelectionAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.product.DefaultBoxCartAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.product.ProductAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.product.RemoveFromCartAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.product.SelectProductAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.product.SliderBoxAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.product.ViewProductListAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.AddToCartFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.LinkMoreFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.RemoveFromCartFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.SelectItemFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.ViewItemListFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListId
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListName
import com.velvaren.syvazo.androidplatformanalytics.internal.screen.DynamicScreenAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.usecase.LogOnInvalidUserIdIfNeeded
import com.velvaren.syvazo.androidplatformanalytics.internal.util.SessionStartEventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserIdSetter
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignOut
import com.velvaren.syvazo.platformanalytics.AccessibilityAnalytics
import com.velvaren.syvazo.platformanalytics.AccountAnalytics
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.AddressAnalytics
import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics
import com.velvaren.syvazo.platformanalytics.AppAnalytics
import com.velvaren.syvazo.platformanalytics.AppInstallIdAnalytics
import com.velvaren.syvazo.platformanalytics.AppLinkAnalytics
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import com.velvaren.syvazo.platformanalytics.BannerBoxAnalytics
import com.velvaren.syvazo.platformanalytics.BarcodeConnectionAvailabilityAnalytics
import com.velvaren.syvazo.platformanalytics.BenefitZoneAnalytics
import com.velvaren.syvazo.platformanalytics.BestsellersAnalytics
import com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics
import com.velvaren.syvazo.platformanalytics.BoxCartAnalytics
import com.velvaren.syvazo.platformanalytics.CCAnalytics
import com.velvaren.syvazo.platformanalytics.CartSelectionAnalytics
import com.velvaren.syvazo.platformanalytics.ChatbotAnalytics
import com.velvaren.syvazo.platformanalytics.ClientCodeAnalytics
import com.velvaren.syvazo.platformanalytics.ConditionInfoAnalytics
import com.velvaren.syvazo.platformanalytics.CouponCenterAnalytics
import com.velvaren.syvazo.platformanalytics.DarkModeAnalytics
import com.velvaren.syvazo.platformanalytics.DynamicScreenAnalytics
import com.velvaren.syvazo.platformanalytics.SyvaZoRecommendationAnalytics
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import com.velvaren.syvazo.platformanalytics.GdprAnalytics
import com.velvaren.syvazo.platformanalytics.GeoMapAnalytics
import com.velvaren.syvazo.platformanalytics.GridBoxAnalytics
import com.velvaren.syvazo.platformanalytics.HomeAnalytics
import com.velvaren.syvazo.platformanalytics.InfoBannerAnalytics
import com.velvaren.syvazo.platformanalytics.InfoPointAnalytics
import com.velvaren.syvazo.platformanalytics.InfoPopUpAnalytics
import com.velvaren.syvazo.platformanalytics.LaunchModeAnalytics
import com.velvaren.syvazo.platformanalytics.ListingAnalytics
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.platformanalytics.MCCAnalytics
import com.velvaren.syvazo.platformanalytics.OnboardingAnalytics
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import com.velvaren.syvazo.platformanalytics.OrderProductsAnalytics
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.platformanalytics.PlatformMSiteAnalytics
import com.velvaren.syvazo.platformanalytics.PopoverAnalytics
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.ProductCategoriesAnalytics
import com.velvaren.syvazo.platformanalytics.ProductOutletOffersAnalytics
import com.velvaren.syvazo.platformanalytics.ProductVariantAnalytics
import com.velvaren.syvazo.platformanalytics.PromotionAnalytics
import com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseOrderAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.platformanalytics.ScanCodeAnalytics
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics
import com.velvaren.syvazo.platformanalytics.ShortcutAnalytics
import com.velvaren.syvazo.platformanalytics.ShortcutsBoxAnalytics
import com.velvaren.syvazo.platformanalytics.SliderBoxAnalytics
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModeOnboardingAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionFreeAnalytics
import com.velvaren.syvazo.platformanalytics.ProductFiltersAnalytics
import com.velvaren.syvazo.platformanalytics.UpsellAnalytics
import com.velvaren.syvazo.platformanalytics.ViewProductListAnalytics
import com.velvaren.syvazo.platformanalytics.WidgetPremiumAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchSessionAnalytics
import com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchAnalytics
import com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchIdentity

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Each call runs the module builder again and returns a new Module object holding the same
 * definitions. The result should therefore be handed to Koin once, since loading two results would
 * declare every type twice.
 */
public fun getAndroidPlatformAnalyticsModule() = module {
    // includes makes flavorAndroidPlatformAnalyticsModule load whenever this module is loaded, so
    // a caller lists only this module. Definitions from both end up in one container and may
    // depend on each other in either direction.
    includes(flavorAndroidPlatformAnalyticsModule)

    // The builders and formatters declared here use factoryOf, so every injection point gets its
    // own new instance and no instance is shared between users. They are registered only under
    // their own class, so a constructor elsewhere must name the concrete factory or formatter type
    // to receive one.
    factoryOf(::AddToCartFactory)
    factoryOf(::FormatListId)
    factoryOf(::FormatListName)
    factoryOf(::LinkMoreFactory)
    // LogOnInvalidUserIdIfNeeded is a plain factory registered by its concrete type, so a fresh
    // instance is built for every class that takes it in its constructor.
    factoryOf(::LogOnInvalidUserIdIfNeeded)
    factoryOf(::RemoveFromCartFactory)
    factoryOf(::SelectItemFactory)
    factoryOf(::ViewItemListFactory)

    // singleOf with bind registers one lazily created instance under two keys, GdprAnalyticsImpl
    // and GdprAnalytics. Asking for either returns the very same object, so any state held by the
    // implementation is shared for the lifetime of the container. Most entries below follow this
    // pattern.
    singleOf(::GdprAnalyticsImpl) { bind<GdprAnalytics>() }

    // The four helpers starting here are singletons registered only under their concrete class,
    // with no interface binding. A consumer must name the concrete type to receive them, and all
    // consumers share one instance.
    singleOf(::UserIdSetter)

    singleOf(::SessionStartEventLogger)

    singleOf(::UserIdAnalytics)

    singleOf(::UserPropertiesAnalytics)

    singleOf(::AdsPlacementAnalyticsImpl) { bind<AdsPlacementAnalytics>() }

    singleOf(::LoginAnalyticsImpl) { bind<LoginAnalytics>() }

    singleOf(::PermissionAnalyticsImpl) { bind<PermissionAnalytics>() }

    singleOf(::CCAnalyticsImpl) { bind<CCAnalytics>() }

    singleOf(::SearchAnalyticsImpl) { bind<SearchAnalytics>() }

    singleOf(::PaymentAnalyticsImpl) { bind<PaymentAnalytics>() }

    singleOf(::PurchaseAnalyticsImpl) { bind<PurchaseAnalytics>() }

    singleOf(::PurchaseOrderAnalyticsImpl) { bind<PurchaseOrderAnalytics>() }

    singleOf(::HomeAnalyticsImpl) { bind<HomeAnalytics>() }

    singleOf(::PopoverAnalyticsImpl) { bind<PopoverAnalytics>() }

    singleOf(::ShoppingListAnalyticsImpl) { bind<ShoppingListAnalytics>() }

    singleOf(::OnlineOrderAnalyticsImpl) { bind<OnlineOrderAnalytics>() }

    singleOf(::UpsellAnalyticsImpl) { bind<UpsellAnalytics>() }

    singleOf(::StoreAnalyticsImpl) { bind<StoreAnalytics>() }

    // The three store mode trackers here are separate singles, each bound to its own interface, so
    // none of them shares an instance or state with the others.
    singleOf(::StoreModeAnalyticsImpl) { bind<StoreModeAnalytics>() }

    singleOf(::StoreModeOnboardingAnalyticsImpl) { bind<StoreModeOnboardingAnalytics>() }

    singleOf(::StoreModePurchaseAnalyticsImpl) { bind<StoreModePurchaseAnalytics>() }

    // NotificationToAnalyticsLaunchModeConverter is a singleton without an interface binding, so
    // it is reachable only through its concrete class, for example as a constructor parameter of
    // another definition in this container.
    singleOf(::NotificationToAnalyticsLaunchModeConverter)

    // The class name differs from its interface here: ProtectionProgramImpl is what requests for
    // ProtectionProgramAnalytics receive, and resolving ProtectionProgramImpl directly yields the
    // same singleton.
    singleOf(::ProtectionProgramImpl) { bind<ProtectionProgramAnalytics>() }

    singleOf(::SubscriptionAnalyticsImpl) { bind<SubscriptionAnalytics>() }
    // SubscriptionFreeAnalyticsImpl is a separate single from SubscriptionAnalyticsImpl, so the
    // two trackers keep independent instances even though they are declared side by side.
    singleOf(::SubscriptionFreeAnalyticsImpl) { bind<SubscriptionFreeAnalytics>() }
    // Bound by no module of the first commit; the filters screen asks for it.
    singleOf(::ProductFiltersAnalyticsImpl) { bind<ProductFiltersAnalytics>() }

    singleOf(::FormAnalyticsImpl) { bind<FormAnalytics>() }

    singleOf(::BenefitZoneAnalyticsImpl) { bind<BenefitZoneAnalytics>() }

    singleOf(::AccountAnalyticsImpl) { bind<AccountAnalytics>() }

    singleOf(::AddressAnalyticsImpl) { bind<AddressAnalytics>() }

    singleOf(::ScanCodeAnalyticsImpl) { bind<ScanCodeAnalytics>() }

    singleOf(::BannerBoxAnalyticsImpl) { bind<BannerBoxAnalytics>() }

    singleOf(::ListingAnalyticsImpl) { bind<ListingAnalytics>() }

    singleOf(::MCCAnalyticsImpl) { bind<MCCAnalytics>() }

    singleOf(::ReviewAnalyticsImpl) { bind<ReviewAnalytics>() }

    singleOf(::AccessibilityAnalyticsImpl) { bind<AccessibilityAnalytics>() }

    singleOf(::ChatbotAnalyticsImpl) { bind<ChatbotAnalytics>() }

    singleOf(::AppLinkAnalyticsImpl) { bind<AppLinkAnalytics>() }

    singleOf(::DynamicScreenAnalyticsImpl) { bind<DynamicScreenAnalytics>() }

    singleOf(::BestsellersAnalyticsImpl) { bind<BestsellersAnalytics>() }

    singleOf(::BottomSheetMessageAnalyticsImpl) { bind<BottomSheetMessageAnalytics>() }

    singleOf(::GeoMapAnalyticsImpl) { bind<GeoMapAnalytics>() }

    // BranchAnalyticsImpl is one shared instance behind BranchAnalytics; the branch session,
    // purchase and use-case definitions further down are separate singletons with their own keys.
    singleOf(::BranchAnalyticsImpl) { bind<BranchAnalytics>() }

    // ConfigurePurchaseBranchAnalytics is the object handed out for PurchaseBranchAnalytics.
    // Because it is a single, any state it holds is visible through every reference to
    // PurchaseBranchAnalytics.
    singleOf(::ConfigurePurchaseBranchAnalytics) { bind<PurchaseBranchAnalytics>() }

    singleOf(::OnboardingAnalyticsImpl) { bind<OnboardingAnalytics>() }

    singleOf(::ProductVariantAnalyticsImpl) { bind<ProductVariantAnalytics>() }

    singleOf(::InfoPointAnalyticsImpl) { bind<InfoPointAnalytics>() }

    singleOf(::ShortcutAnalyticsImpl) { bind<ShortcutAnalytics>() }

    singleOf(::AvailableFundsAnalyticsImpl) { bind<AvailableFundsAnalytics>() }

    singleOf(::DarkModeAnalyticsImpl) { bind<DarkModeAnalytics>() }

    singleOf(::AppInstallIdAnalyticsImpl) { bind<AppInstallIdAnalytics>() }

    // AppAnalyticsImpl and the next two entries use factoryOf with bind, so each request for the
    // interface constructs a new implementation. Fields set on one instance are not seen by
    // another, unlike the singletons around them, and changing one of these to singleOf would make
    // all callers share one object.
    factoryOf(::AppAnalyticsImpl) { bind<AppAnalytics>() }

    factoryOf(::InfoPopUpAnalyticsImpl) { bind<InfoPopUpAnalytics>() }

    factoryOf(::SyvaZoRecommendationAnalyticsImpl) { bind<SyvaZoRecommendationAnalytics>() }

    singleOf(::WidgetPremiumAnalyticsImpl) { bind<WidgetPremiumAnalytics>() }

    singleOf(::ProductCategoriesAnalyticsImpl) { bind<ProductCategoriesAnalytics>() }

    singleOf(::ConditionInfoAnalyticsImpl) { bind<ConditionInfoAnalytics>() }

    singleOf(::OrderProductsAnalyticsImpl) { bind<OrderProductsAnalytics>() }

    // The slider, shortcuts and grid box trackers come from different subpackages but are
    // registered the same way, one shared instance per interface.
    singleOf(::SliderBoxAnalyticsImpl) { bind<SliderBoxAnalytics>() }

    singleOf(::ClientCodeAnalyticsImpl) { bind<ClientCodeAnalytics>() }

    singleOf(::BarcodeConnectionAvailabilityAnalyticsImpl) { bind<BarcodeConnectionAvailabilityAnalytics>() }

    singleOf(::ShortcutsBoxAnalyticsImpl) { bind<ShortcutsBoxAnalytics>() }

    singleOf(::GridBoxAnalyticsImpl) { bind<GridBoxAnalytics>() }

    singleOf(::CouponCenterAnalyticsImpl) { bind<CouponCenterAnalytics>() }

    // DefaultBoxCartAnalytics is the single bound to BoxCartAnalytics; its class name does not
    // follow the Impl suffix used elsewhere, so look it up by interface when locating it.
    singleOf(::DefaultBoxCartAnalytics) { bind<BoxCartAnalytics>() }

    // The sign-out action is registered under the qualifier LogoutFromBranch.logoutQualifier and
    // typed as AsynchronousActionAfterSignOut. It is found only by code that asks for that
    // interface with this exact qualifier; an unqualified request for
    // AsynchronousActionAfterSignOut does not match it. Using factory means a new LogoutFromBranch
    // is made on each such request.
    factory<AsynchronousActionAfterSignOut>(LogoutFromBranch.logoutQualifier) {
        // get() resolves the branch argument by the parameter's declared type from the same
        // container at creation time. If no definition of that type is loaded, Koin throws when
        // the action is first requested, not when the module loads.
        LogoutFromBranch(branch = get())
    }

    // AppLinkToAnalyticsLaunchModeConverter, like the notification converter above and
    // LaunchModeAnalyticsConsumer below, is a singleton exposed only by its concrete type.
    singleOf(::AppLinkToAnalyticsLaunchModeConverter)

    singleOf(::BranchSessionAnalyticsImpl) { bind<BranchSessionAnalytics>() }

    singleOf(::LaunchModeAnalyticsConsumer)

    // LaunchModeAnalyticsImpl is a single bound to LaunchModeAnalytics. If its constructor takes
    // the converters or the consumer, it receives the shared singletons declared in this module
    // rather than copies of its own.
    singleOf(::LaunchModeAnalyticsImpl) { bind<LaunchModeAnalytics>() }

    singleOf(::PlatformMSiteAnalyticsImpl) { bind<PlatformMSiteAnalytics>() }

    singleOf(::PromotionAnalyticsImpl) { bind<PromotionAnalytics>() }

    // The two branch use cases here are published under interfaces whose names differ from the
    // classes: ToggleBranchAnalytics answers requests for ManageBranchAnalytics, and
    // UpdateBranchIdentity answers ManageBranchIdentity.
    singleOf(::ToggleBranchAnalytics) { bind<ManageBranchAnalytics>() }

    singleOf(::UpdateBranchIdentity) { bind<ManageBranchIdentity>() }

    // From here on the product and cart trackers are singletons. Any of the factories declared at
    // the top that these constructors take is resolved once, when the singleton is first created,
    // so the singleton keeps that factory instance for its whole life.
    singleOf(::AddToCartAnalyticsImpl) { bind<AddToCartAnalytics>() }

    singleOf(::CartSelectionAnalyticsImpl) { bind<CartSelectionAnalytics>() }

    singleOf(::InfoBannerAnalyticsImpl) { bind<InfoBannerAnalytics>() }

    // ProductAnalyticsImpl is registered under both its class and ProductAnalytics, and both keys
    // return the one instance created on first request.
    singleOf(::ProductAnalyticsImpl) { bind<ProductAnalytics>() }

    singleOf(::ProductOutletOffersAnalyticsImpl) { bind<ProductOutletOffersAnalytics>() }

    singleOf(::RemoveFromCartAnalyticsImpl) { bind<RemoveFromCartAnalytics>() }

    singleOf(::SelectProductAnalyticsImpl) { bind<SelectProductAnalytics>() }

    // Koin reports a missing binding only when some class actually requests the type. So an entry
    // can be added anywhere in this block, and an interface left unbound shows up as a failure at
    // the first injection that needs it.
    singleOf(::ViewProductListAnalyticsImpl) { bind<ViewProductListAnalytics>() }
}
