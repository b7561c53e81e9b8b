/*
 * Groups a merchant's name with an optional rating, sorting note, seller type, logo and badge into
 * one recyclable list item. Every part except the name may be null, so the views that use it must
 * handle each one being absent.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.components.MerchantTextViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

data class MerchantInfoViewEntity(
    val merchantName: MerchantTextViewEntity,
    val merchantRating: MerchantRatingViewEntity?,
    val sortOrderInfo: ProductMerchantsSortViewEntity?,
    val sellerTypeInfo: Label?,
    val logo: ImageUrls?,
    val badge: RibbonViewEntity?
) : RecyclableViewEntity
