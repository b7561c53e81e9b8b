package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.cartstate.usecase.main.AddMiniCartCoupon
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.cartstate.usecase.mini.RemoveMiniItems
import com.velvaren.syvazo.cartstate.usecase.mini.UseVolumePricingOffer
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.common.url.ValidateExternalUrl
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.itemquantity.usecase.FetchItemAvailability
import com.velvaren.syvazo.recent.usecase.PutRecentItem

/**
 * Holds the use cases the product page runs, in the order the Koin module passes them; the names
 * are the ones the view model reads.
 */
class ProductUseCases(
    val applyCoupon: AddMiniCartCoupon,
    val addToCart: AddMiniItems,
    val printEnergyClass: DownloadEnergyClass,
    val fetchItemAvailability: FetchItemAvailability,
    val loadInfoBanner: LoadInfoBanner,
    val saveRecentItem: PutRecentItem,
    val removeFromCart: RemoveMiniItems,
    val updateCartItemQuantity: UseVolumePricingOffer,
    val validateExternalUrl: ValidateExternalUrl,
)
