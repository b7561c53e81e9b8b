/*
 * Registers the product feature's objects with the Koin dependency-injection container: screen
 * view models, the UI-state factories they build on, analytics wrappers, resources and navigation.
 * Outside code reaches the module through the ProductModule.module extension property, which hands
 * back the module built in the property below it. Koin resolves entries lazily by type at lookup
 * time, so the order in which they are declared has no effect. Constructor arguments come either
 * from other entries here, from other modules in the app, or from runtime parameters that the
 * caller passes when it requests the object.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.product.ModuleNavigator
import com.velvaren.syvazo.product.ProductModule
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.SyvaZoRecommendationLandingPageArgs
import com.velvaren.syvazo.product.apprecommendation.landingpage.viewmodel.SyvaZoRecommendationLandingPageViewModel
import com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics
import com.velvaren.syvazo.product.description.model.LoadProductDescriptionInWebView
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoArgs
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoFactory
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoResources
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoViewModel
import com.velvaren.syvazo.product.details.view.ProductExtensionDetailsFactory
import com.velvaren.syvazo.product.model.OtherOfferMapper
import com.velvaren.syvazo.product.outlet.offers.state.OutletOffersItemUiStateFactory
import com.velvaren.syvazo.product.outlet.offers.state.OutletOffersUiStateFactory
import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersResources
import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersScreenAnalytics
import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersViewModel
import com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsFactory
import com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsResources
import com.velvaren.syvazo.product.reviews.model.AddReviewRegulationsCache
import com.velvaren.syvazo.product.reviews.usecase.DetermineVoteType
import com.velvaren.syvazo.product.reviews.view.reviews.ProductReviewsResources
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewRatingUiStateFactory
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiStateFactory
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddViewModel
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsViewModel
import com.velvaren.syvazo.product.state.BuyBoxFactory
import com.velvaren.syvazo.product.state.BuyBoxWinnerFactory
import com.velvaren.syvazo.product.state.CartStickyButtonFactory
import com.velvaren.syvazo.product.state.CategoryBreadcrumbFactory
import com.velvaren.syvazo.product.state.ClickAndCollectFactory
import com.velvaren.syvazo.product.state.DeferredPaymentFactory
import com.velvaren.syvazo.product.state.InstallmentBannerFactory
import com.velvaren.syvazo.product.state.LikeButtonFactory
import com.velvaren.syvazo.product.state.MerchantDetailsFactory
import com.velvaren.syvazo.product.state.MerchantSortInfoFactory
import com.velvaren.syvazo.product.state.OtherOffersFactory
import com.velvaren.syvazo.product.state.PriceInfoFactory
import com.velvaren.syvazo.product.state.ProductBannerFactory
import com.velvaren.syvazo.product.state.ProductExtensionsFactory
import com.velvaren.syvazo.product.state.ProductGalleryFactory
import com.velvaren.syvazo.product.state.ProductPreviewFactory
import com.velvaren.syvazo.product.state.ProductQuantityPickerFactory
import com.velvaren.syvazo.product.state.RecommendationFactory
import com.velvaren.syvazo.product.state.StorePickupFactory
import com.velvaren.syvazo.product.state.UnavailableRecommendationsSliderFactory
import com.velvaren.syvazo.product.state.VariantSelectorFactory
import com.velvaren.syvazo.product.state.VolumePricingFactory
import com.velvaren.syvazo.product.state.box.ProductBoxProvider
import com.velvaren.syvazo.product.variants.ProductVariantsResources
import com.velvaren.syvazo.product.variants.viewentity.ProductVariantFactory
import com.velvaren.syvazo.product.variants.viewmodel.ProductVariantsViewModel
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.notice.ProductNoticePopoverFactory
import com.velvaren.syvazo.product.viewmodel.ProductFactories
import com.velvaren.syvazo.product.viewmodel.ProductScreenAnalytics
import com.velvaren.syvazo.product.viewmodel.ProductStoreViewModel
import com.velvaren.syvazo.product.viewmodel.ProductUseCases
import com.velvaren.syvazo.product.viewmodel.ProductViewModel
import com.velvaren.syvazo.product.viewmodel.SimplifiedProductViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each read runs the getter of the property below it, so each read returns a newly built Module
 * object and not a cached one. How long a single lives depends on the Koin container the module is
 * loaded into, not on this Module object.
 */
