package com.velvaren.syvazo.cc.viewmodel

import android.content.Context
import com.velvaren.syvazo.cc.R
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.domain.Money

/** The reservation form's texts. */
class CCFormResources(private val context: Context) {

    /** The product's price in the chosen store. */
    fun priceInStore(price: Money): String = context.getString(R.string.cc_form_price_in_store, price.toPriceLabel().resolve(context))
}
