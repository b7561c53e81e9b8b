/*
 * Carries a screen's URI, product source and optional category id and name across an Android
 * Parcelable, storing each one as its parcelable wrapper. The secondary constructor wraps domain
 * values, and the body properties turn them back into domain types.
 */
package com.velvaren.syvazo.browser.viewmodel

import android.os.Parcelable

import com.velvaren.syvazo.domain.ScreenURI
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.parcelabledomain.PCLScreenURI
import com.velvaren.syvazo.parcelabledomain.product.analytics.PCLProductSource
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryId
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenArgs(
    val pclScreenURI: PCLScreenURI,
    private val pclSource: PCLProductSource,
    val pclCategoryId: PCLProductCategoryId?,
    val pclCategoryName: PCLProductCategoryName?
) : Parcelable {

    /**
     * Computed whenever an instance is built, including after unparcelling, because Parcelize
     * writes only the primary constructor properties.
     */
    val screenURI: ScreenURI = pclScreenURI.toScreenURI()

    constructor(
        screenURI: ScreenURI,
        productSource: ProductSource,
        categoryId: ProductCategoryId?,
        categoryName: ProductCategoryName?
    ) : this(
        PCLScreenURI(screenURI),
        PCLProductSource.fromDomain(productSource),
        categoryId?.let { PCLProductCategoryId(it) },
        categoryName?.let { PCLProductCategoryName(it) },
    )

    /**
     * A null category id or name stays null both when it is wrapped and when it is unwrapped.
     */
    val productSource = pclSource.toDomain()
    val categoryId = pclCategoryId?.toProductCategoryId()
    val categoryName = pclCategoryName?.toProductCategoryName()
}
