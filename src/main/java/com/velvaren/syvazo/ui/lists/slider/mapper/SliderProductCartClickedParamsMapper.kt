/*
 * Builds the add-to-cart click params for a product in a tabs slider. Source, slug and variant
 * come from the selected tab and the title from the header. A search event is attached only when a
 * selected product exists and its source page maps to a search page type.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.toSearchPageType
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductCartClickedParams
import java.util.UUID

/**
 * position feeds both productPosition and the search event's positionOrder, so the two always
 * match.
 */
fun TabsSliderBox.toCartClickedParams(
    product: BoxProduct,
    position: Int,
    selectedProduct: SelectedProduct?,
    searchId: UUID?,
): SliderProductCartClickedParams {
    val tab = selectedTab
    // searchId is passed on as given. In the search event it takes priority over the selected
    // product's own search id, which applies only when the passed one is null.
    return SliderProductCartClickedParams(
        product = product,
        boxSource = tab.contentSource.source,
        listType = ListType.SLIDER_TABS,
        productPosition = position,
        slug = tab.slug,
        title = header.header.orEmpty(),
        variant = tab.name.value,
        searchHadoopEventData = selectedProduct?.toSearchHadoopEventData(product, position, searchId),
    )
}

/**
 * Returns null when sourcePage is null or has no search page type mapping. Then no search event is
 * attached.
 */
fun SelectedProduct.toSearchHadoopEventData(
    product: BoxProduct,
    position: Int,
    searchId: UUID?,
) = sourcePage?.toSearchPageType()?.let { pageType ->
    SearchHadoopEventData(
        productId = product.productId,
        positionOrder = position,
        query = searchQuery,
        category = searchCategoryId,
        searchId = searchId ?: this.searchId,
        adInfo = product.sponsoredAdInfo,
        adsConfig = product.adsConfiguration,
        autocompleteQuery = autocompleteQuery,
        pageType = pageType,
    )
}
