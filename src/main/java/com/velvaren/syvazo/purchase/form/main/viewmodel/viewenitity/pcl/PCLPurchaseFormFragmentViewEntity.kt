package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.view.ribbon.PCLRibbonViewEntity
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCartPurchaseCostSummary
import kotlinx.parcelize.Parcelize

/**
 * Items are typed as Parcelable so mixed item kinds fit; data class equality compares the lists
 * element by element.
 */
@Parcelize
data class PCLPurchaseFormFragmentViewEntity(
    val items: List<Parcelable>,
    val pclCostSummary: PCLCartPurchaseCostSummary,
    val isSubmitButtonEnabled: Boolean,
    val isSubscriptionInCart: Boolean,
    val pclRibbonViewEntity: PCLRibbonViewEntity?,
    val isInvoiceCheckboxEnabled: Boolean,
    val isInvoiceAddressChecked: Boolean,
) : Parcelable
