/*
 * Builds the product click params for a tabs slider. They bundle the clicked view, an analytics
 * payload, and the campaign id and hash of the given content. The payload carries slider fields
 * from the selected tab and the header, plus two ad events that are filled only for products with
 * sponsored ad info.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import android.view.View
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.box.analytics.BoxClicked
import com.velvaren.syvazo.domain.empikanalytics.BoxHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.HadoopBoxType
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.domain.empikanalytics.toSearchPageType
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams
import java.util.UUID

fun TabsSliderBox.toClickParams(
    content: SliderContent,
    adapterPosition: Int,
    view: View?,
    product: BoxProduct,
    config: BannerAnalyticsConfig?,
    selectedProduct: SelectedProduct?,
    searchId: UUID?,
    boxPosition: Int?,
    hadoopPageType: BoxPageType,
): SliderProductClickParams {
    // The passed selectedProduct only feeds the search fields. The click's own selected product is
    // rebuilt from the clicked product.
    val tab = selectedTab

    // Unlike the cart path, the search event here depends on sponsored ad info, not on a selected
    // product. With no selected product, the query is empty and the category is null. Page type
    // falls back to search whenever it is missing or unmapped.
    return SliderProductClickParams(
        view = view,
        clicked = BoxClicked(
            product = product,
            config = config,
            boxHadoopEventData = product.sponsoredAdInfo?.let {
                // boxPosition fills both boxPositionOrder and boxPosition, while adapterPosition
                // gives the product's order within the slider.
                BoxHadoopEventData(
                    productId = product.productId,
                    positionOrder = adapterPosition,
                    adInfo = it,
                    adsConfig = product.adsConfiguration,
                    boxName = header.header.orEmpty(),
                    boxPositionOrder = boxPosition,
                    boxPosition = boxPosition,
                    boxType = HadoopBoxType.PAGE_CONTENT,
                    pageType = hadoopPageType,
                )
            },
            searchHadoopEventData = product.sponsoredAdInfo?.let { sponsoredAdInfo ->
                SearchHadoopEventData(
                    productId = product.productId,
                    positionOrder = adapterPosition,
                    query = selectedProduct?.searchQuery.orEmpty(),
                    category = selectedProduct?.searchCategoryId,
                    searchId = searchId,
                    adInfo = sponsoredAdInfo,
                    adsConfig = product.adsConfiguration,
                    pageType = selectedProduct?.sourcePage?.toSearchPageType() ?: SearchPageType.SEARCH,
                )
            },
            selectedProduct = SelectedProduct(product),
            listType = ListType.SLIDER_TABS,
            source = tab.contentSource.source,
            sliderTitle = header.header.orEmpty(),
            variant = tab.name.value,
        ),
        campaignId = content.campaignId,
        campaignHash = content.campaignHash,
    )
}
