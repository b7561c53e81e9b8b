package com.velvaren.syvazo.domain.ads

import com.velvaren.syvazo.domain.product.category.ProductCategory

/** The screen an ad is shown on: the home, or a CMS screen of a product category; [value] names it in ad analytics. */
sealed class AdScreen {
    abstract val value: String

    /** The home screen. */
    data object HomeAdScreen : AdScreen() {
        override val value: String get() = "home"
    }

    /** A CMS screen, named after its product category. */
    data class CmsAdScreen(val productCategory: ProductCategory) : AdScreen() {
        override val value: String get() = productCategory.name.value
    }
}
