/*
 * Turns slider clicks, slider displays and "more" clicks into analytics parameter objects, and
 * turns a product click into a navigation event. There are two analytics shapes. BoxClickParams
 * and SliderViewItemList pass nullable values such as pageName through unchanged. The Ixlera
 * params instead turn a null screen, campaign or slug into an empty string with orEmpty.
 * withRecommendations copies tracking identifiers from a recommendations response into slider
 * content. Every function here builds a new value from its inputs and keeps no state between
 * calls.
 */
package com.velvaren.syvazo.cms.mapper

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.OpenBoxProduct
import com.velvaren.syvazo.common.navigation.event.OpenBoxProductWithoutView
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.box.TabId
import com.velvaren.syvazo.domain.box.analytics.BoxClickParams
import com.velvaren.syvazo.domain.box.analytics.BoxCommonParams
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.box.analytics.BoxSliderInteractionType
import com.velvaren.syvazo.domain.box.analytics.SliderDisplayedParams
import com.velvaren.syvazo.domain.box.analytics.SliderViewItemList
import com.velvaren.syvazo.domain.box.analytics.IxleraBoxClickParams
import com.velvaren.syvazo.domain.box.analytics.IxleraBoxCommonParams
import com.velvaren.syvazo.domain.box.analytics.IxleraBoxViewParams
import com.velvaren.syvazo.ixlera.boxes.slider.model.ProductRecommendations
import com.velvaren.syvazo.ui.lists.slider.model.LoggedSliderBoxProduct
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams

/**
 * Builds item-click analytics; sliderIndex is the product's box index, and a product with no
 * list position is reported at itemIndex 0.
 */
internal fun SliderProductClickParams.toBoxClickParams(
    boxSource: BoxListingSource,
    listSource: ListSource,
    pageName: PageName?,
): BoxClickParams = BoxClickParams(
    product = clicked.product,
    common = BoxCommonParams(
        boxListingSource = boxSource,
        boxId = clicked.boxId,
        boxTitle = clicked.sliderTitle,
    ),
    interactionType = BoxSliderInteractionType.ITEM_CLICK,
    sliderIndex = clicked.selectedProduct.boxIndex,
    sliderSource = listSource,
    listType = clicked.listType,
    pageName = pageName,
    productCard = productCard,
    itemIndex = clicked.selectedProduct.productListIndex ?: 0,
    slug = clicked.slug,
    variant = clicked.variant,
)

/**
 * Picks the navigation event by whether the click carried a view. With a view, the view and the
 * selected product are wrapped in SelectProductParams inside OpenBoxProduct. Without one,
 * OpenBoxProductWithoutView gets the selected product and config only.
 */
internal fun SliderProductClickParams.toOpenBoxEvent(): NavigationEvent {
    // The property is read once into a local so that the null check below smart-casts it to
    // non-null in the else branch.
    val sharedElement = view
    return if (sharedElement == null) {
        OpenBoxProductWithoutView(
            selectedProduct = clicked.selectedProduct,
            config = clicked.config,
        )
    } else {
        OpenBoxProduct(
            params = SelectProductParams(
                view = sharedElement,
                selectedProduct = clicked.selectedProduct,
            ),
            config = clicked.config,
        )
    }
}

/**
 * The field names shift here: the displayed params' own source becomes boxListingSource, and the
 * caller's listSource becomes sliderSource. pageName may be null and is passed through as is.
 */
internal fun SliderDisplayedParams.toSliderViewItemList(
    listSource: ListSource,
    pageName: PageName?,
): SliderViewItemList = SliderViewItemList(
    boxListingSource = source,
    products = products,
    sliderSource = listSource,
    listType = listType,
    pageName = pageName,
    campaignHash = campaignHash,
    campaignId = campaignId,
    sliderTitle = sliderTitle,
)

/**
 * A "more" click has no product, so no itemId is set. screenName, campaignId, campaignHash and
 * slug fall back to "" when null, and sliderTitle is passed through as is. No correlationId is
 * given here, unlike the view params below.
 */
internal fun BoxMoreClickedParams.toMoreClickParams(
    source: BoxListingSource,
) = IxleraBoxClickParams(
    common = IxleraBoxCommonParams(
        screen = screenName.orEmpty(),
        boxTitle = sliderTitle,
        campaignId = campaignId.orEmpty(),
        campaignHash = campaignHash.orEmpty(),
        slug = slug.orEmpty(),
        boxListingSource = source,
    ),
    interactionType = BoxSliderInteractionType.MORE_CLICK,
)

/**
 * Same common block as the more-click, but tagged ITEM_CLICK with the clicked product's id as
 * itemId. The campaign fields and screenName come from the click params themselves, while the
 * title and slug come from the clicked product.
 */
internal fun SliderProductClickParams.toItemClickParams(
    source: BoxListingSource,
) = IxleraBoxClickParams(
    common = IxleraBoxCommonParams(
        screen = screenName.orEmpty(),
        boxTitle = clicked.sliderTitle,
        campaignId = campaignId.orEmpty(),
        campaignHash = campaignHash.orEmpty(),
        slug = clicked.slug.orEmpty(),
        boxListingSource = source,
    ),
    interactionType = BoxSliderInteractionType.ITEM_CLICK,
    itemId = clicked.product.productId.value,
)

/**
 * Returns null for an empty list. Otherwise the common fields come only from the first element.
 * The product ids are filtered separately, so the result can hold an empty products list when
 * nothing matches. A null tabId matches only products whose tabId is also null. Example: for
 * [A(box1, tabX), B(box2, tabX)] with boxId box1 and tabId tabX, only A's id is reported.
 */
internal fun List<LoggedSliderBoxProduct>.toIxleraViewParams(
    boxId: BoxId,
    tabId: TabId?,
    screenName: String?,
    source: BoxListingSource,
) = firstOrNull()?.let { product ->
    IxleraBoxViewParams(
        common = IxleraBoxCommonParams(
            screen = screenName.orEmpty(),
            boxTitle = product.sliderTitle,
            campaignId = product.campaignId.orEmpty(),
            campaignHash = product.campaignHash.orEmpty(),
            correlationId = product.correlationId.orEmpty(),
            slug = product.slug.orEmpty(),
            boxListingSource = source,
        ),
        // Only products logged for the same box and tab are reported
        products = filter { it.boxId == boxId && it.tabId == tabId }.map { it.productId.value },
    )
}

/**
 * copy keeps every other field of the content and replaces only the three tracking identifiers
 * with the response's values.
 */
internal fun SliderContent.withRecommendations(data: ProductRecommendations): SliderContent {
    return copy(
        campaignHash = data.campaignHash,
        campaignId = data.campaignId,
        correlationId = data.correlationId,
    )
}
