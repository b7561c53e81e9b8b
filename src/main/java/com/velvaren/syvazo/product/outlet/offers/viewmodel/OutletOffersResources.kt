package com.velvaren.syvazo.product.outlet.offers.viewmodel

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

/** The outlet offers screen's texts (its title counts the offers) and the filter button's icon. */
class OutletOffersResources {

    fun toolbarTitle(offersCount: Int): Label = Label.fromResource(R.string.outlet_offers_title, offersCount)

    fun filterTitle(): Label = Label.fromResource(R.string.outlet_offers_filter)

    fun filterIcon(): Image = Image.fromResource(R.drawable.mea_product_outlet_arrow)

    fun sortSheetTitle(): Label = Label.fromResource(R.string.outlet_offers_filter_sheet_title)
}
