/*
 * Registers the product feature's objects with Koin so that screens can obtain them by type. Each
 * view model is built in one of two ways: entirely from the container, or partly from a runtime
 * argument that the caller passes with parametersOf. Almost everything else those view models need
 * is registered as a factory and is created anew on each lookup. Two types are instead held as
 * single shared instances. The module has no effect until it is loaded into a Koin application.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.common.navigation.args.ProductArgs
import com.velvaren.syvazo.common.navigation.args.SimplifiedProductArgs
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.SyvaZoRecommendationLandingPageArgs
import com.velvaren.syvazo.product.apprecommendation.landingpage.viewmodel.SyvaZoRecommendationLandingPageViewModel
import com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics
import com.velvaren.syvazo.product.description.model.LoadProductDescriptionInWebView
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoArgs
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoFactory
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoResources
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoViewModel
import com.velvaren.syvazo.product.details.view.ProductExtensionDetailsFactory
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
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddArgs
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddViewModel
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsArgs
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsViewModel
import com.velvaren.syvazo.product.state.BuyBoxFactory
import com.velvaren.syvazo.product.state.BuyBoxWinnerFactory
import com.velvaren.syvazo.product.state.CartStickyButtonFactory
import com.velvaren.syvazo.product.state.CategoryBreadcrumbFactory
import com.velvaren.syvazo.product.state.ClickAndCollectFactory
import com.velvaren.syvazo.product.state.DeferredPaymentFactory
import com.velvaren.syvazo.product.state.LikeButtonFactory
import com.velvaren.syvazo.product.state.MerchantDetailsFactory
import com.velvaren.syvazo.product.state.MerchantSortInfoFactory
import com.velvaren.syvazo.product.state.OtherOffersFactory
import com.velvaren.syvazo.product.state.PriceInfoFactory
import com.velvaren.syvazo.product.state.ProductBannerFactory
import com.velvaren.syvazo.product.state.ProductExtensionsFactory
import com.velvaren.syvazo.product.state.ProductGalleryFactory
import com.velvaren.syvazo.product.state.ProductPreviewFactory
import com.velvaren.syvazo.product.state.RecommendationFactory
import com.velvaren.syvazo.product.state.StatusIndicatorFactory
import com.velvaren.syvazo.product.state.StorePickupFactory
import com.velvaren.syvazo.product.state.VariantSelectorFactory
import com.velvaren.syvazo.product.state.VolumePricingFactory
import com.velvaren.syvazo.product.state.box.ProductBoxProvider
import com.velvaren.syvazo.product.variants.ProductVariantsArgs
import com.velvaren.syvazo.product.variants.ProductVariantsResources
import com.velvaren.syvazo.product.variants.viewentity.ProductVariantFactory
import com.velvaren.syvazo.product.variants.viewmodel.ProductVariantsViewModel
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.viewmodel.ProductFactories
import com.velvaren.syvazo.product.viewmodel.ProductScreenAnalytics
import com.velvaren.syvazo.product.viewmodel.ProductStoreViewModel
import com.velvaren.syvazo.product.viewmodel.ProductUseCases
import com.velvaren.syvazo.product.viewmodel.ProductViewModel
import com.velvaren.syvazo.product.viewmodel.SimplifiedProductViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Holds definitions only, and no instance is created until something asks for it, so a missing
 * dependency shows up as a runtime failure at the first lookup rather than at startup.
 */
