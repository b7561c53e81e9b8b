/*
 * Groups the two use cases the pop-up needs: adding a coupon and showing the widget.
 */
package com.velvaren.syvazo.infopopup.viewmodel

import com.velvaren.syvazo.cartstate.usecase.main.AddMiniCartCoupon

class InfoPopUpUseCases(
    val addCartCoupon: AddMiniCartCoupon,
    val showWidget: ShowInfoPopUpWidget
)
