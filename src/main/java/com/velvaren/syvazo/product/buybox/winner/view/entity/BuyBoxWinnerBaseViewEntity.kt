package com.velvaren.syvazo.product.buybox.winner.view.entity

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * One row of the buy box winner list: a skeleton while loading, an error, or a content row.
 */
interface BuyBoxWinnerBaseViewEntity : RecyclableViewEntity