val productModule = module {

    // The constructor reference lets Koin fill every constructor parameter by type from the
    // container, so these two view models take no runtime argument; adding a parameter whose type
    // is not registered breaks their creation.
    viewModelOf(::OutletOffersViewModel)
    viewModelOf(::ProductViewModel)

    // The lambda destructures the first parameter passed at lookup, so the caller must supply an
    // AttributeDetailsInfoArgs through parametersOf; each get() infers its type from the named
    // constructor parameter it fills.
    viewModel { (args: AttributeDetailsInfoArgs) ->
        AttributeDetailsInfoViewModel(
            infoArgs = args,
            infoFactory = get(),
            product = get(),
        )
    }
    // Only args comes from the caller; the two analytics collaborators are separate constructor
    // parameters and are each resolved by their own declared type.
    viewModel { (args: SimplifiedProductArgs) ->
        SimplifiedProductViewModel(
            repository = get(),
            navigator = get(),
            productAnalytics = get(),
            hadoopAnalytics = get(),
            args = args,
        )
    }
    // The runtime parameter here is a bare ProductId rather than an args object, so the caller
    // passes the id itself to parametersOf.
    viewModel { (id: ProductId) ->
        ProductStoreViewModel(
            id = id,
            appNavigator = get(),
            loadContextStore = get(),
            contextStoreHolder = get(),
            userStateHolder = get(),
            storeRepository = get(),
            analytics = get(),
        )
    }
    // Of the ten constructor arguments, nine are resolved from the container;
    // productReviewUiStateFactory and resources are factories below, so each new
    // ProductReviewsViewModel receives its own instances of them.
    viewModel { (args: ProductReviewsArgs) ->
        ProductReviewsViewModel(
            addProductReviewRating = get(),
            args = args,
            determineVoteType = get(),
            downloadProductReviews = get(),
            productReviewUiStateFactory = get(),
            userStateHolder = get(),
            productHadoopAnalytics = get(),
            resources = get(),
            analytics = get(),
            pager = get(),
        )
    }
    // The cache resolved here is the single AddReviewRegulationsCache registered below, so
    // whatever it holds is shared by every review-adding view model for the lifetime of the Koin
    // application.
    viewModel { (args: ProductReviewAddArgs) ->
        ProductReviewAddViewModel(
            repository = get(),
            analytics = get(),
            moduleNavigator = get(),
            args = args,
            cache = get(),
        )
    }
    // ProductVariantFactory and ProductVariantsResources are registered as factories below, so
    // each view model gets freshly built ones.
    viewModel { (args: ProductVariantsArgs) ->
        ProductVariantsViewModel(
            args = args,
            productVariantAnalytics = get(),
            productVariantFactory = get(),
            repository = get(),
            resources = get(),
        )
    }
    // The instance is kept by the Android ViewModel store, so it survives configuration changes,
    // and this lambda is not rerun while an existing instance is still stored.
    viewModel { (args: SyvaZoRecommendationLandingPageArgs) ->
        SyvaZoRecommendationLandingPageViewModel(
            args = args,
            navigator = get(),
            analytics = get(),
        )
    }
    // This is a plain factory, not a view model, so each lookup builds a new provider, and the
    // caller must pass parametersOf(args, disposer) in that order. The arguments are positional:
    // args must stay first and disposer third. The seven get() calls take their types from the
    // constructor's parameter order, so reordering that constructor changes what is injected here
    // without any edit to this block.
    factory { (args: ProductArgs, disposer: AutoDisposer) ->
        ProductBoxProvider(
            args,
            get(),
            disposer,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    //region Singletons
    singleOf(::AddReviewRegulationsCache)
    // singleOf keeps one instance for the whole Koin application and creates it lazily on first
    // lookup; these two lines are the only shared instances in this module.
    singleOf(::ModuleNavigator)
    //endregion

    //region Factories
    factoryOf(::AttributeDetailsInfoFactory)
    // Each factoryOf builds a new object on every lookup, with all constructor parameters injected
    // by type. No qualifiers are used, so a second definition of the same type in another loaded
    // module would collide with this one.
    factoryOf(::AttributeDetailsInfoResources)
    factoryOf(::BuyBoxAnalytics)
    factoryOf(::BuyBoxFactory)
    factoryOf(::BuyBoxWinnerFactory)
    factoryOf(::CartStickyButtonFactory)
    factoryOf(::CategoryBreadcrumbFactory)
    factoryOf(::ClickAndCollectFactory)
    factoryOf(::DeferredPaymentFactory)
    factoryOf(::DetermineVoteType)
    factoryOf(::LikeButtonFactory)
    factoryOf(::LoadProductDescriptionInWebView)
    factoryOf(::MerchantDetailsFactory)
    factoryOf(::MerchantSortInfoFactory)
    factoryOf(::OtherOffersFactory)
    factoryOf(::OutletDetailsFactory)
    factoryOf(::OutletDetailsResources)
    factoryOf(::OutletOffersItemUiStateFactory)
    factoryOf(::OutletOffersResources)
    factoryOf(::OutletOffersScreenAnalytics)
    factoryOf(::OutletOffersUiStateFactory)
    factoryOf(::PriceInfoFactory)
    factoryOf(::ProductBannerFactory)
    factoryOf(::ProductExtensionDetailsFactory)
    factoryOf(::ProductExtensionsFactory)
    // ProductFactories and ProductUseCases are resolved like the others, so each gets new
    // instances of whichever of its constructor types are registered here as factories.
    factoryOf(::ProductFactories)
    factoryOf(::ProductGalleryFactory)
    factoryOf(::ProductPreviewFactory)
    factoryOf(::ProductResources)
    factoryOf(::ProductReviewRatingUiStateFactory)
    factoryOf(::ProductReviewUiStateFactory)
    factoryOf(::ProductReviewsResources)
    factoryOf(::ProductScreenAnalytics)
    factoryOf(::ProductUseCases)
    factoryOf(::ProductVariantFactory)
    factoryOf(::ProductVariantsResources)
    factoryOf(::RecommendationFactory)
    factoryOf(::StatusIndicatorFactory)
    factoryOf(::StorePickupFactory)
    factoryOf(::VariantSelectorFactory)
    // The factory list needs no particular order, since Koin resolves each definition lazily by
    // type at lookup time.
    factoryOf(::VolumePricingFactory)
    //endregion
}
