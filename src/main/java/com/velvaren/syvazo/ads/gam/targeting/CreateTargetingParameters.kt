package com.velvaren.syvazo.ads.gam.targeting

import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.userstate.UserStateHolder

/** The custom targeting of an ad request: whether the user is signed in and the screen's category. */
class CreateTargetingParameters(
    private val userStateHolder: UserStateHolder,
) {
    operator fun invoke(category: ProductCategory?): Map<String, String> = buildMap {
        put(SIGNED_IN, userStateHolder.isSignedIn().toString())
        category?.let { put(CATEGORY, it.id.value) }
    }

    private companion object {
        const val SIGNED_IN = "signed_in"
        const val CATEGORY = "category"
    }
}
