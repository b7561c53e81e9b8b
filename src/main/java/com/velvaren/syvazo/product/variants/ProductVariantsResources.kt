/*
 * Supplies the variants sheet's text from app resources. It uses the caller's sheetTitle when one
 * is set and the default title string when it is null.
 */
package com.velvaren.syvazo.product.variants

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.product.R
import org.koin.core.annotation.Factory

@Factory
internal class ProductVariantsResources(
    private val context: ApplicationContextWrapper,
) {
    fun getDefaultTitle(): String =
        context.getString(R.string.product_variants_default_title)

    fun resolveSheetTitle(args: ProductVariantsArgs): String =
        args.sheetTitle ?: getDefaultTitle()
}