public val ProductModule.module: Module
        get() = com_velvaren_syvazo_product_ProductModule

/**
 * ModuleNavigator and AddReviewRegulationsCache are singles, so each ProductReviewAddViewModel in
 * one container shares the same cache. Binding ModuleNavigator also makes
 * get<CustomizableNavigator>() return that same instance. Every other entry is a factory or
 * viewModel, so each get builds a new object. For example, resolving ProductFactories builds
 * BuyBoxFactory and BuyBoxWinnerFactory, and each of them receives its own new ProductResources.
 * Types that this module does not define, such as AppNavigator, Context, ProductRepository and
 * ReviewsPager, must be registered in another loaded module, or Koin throws when it tries to
 * resolve them. ProductBoxProvider takes two parameters, ProductArgs and AutoDisposer, and the
 * caller must pass them in that order. ProductViewModel and OutletOffersViewModel fetch their args
 * with get instead of taking them as destructured parameters.
 */
public val com_velvaren_syvazo_product_ProductModule: Module
  get() = module {
    // ModuleNavigator
    single<com.velvaren.syvazo.product.ModuleNavigator>() { ModuleNavigator(get<com.velvaren.syvazo.common.navigation.AppNavigator>(), get<com.velvaren.syvazo.common.navigation.PanelActivityNavigator>()) } bind com.velvaren.syvazo.common.navigation.CustomizableNavigator::class
    // AddReviewRegulationsCache
    single<com.velvaren.syvazo.product.reviews.model.AddReviewRegulationsCache>() { AddReviewRegulationsCache() }
    // BuyBoxAnalytics
    factory<com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics>() { BuyBoxAnalytics(get<com.velvaren.syvazo.platformanalytics.ProductAnalytics>()) }
    // LoadProductDescriptionInWebView
    factory<com.velvaren.syvazo.product.description.model.LoadProductDescriptionInWebView>() { LoadProductDescriptionInWebView(get<com.velvaren.syvazo.platformanalytics.ErrorAnalytics>()) }
    // AttributeDetailsInfoFactory
    factory<com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoFactory>() { AttributeDetailsInfoFactory(get<com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoResources>()) }
    // AttributeDetailsInfoResources
    factory<com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoResources>() { AttributeDetailsInfoResources() }
    // ProductExtensionDetailsFactory
    factory<com.velvaren.syvazo.product.details.view.ProductExtensionDetailsFactory>() { ProductExtensionDetailsFactory() }
    // OtherOfferMapper
    factory<com.velvaren.syvazo.product.model.OtherOfferMapper>() { OtherOfferMapper() }
    // OutletOffersItemUiStateFactory
    factory<com.velvaren.syvazo.product.outlet.offers.state.OutletOffersItemUiStateFactory>() { OutletOffersItemUiStateFactory(get<com.velvaren.syvazo.product.state.MerchantDetailsFactory>()) }
    // OutletOffersUiStateFactory
    factory<com.velvaren.syvazo.product.outlet.offers.state.OutletOffersUiStateFactory>() { OutletOffersUiStateFactory(get<com.velvaren.syvazo.product.outlet.offers.state.OutletOffersItemUiStateFactory>(), get<com.velvaren.syvazo.product.state.LikeButtonFactory>(), get<com.velvaren.syvazo.product.state.MerchantSortInfoFactory>(), get<com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersResources>()) }
    // OutletOffersResources
    factory<com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersResources>() { OutletOffersResources() }
    // OutletOffersScreenAnalytics
    factory<com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersScreenAnalytics>() { OutletOffersScreenAnalytics(get<com.velvaren.syvazo.platformanalytics.AddToCartAnalytics>(), get<com.velvaren.syvazo.platformanalytics.ProductOutletOffersAnalytics>(), get<com.velvaren.syvazo.platformanalytics.SelectProductAnalytics>()) }
    // OutletDetailsFactory
    factory<com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsFactory>() { OutletDetailsFactory(get<com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsResources>()) }
    // OutletDetailsResources
    factory<com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsResources>() { OutletDetailsResources() }
    // DetermineVoteType
    factory<com.velvaren.syvazo.product.reviews.usecase.DetermineVoteType>() { DetermineVoteType() }
    // ProductReviewsResources
    factory<com.velvaren.syvazo.product.reviews.view.reviews.ProductReviewsResources>() { ProductReviewsResources(get<android.content.Context>()) }
    // ProductReviewRatingUiStateFactory
    factory<com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewRatingUiStateFactory>() { ProductReviewRatingUiStateFactory() }
    // ProductReviewUiStateFactory
    factory<com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiStateFactory>() { ProductReviewUiStateFactory(get<com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewRatingUiStateFactory>(), get<com.velvaren.syvazo.product.reviews.view.reviews.ProductReviewsResources>()) }
    // BuyBoxFactory
    factory<com.velvaren.syvazo.product.state.BuyBoxFactory>() { BuyBoxFactory(get<com.velvaren.syvazo.product.state.ClickAndCollectFactory>(), get<com.velvaren.syvazo.product.state.DeferredPaymentFactory>(), get<com.velvaren.syvazo.ui.components.energyclass.EnergyClassFactory>(), get<com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsFactory>(), get<com.velvaren.syvazo.product.state.PriceInfoFactory>(), get<com.velvaren.syvazo.product.view.ProductResources>(), get<com.velvaren.syvazo.product.state.RecommendationFactory>(), get<com.velvaren.syvazo.product.state.VariantSelectorFactory>(), get<com.velvaren.syvazo.product.state.VolumePricingFactory>()) }
    // BuyBoxWinnerFactory
    factory<com.velvaren.syvazo.product.state.BuyBoxWinnerFactory>() { BuyBoxWinnerFactory(get<com.velvaren.syvazo.product.state.MerchantDetailsFactory>(), get<com.velvaren.syvazo.product.view.ProductResources>(), get<com.velvaren.syvazo.product.state.StorePickupFactory>()) }
    // CartStickyButtonFactory
    factory<com.velvaren.syvazo.product.state.CartStickyButtonFactory>() { CartStickyButtonFactory(get<com.velvaren.syvazo.product.view.ProductResources>()) }
    // CategoryBreadcrumbFactory
    factory<com.velvaren.syvazo.product.state.CategoryBreadcrumbFactory>() { CategoryBreadcrumbFactory(get<com.velvaren.syvazo.product.view.ProductResources>()) }
    // ClickAndCollectFactory
    factory<com.velvaren.syvazo.product.state.ClickAndCollectFactory>() { ClickAndCollectFactory() }
    // DeferredPaymentFactory
    factory<com.velvaren.syvazo.product.state.DeferredPaymentFactory>() { DeferredPaymentFactory() }
    // InstallmentBannerFactory
    factory<com.velvaren.syvazo.product.state.InstallmentBannerFactory>() { InstallmentBannerFactory() }
    // LikeButtonFactory
    factory<com.velvaren.syvazo.product.state.LikeButtonFactory>() { LikeButtonFactory(get<com.velvaren.syvazo.product.view.ProductResources>(), get<com.velvaren.syvazo.userstate.UserStateHolder>()) }
    // MerchantDetailsFactory
    factory<com.velvaren.syvazo.product.state.MerchantDetailsFactory>() { MerchantDetailsFactory(get<com.velvaren.syvazo.common.navigation.AppNavigator>(), get<com.velvaren.syvazo.product.state.MerchantSortInfoFactory>(), get<com.velvaren.syvazo.platformanalytics.ProductAnalytics>(), get<com.velvaren.syvazo.product.view.ProductResources>(), get<com.velvaren.syvazo.platformanalytics.ReviewAnalytics>()) }
    // MerchantSortInfoFactory
    factory<com.velvaren.syvazo.product.state.MerchantSortInfoFactory>() { MerchantSortInfoFactory(get<com.velvaren.syvazo.product.view.ProductResources>()) }
    // OtherOffersFactory
    factory<com.velvaren.syvazo.product.state.OtherOffersFactory>() { OtherOffersFactory(get<com.velvaren.syvazo.cartstate.model.CartStateProxy>(), get<com.velvaren.syvazo.product.view.ProductResources>(), get<com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder>()) }
    // PriceInfoFactory
    factory<com.velvaren.syvazo.product.state.PriceInfoFactory>() { PriceInfoFactory() }
    // ProductBannerFactory
    factory<com.velvaren.syvazo.product.state.ProductBannerFactory>() { ProductBannerFactory(get<com.velvaren.syvazo.platformanalytics.PromotionAnalytics>()) }
    // ProductExtensionsFactory
    factory<com.velvaren.syvazo.product.state.ProductExtensionsFactory>() { ProductExtensionsFactory(get<com.velvaren.syvazo.product.details.view.ProductExtensionDetailsFactory>(), get<com.velvaren.syvazo.product.view.ProductResources>()) }
    // ProductGalleryFactory
    factory<com.velvaren.syvazo.product.state.ProductGalleryFactory>() { ProductGalleryFactory(get<com.velvaren.syvazo.common.model.ApplicationContextWrapper>(), get<com.velvaren.syvazo.product.state.LikeButtonFactory>()) }
    // ProductPreviewFactory
    factory<com.velvaren.syvazo.product.state.ProductPreviewFactory>() { ProductPreviewFactory() }
    // ProductQuantityPickerFactory
    factory<com.velvaren.syvazo.product.state.ProductQuantityPickerFactory>() { ProductQuantityPickerFactory() }
    // RecommendationFactory
    factory<com.velvaren.syvazo.product.state.RecommendationFactory>() { RecommendationFactory() }
    // StorePickupFactory
    factory<com.velvaren.syvazo.product.state.StorePickupFactory>() { StorePickupFactory(get<com.velvaren.syvazo.product.view.ProductResources>()) }
    // UnavailableRecommendationsSliderFactory
    factory<com.velvaren.syvazo.product.state.UnavailableRecommendationsSliderFactory>() { UnavailableRecommendationsSliderFactory(get<com.velvaren.syvazo.ui.lists.slider.mapper.BoxProductToProductVerticalMapper>(), get<com.velvaren.syvazo.ui.lists.slider.cache.SliderScrollRuntimeCache>()) }
    // VariantSelectorFactory
    factory<com.velvaren.syvazo.product.state.VariantSelectorFactory>() { VariantSelectorFactory() }
    // VolumePricingFactory
    factory<com.velvaren.syvazo.product.state.VolumePricingFactory>() { VolumePricingFactory(get<com.velvaren.syvazo.cartstate.model.CartStateProxy>()) }
    // ProductBoxProvider
    factory<com.velvaren.syvazo.product.state.box.ProductBoxProvider>() { (args: com.velvaren.syvazo.common.navigation.args.ProductArgs, disposer: com.velvaren.syvazo.common.viewmodel.AutoDisposer) -> ProductBoxProvider(args, get<com.velvaren.syvazo.cms.BoxesFactory>(), get<com.velvaren.syvazo.cartstate.model.CartStateHolder>(), disposer, get<com.velvaren.syvazo.platformanalytics.ErrorAnalytics>(), get<com.velvaren.syvazo.cms.usecase.slider.tab.GetIxleraRecommendations>(), get<com.velvaren.syvazo.cms.usecase.slider.LoadProductContentForSlider>(), get<com.velvaren.syvazo.cms.repository.BoxesContentRepository>(), get<com.velvaren.syvazo.cms.usecase.LoadContentForShortcuts>(), get<com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator>(), get<com.velvaren.syvazo.ui.lists.UpdateBoxContentInCart>()) } bind com.velvaren.syvazo.ui.lists.BoxContentProvider::class
    // ProductVariantsResources
    factory<com.velvaren.syvazo.product.variants.ProductVariantsResources>() { ProductVariantsResources(get<com.velvaren.syvazo.common.model.ApplicationContextWrapper>()) }
    // ProductVariantFactory
    factory<com.velvaren.syvazo.product.variants.viewentity.ProductVariantFactory>() { ProductVariantFactory(get<com.velvaren.syvazo.product.state.RecommendationFactory>()) }
    // ProductResources
    factory<com.velvaren.syvazo.product.view.ProductResources>() { ProductResources(get<com.velvaren.syvazo.common.model.ApplicationContextWrapper>()) }
    // ProductNoticePopoverFactory
    factory<com.velvaren.syvazo.product.view.notice.ProductNoticePopoverFactory>() { ProductNoticePopoverFactory() }
    // ProductFactories
    factory<com.velvaren.syvazo.product.viewmodel.ProductFactories>() { ProductFactories(get<com.velvaren.syvazo.product.state.BuyBoxFactory>(), get<com.velvaren.syvazo.product.state.BuyBoxWinnerFactory>(), get<com.velvaren.syvazo.product.state.CategoryBreadcrumbFactory>(), get<com.velvaren.syvazo.product.state.ClickAndCollectFactory>(), get<com.velvaren.syvazo.product.state.InstallmentBannerFactory>(), get<com.velvaren.syvazo.product.state.OtherOffersFactory>(), get<com.velvaren.syvazo.product.state.ProductBannerFactory>(), get<com.velvaren.syvazo.product.state.ProductExtensionsFactory>(), get<com.velvaren.syvazo.product.state.ProductGalleryFactory>(), get<com.velvaren.syvazo.product.state.ProductPreviewFactory>(), get<com.velvaren.syvazo.product.state.CartStickyButtonFactory>(), get<com.velvaren.syvazo.product.state.ProductQuantityPickerFactory>(), get<com.velvaren.syvazo.product.state.StorePickupFactory>(), get<com.velvaren.syvazo.product.state.UnavailableRecommendationsSliderFactory>()) }
    // ProductScreenAnalytics
    factory<com.velvaren.syvazo.product.viewmodel.ProductScreenAnalytics>() { ProductScreenAnalytics(get<com.velvaren.syvazo.platformanalytics.AddToCartAnalytics>(), get<com.velvaren.syvazo.cms.analytics.BoxAnalytics>(), get<com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics>(), get<com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger>(), get<com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics>(), get<com.velvaren.syvazo.platformanalytics.ProductAnalytics>(), get<com.velvaren.syvazo.platformanalytics.PromotionAnalytics>(), get<com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics>(), get<com.velvaren.syvazo.platformanalytics.ReviewAnalytics>(), get<com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics>(), get<com.velvaren.syvazo.platformanalytics.SelectProductAnalytics>(), get<com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics>()) }
    // ProductUseCases
    factory<com.velvaren.syvazo.product.viewmodel.ProductUseCases>() { ProductUseCases(get<com.velvaren.syvazo.cartstate.usecase.main.AddMiniCartCoupon>(), get<com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems>(), get<com.velvaren.syvazo.common.energyclass.DownloadEnergyClass>(), get<com.velvaren.syvazo.itemquantity.usecase.FetchItemAvailability>(), get<com.velvaren.syvazo.infobanner.model.LoadInfoBanner>(), get<com.velvaren.syvazo.recent.usecase.PutRecentItem>(), get<com.velvaren.syvazo.cartstate.usecase.mini.RemoveMiniItems>(), get<com.velvaren.syvazo.cartstate.usecase.mini.UseVolumePricingOffer>(), get<com.velvaren.syvazo.common.url.ValidateExternalUrl>()) }
    // SyvaZoRecommendationLandingPageViewModel
    viewModel<com.velvaren.syvazo.product.apprecommendation.landingpage.viewmodel.SyvaZoRecommendationLandingPageViewModel>() { (args: SyvaZoRecommendationLandingPageArgs) -> SyvaZoRecommendationLandingPageViewModel(args, get<com.velvaren.syvazo.common.navigation.AppNavigator>(), get<com.velvaren.syvazo.platformanalytics.SyvaZoRecommendationAnalytics>()) }
    // AttributeDetailsInfoViewModel
    viewModel<com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoViewModel>() { (args: AttributeDetailsInfoArgs) -> AttributeDetailsInfoViewModel(args, get<com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoFactory>(), get<com.velvaren.syvazo.product.support.network.ProductRepository>()) }
    // OutletOffersViewModel
    viewModel<com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersViewModel>() { OutletOffersViewModel(get<com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersScreenAnalytics>(), get<com.velvaren.syvazo.product.outlet.offers.args.OutletOffersArgs>(), get<com.velvaren.syvazo.cartstate.model.CartStateChanger>(), get<com.velvaren.syvazo.product.outlet.offers.state.OutletOffersUiStateFactory>(), get<com.velvaren.syvazo.product.support.network.ProductRepository>(), get<com.velvaren.syvazo.userstate.UserStateHolder>()) }
    // ProductReviewAddViewModel
    viewModel<com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddViewModel>() { (args: com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddArgs) -> ProductReviewAddViewModel(get<com.velvaren.syvazo.product.support.network.ProductRepository>(), get<com.velvaren.syvazo.platformanalytics.ReviewAnalytics>(), get<com.velvaren.syvazo.product.ModuleNavigator>(), args, get<com.velvaren.syvazo.product.reviews.model.AddReviewRegulationsCache>()) }
    // ProductReviewsViewModel
    viewModel<com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsViewModel>() { (args: com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsArgs) -> ProductReviewsViewModel(get<com.velvaren.syvazo.product.reviews.usecase.AddProductReviewRating>(), args, get<com.velvaren.syvazo.product.reviews.usecase.DetermineVoteType>(), get<com.velvaren.syvazo.product.reviews.usecase.DownloadProductReviews>(), get<com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiStateFactory>(), get<com.velvaren.syvazo.userstate.UserStateHolder>(), get<com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics>(), get<com.velvaren.syvazo.product.reviews.view.reviews.ProductReviewsResources>(), get<com.velvaren.syvazo.platformanalytics.ReviewAnalytics>(), get<com.velvaren.syvazo.product.reviews.ReviewsPager>()) }
    // ProductVariantsViewModel
    viewModel<com.velvaren.syvazo.product.variants.viewmodel.ProductVariantsViewModel>() { (args: com.velvaren.syvazo.product.variants.ProductVariantsArgs) -> ProductVariantsViewModel(args, get<com.velvaren.syvazo.platformanalytics.ProductVariantAnalytics>(), get<com.velvaren.syvazo.product.variants.viewentity.ProductVariantFactory>(), get<com.velvaren.syvazo.product.support.network.ProductRepository>(), get<com.velvaren.syvazo.product.variants.ProductVariantsResources>()) }
    // ProductStoreViewModel
    viewModel<com.velvaren.syvazo.product.viewmodel.ProductStoreViewModel>() { (id: com.velvaren.syvazo.domain.product.ProductId) -> ProductStoreViewModel(id, get<com.velvaren.syvazo.common.navigation.AppNavigator>(), get<com.velvaren.syvazo.user.store.context.LoadContextStoreWithStoreList>(), get<com.velvaren.syvazo.userstate.store.ContextStoreHolder>(), get<com.velvaren.syvazo.userstate.UserStateHolder>(), get<com.velvaren.syvazo.user.store.model.StoreRepository>(), get<com.velvaren.syvazo.platformanalytics.StoreAnalytics>()) }
    // ProductViewModel
    viewModel<com.velvaren.syvazo.product.viewmodel.ProductViewModel>() { ProductViewModel(get<com.velvaren.syvazo.product.viewmodel.ProductScreenAnalytics>(), get<com.velvaren.syvazo.linking.applink.AppLinkService>(), get<com.velvaren.syvazo.common.navigation.AppNavigator>(), get<com.velvaren.syvazo.common.navigation.args.ProductArgs>(), get<com.velvaren.syvazo.itemquantity.calculator.CalculateProductQuantity>(), get<com.velvaren.syvazo.cartstate.model.CartStateProxy>(), get<com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart>(), get<com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState>(), get<com.velvaren.syvazo.product.viewmodel.ProductFactories>(), get<com.velvaren.syvazo.product.ModuleNavigator>(), get<com.velvaren.syvazo.product.view.notice.ProductNoticePopoverFactory>(), get<com.velvaren.syvazo.product.model.OtherOfferMapper>(), get<com.velvaren.syvazo.product.support.network.ProductRepository>(), get<com.velvaren.syvazo.instantpurchase.model.ProductRecommendationsStateHolder>(), get<com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder>(), get<com.velvaren.syvazo.product.view.ProductResources>(), get<com.velvaren.syvazo.common.navigation.SystemNavigator>(), get<com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator>(), get<com.velvaren.syvazo.userstate.UserStateHolder>(), get<com.velvaren.syvazo.product.viewmodel.ProductUseCases>()) }
    // SimplifiedProductViewModel
    viewModel<com.velvaren.syvazo.product.viewmodel.SimplifiedProductViewModel>() { (args: com.velvaren.syvazo.common.navigation.args.SimplifiedProductArgs) -> SimplifiedProductViewModel(get<com.velvaren.syvazo.common.navigation.AppNavigator>(), args, get<com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics>(), get<com.velvaren.syvazo.platformanalytics.ProductAnalytics>(), get<com.velvaren.syvazo.product.support.network.ProductRepository>()) }
  }
