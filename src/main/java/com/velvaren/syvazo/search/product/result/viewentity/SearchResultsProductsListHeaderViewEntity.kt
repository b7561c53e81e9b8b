package com.velvaren.syvazo.search.product.result.viewentity

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The header that parts the ads slider from the listed products. */
data object SearchResultsProductsListHeaderViewEntity : RecyclableViewEntity
