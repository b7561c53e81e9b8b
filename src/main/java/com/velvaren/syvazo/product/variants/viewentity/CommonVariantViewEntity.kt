package com.velvaren.syvazo.product.variants.viewentity

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** A row of the product variants sheet: a variant of the product or a recommended app. */
interface CommonVariantViewEntity : RecyclableViewEntity
