package com.velvaren.syvazo.product.outlet.viewmodel

import androidx.annotation.DrawableRes
import com.velvaren.syvazo.R
import com.velvaren.syvazo.domain.product.outlet.RedirectionType

/** The end icons of the outlet rows: an info icon for a sheet, an arrow for another screen. */
class OutletDetailsResources {

    @DrawableRes
    fun endIcon(type: RedirectionType): Int = when (type) {
        RedirectionType.BOTTOM_SHEET -> R.drawable.mea_product_outlet_info
        RedirectionType.PRODUCT_DETAILS, RedirectionType.PRODUCT_OPTIONS_LISTING -> R.drawable.mea_product_outlet_arrow
    }
}
