package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerBaseViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The buy box winner section: its delivery, return, funds, generic and store pickup rows in order. */
data class BuyBoxWinnerViewEntity(val viewEntities: List<BuyBoxWinnerBaseViewEntity>) : RecyclableViewEntity
