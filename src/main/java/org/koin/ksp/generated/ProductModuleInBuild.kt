package org.koin.ksp.generated

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.args.ProductArgs
import com.velvaren.syvazo.common.navigation.args.SimplifiedProductArgs
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.PromotionAnalytics
import com.velvaren.syvazo.platformanalytics.SyvaZoRecommendationAnalytics
import com.velvaren.syvazo.product.ModuleNavigator
import com.velvaren.syvazo.product.ProductModule
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.SyvaZoRecommendationLandingPageArgs
import com.velvaren.syvazo.product.apprecommendation.landingpage.viewmodel.SyvaZoRecommendationLandingPageViewModel
import com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoArgs
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoFactory
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoResources
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoViewModel
import com.velvaren.syvazo.product.model.OtherOfferMapper
import com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsFactory
import com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsResources
import com.velvaren.syvazo.product.state.BuyBoxFactory
import com.velvaren.syvazo.product.state.BuyBoxWinnerFactory
import com.velvaren.syvazo.product.state.DeferredPaymentFactory
import com.velvaren.syvazo.product.state.MerchantDetailsFactory
import com.velvaren.syvazo.product.state.OtherOffersFactory
import com.velvaren.syvazo.product.state.RecommendationFactory
import com.velvaren.syvazo.product.state.StatusIndicatorFactory
import com.velvaren.syvazo.product.state.StorePickupFactory
import com.velvaren.syvazo.product.view.notice.ProductNoticePopoverFactory
import com.velvaren.syvazo.product.viewmodel.ProductFactories
import com.velvaren.syvazo.product.viewmodel.ProductScreenAnalytics
import com.velvaren.syvazo.product.viewmodel.ProductUseCases
import com.velvaren.syvazo.product.viewmodel.ProductViewModel
import com.velvaren.syvazo.product.viewmodel.SimplifiedProductViewModel
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.product.reviews.model.AddReviewRegulationsCache
import com.velvaren.syvazo.product.reviews.usecase.DetermineVoteType
import com.velvaren.syvazo.product.reviews.view.reviews.ProductReviewsResources
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewRatingUiStateFactory
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiStateFactory
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddArgs
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsArgs
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsViewModel
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddViewModel
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.product.state.CartStickyButtonFactory
import com.velvaren.syvazo.product.state.CategoryBreadcrumbFactory
import com.velvaren.syvazo.product.state.ClickAndCollectFactory
import com.velvaren.syvazo.product.state.InstallmentBannerFactory
import com.velvaren.syvazo.product.state.LikeButtonFactory
import com.velvaren.syvazo.product.state.MerchantSortInfoFactory
import com.velvaren.syvazo.product.state.PriceInfoFactory
import com.velvaren.syvazo.product.state.ProductBannerFactory
import com.velvaren.syvazo.product.state.ProductExtensionsFactory
import com.velvaren.syvazo.product.details.view.ProductExtensionDetailsFactory
import com.velvaren.syvazo.product.state.ProductGalleryFactory
import com.velvaren.syvazo.product.state.ProductPreviewFactory
import com.velvaren.syvazo.product.state.ProductQuantityPickerFactory
import com.velvaren.syvazo.product.state.UnavailableRecommendationsSliderFactory
import com.velvaren.syvazo.product.state.VariantSelectorFactory
import com.velvaren.syvazo.product.state.VolumePricingFactory
import com.velvaren.syvazo.product.state.box.ProductBoxProvider
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.product.variants.ProductVariantsArgs
import com.velvaren.syvazo.product.variants.ProductVariantsResources
import com.velvaren.syvazo.product.variants.viewentity.ProductVariantFactory
import com.velvaren.syvazo.product.variants.viewmodel.ProductVariantsViewModel
import com.velvaren.syvazo.platformanalytics.ProductVariantAnalytics
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import com.velvaren.syvazo.ui.lists.slider.cache.SliderScrollRuntimeCache
import com.velvaren.syvazo.ui.lists.slider.mapper.BoxProductToProductVerticalMapper
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The product module as far as its classes are in the build: the definitions of the generated
 * ProductModule file (held in src/pending with the product page's view models and factories it
 * names) whose classes compile. The generated file replaces this one when its classes come in.
 */
