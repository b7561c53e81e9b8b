package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** A blank gap between two sections of the product page. */
object DecorSpaceViewEntity : RecyclableViewEntity
