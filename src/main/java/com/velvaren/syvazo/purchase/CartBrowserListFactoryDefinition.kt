package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.common.delivery.ThresholdInfoFactory
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CartBrowserListFactory
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CartCheckboxFactory
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CartItemPromotionBannerFactory
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.ChangeItemQuantityFactory
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CouponFactory
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.LikeActionFactory
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.MerchantCheckboxFactory
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.MerchantUpsellFactory
import com.velvaren.syvazo.purchase.subscription.factory.SectionSubscriptionFactory
import com.velvaren.syvazo.purchase.subscription.factory.SectionSubscriptionRenewalFactory
import com.velvaren.syvazo.ui.components.energyclass.EnergyClassFactory
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for CartBrowserListFactory, assembled from thirteen factories held in the scope.
 */
class CartBrowserListFactoryDefinition : Function2<Scope, ParametersHolder, CartBrowserListFactory> {

	override fun invoke(scope: Scope, definitionParameters: ParametersHolder): CartBrowserListFactory {
		// The explicit type on each local fixes what scope.get() resolves, independent of the
		// constructor signature. Every type must have a binding in the scope, otherwise resolution
		// throws before the factory is built. The lookups run in this order, so the first unbound
		// type is the one reported.
		val changeItemQuantityFactory: ChangeItemQuantityFactory = scope.get()
		val couponFactory: CouponFactory = scope.get()
		val energyClassFactory: EnergyClassFactory = scope.get()
		val likeActionFactory: LikeActionFactory = scope.get()
		val cartCheckboxFactory: CartCheckboxFactory = scope.get()
		val merchantCheckboxFactory: MerchantCheckboxFactory = scope.get()
		val merchantUpsellFactory: MerchantUpsellFactory = scope.get()
		val productPriceFactory: ProductPriceFactory = scope.get()
		val cartItemPromotionBannerFactory: CartItemPromotionBannerFactory = scope.get()
		val ribbonFactory: RibbonFactory = scope.get()
		val sectionSubscriptionFactory: SectionSubscriptionFactory = scope.get()
		val sectionSubscriptionRenewalFactory: SectionSubscriptionRenewalFactory = scope.get()
		val thresholdInfoFactory: ThresholdInfoFactory = scope.get()

		// Named arguments keep this mapping correct if the constructor order changes. A local
		// whose type differs from the parameter fails to compile.
		return CartBrowserListFactory(
			changeItemQuantityFactory = changeItemQuantityFactory,
			couponFactory = couponFactory,
			energyClassFactory = energyClassFactory,
			likeActionFactory = likeActionFactory,
			cartCheckboxFactory = cartCheckboxFactory,
			merchantCheckboxFactory = merchantCheckboxFactory,
			merchantUpsellFactory = merchantUpsellFactory,
			productPriceFactory = productPriceFactory,
			cartItemPromotionBannerFactory = cartItemPromotionBannerFactory,
			ribbonFactory = ribbonFactory,
			sectionSubscriptionFactory = sectionSubscriptionFactory,
			sectionSubscriptionRenewalFactory = sectionSubscriptionRenewalFactory,
			thresholdInfoFactory = thresholdInfoFactory
		)
	}
}
