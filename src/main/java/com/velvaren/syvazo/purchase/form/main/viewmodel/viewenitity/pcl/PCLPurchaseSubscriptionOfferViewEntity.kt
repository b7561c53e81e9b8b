package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import kotlinx.parcelize.Parcelize

/**
 * PCL Purchase form's subscription offer view entity
 *
 * @param[name] - subscription offer  name
 * @param[price] - subscription offer price
 * @param[pclConsents] - view entity with subscription offers collection of consents
 */
@Parcelize
data class PCLPurchaseSubscriptionOfferViewEntity(
    val name: Label,
    val price: Label,
    val pclConsents: PCLPurchaseConsentsViewEntity
) : Parcelable
