/*
 * Carries a box listing source, merchant names and category names as one parcelable argument. The
 * categories are stored as parcelable wrappers and exposed again as domain names. Callers holding
 * domain names build it through create.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SponsoredAdInfoBoxArgs(
    val boxListingSource: BoxListingSource,
    val merchantNames: List<String>,
    private val pclCategoryNames: List<PCLProductCategoryName>
) : Parcelable {

    /**
     * Declared in the body, so Parcelize does not write it to the parcel; it is rebuilt from the
     * wrappers on every construction, including after unparcelling.
     */
    val categoryNames: List<ProductCategoryName> = pclCategoryNames.map(PCLProductCategoryName::toProductCategoryName)

    companion object {
        // Wraps each domain name by its value and keeps the list order.
        fun create(
            boxListingSource: BoxListingSource,
            merchantNames: List<String>,
            categoryNames: List<ProductCategoryName>
        ) = SponsoredAdInfoBoxArgs(
            boxListingSource = boxListingSource,
            merchantNames = merchantNames,
            pclCategoryNames = categoryNames.map { PCLProductCategoryName(it.value) }
        )
    }
}
