package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The product page's promotion banner row: a text banner or a banner with a discount code. */
abstract class ProductBannerViewEntity : RecyclableViewEntity
