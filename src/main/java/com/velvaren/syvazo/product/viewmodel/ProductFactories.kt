package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.product.state.BuyBoxFactory
import com.velvaren.syvazo.product.state.BuyBoxWinnerFactory
import com.velvaren.syvazo.product.state.CartStickyButtonFactory
import com.velvaren.syvazo.product.state.CategoryBreadcrumbFactory
import com.velvaren.syvazo.product.state.ClickAndCollectFactory
import com.velvaren.syvazo.product.state.InstallmentBannerFactory
import com.velvaren.syvazo.product.state.OtherOffersFactory
import com.velvaren.syvazo.product.state.ProductBannerFactory
import com.velvaren.syvazo.product.state.ProductExtensionsFactory
import com.velvaren.syvazo.product.state.ProductGalleryFactory
import com.velvaren.syvazo.product.state.ProductPreviewFactory
import com.velvaren.syvazo.product.state.ProductQuantityPickerFactory
import com.velvaren.syvazo.product.state.StorePickupFactory
import com.velvaren.syvazo.product.state.UnavailableRecommendationsSliderFactory

/**
 * Holds the factories that build the product page's sections, in the order the Koin module passes
 * them; the names are the ones the view model reads.
 */
class ProductFactories internal constructor(
    internal val buyBoxFactory: BuyBoxFactory,
    internal val buyBoxWinnerFactory: BuyBoxWinnerFactory,
    val categoryBreadcrumbFactory: CategoryBreadcrumbFactory,
    val clickAndCollectFactory: ClickAndCollectFactory,
    val installmentBannerFactory: InstallmentBannerFactory,
    internal val marketplaceFactory: OtherOffersFactory,
    internal val bannerFactory: ProductBannerFactory,
    internal val additionalInfoFactory: ProductExtensionsFactory,
    internal val galleryFactory: ProductGalleryFactory,
    internal val previewFactory: ProductPreviewFactory,
    internal val stickyButtonFactory: CartStickyButtonFactory,
    internal val quantityPickerFactory: ProductQuantityPickerFactory,
    val storePickupFactory: StorePickupFactory,
    internal val titleBoxSliderFactory: UnavailableRecommendationsSliderFactory,
)