public val ProductModule.module: Module
	get() = module {
		single { AddReviewRegulationsCache() }
		factory { DetermineVoteType() }
		factory { ProductReviewsResources(get<android.content.Context>()) }
		factory { ProductReviewRatingUiStateFactory() }
		factory { ProductReviewUiStateFactory(get<ProductReviewRatingUiStateFactory>(), get<ProductReviewsResources>()) }
		factory { BuyBoxAnalytics(get<ProductAnalytics>()) }
		factory { AttributeDetailsInfoFactory(get<AttributeDetailsInfoResources>()) }
		factory { AttributeDetailsInfoResources() }
		factory { OtherOfferMapper() }
		factory { CartStickyButtonFactory(get<ProductResources>()) }
		factory { CategoryBreadcrumbFactory(get<ProductResources>()) }
		factory { ClickAndCollectFactory() }
		factory { InstallmentBannerFactory() }
		factory { LikeButtonFactory(get<ProductResources>(), get<UserStateHolder>()) }
		factory { MerchantSortInfoFactory(get<ProductResources>()) }
		factory { PriceInfoFactory() }
		factory { ProductQuantityPickerFactory() }
		factory { ProductBannerFactory(get<PromotionAnalytics>()) }
		factory { ProductPreviewFactory() }
		factory { ProductGalleryFactory(get<ApplicationContextWrapper>(), get<LikeButtonFactory>()) }
		factory { UnavailableRecommendationsSliderFactory(get<BoxProductToProductVerticalMapper>(), get<SliderScrollRuntimeCache>()) }
		single { ModuleNavigator(get<AppNavigator>(), get<PanelActivityNavigator>()) } bind CustomizableNavigator::class
		factory { ProductExtensionDetailsFactory() }
		factory { ProductExtensionsFactory(get<ProductExtensionDetailsFactory>(), get<ProductResources>()) }
		factory { VariantSelectorFactory() }
		factory { VolumePricingFactory(get<CartStateProxy>()) }
		factory { (args: ProductArgs, disposer: AutoDisposer) ->
			ProductBoxProvider(args, get(), get(), disposer, get(), get(), get(), get(), get(), get(), get())
		} bind BoxContentProvider::class
		factory { ProductVariantsResources(get<ApplicationContextWrapper>()) }
		factory { ProductVariantFactory(get<RecommendationFactory>()) }
		viewModel { (args: ProductVariantsArgs) ->
			ProductVariantsViewModel(args, get<ProductVariantAnalytics>(), get<ProductVariantFactory>(), get<ProductRepository>(), get<ProductVariantsResources>())
		}
		factory { ProductResources(get<ApplicationContextWrapper>()) }
		factory { DeferredPaymentFactory() }
		factory { OutletDetailsResources() }
		factory { OutletDetailsFactory(get()) }
		factory { RecommendationFactory() }
		factory { StatusIndicatorFactory() }
		factory { StorePickupFactory(get()) }
		factory { MerchantDetailsFactory(get(), get(), get(), get(), get()) }
		factory { OtherOffersFactory(get(), get(), get()) }
		factory { BuyBoxFactory(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
		factory { BuyBoxWinnerFactory(get(), get(), get()) }
		factory { ProductNoticePopoverFactory() }
		factory {
			ProductFactories(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
		}
		factory { ProductScreenAnalytics(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
		factory { ProductUseCases(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
		viewModel { (args: ProductArgs) ->
			ProductViewModel(
				get(), get(), get(), args, get(), get(), get(), get(), get(), get(),
				get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
			)
		}
		viewModel { (args: SimplifiedProductArgs) ->
			SimplifiedProductViewModel(get<AppNavigator>(), args, get<ProductHadoopAnalytics>(), get<ProductAnalytics>(), get<ProductRepository>())
		}
		viewModel { (args: SyvaZoRecommendationLandingPageArgs) ->
			SyvaZoRecommendationLandingPageViewModel(args, get<AppNavigator>(), get<SyvaZoRecommendationAnalytics>())
		}
		viewModel { (args: AttributeDetailsInfoArgs) ->
			AttributeDetailsInfoViewModel(args, get<AttributeDetailsInfoFactory>(), get<ProductRepository>())
		}
		viewModel { (args: ProductReviewsArgs) ->
			ProductReviewsViewModel(get(), args, get(), get(), get(), get(), get(), get(), get(), get())
		}
		viewModel { (args: ProductReviewAddArgs) ->
			ProductReviewAddViewModel(get<ProductRepository>(), get<ReviewAnalytics>(), get<ModuleNavigator>(), args, get<AddReviewRegulationsCache>())
		}
	}
