/*
 * Holds a product-count label shown as one row of the promotion details list.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

class ProductCountViewEntity(val productCount: Label) : RecyclableViewEntity
