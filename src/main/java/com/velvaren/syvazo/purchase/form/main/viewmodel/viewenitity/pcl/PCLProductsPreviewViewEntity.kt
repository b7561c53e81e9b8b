/*
 * Parcelable display data for a products preview: price, a count label, images and layout values,
 * surviving saved state via Parcelize.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.purchase.products.view.OrderProductsArgs
import kotlinx.parcelize.Parcelize

/**
 * Images are typed as generic Parcelable, so any parcelable model fits; orderProductsArgs is
 * nullable.
 */
@Parcelize
data class PCLProductsPreviewViewEntity(
    val pclPrice: PCLMoney,
    val pclProductsCount: Label,
    val pclImages: List<Parcelable>,
    val imageSize: Int,
    val imagePadding: Int,
    val moreLabelFormat: String,
    val orderProductsArgs: OrderProductsArgs?
) : Parcelable
