/*
 * Converts the network layer's API box and screen payloads into the domain box models the app
 * uses. toScreenDefinition passes its boxes to toBoxesList, which sends each kind of box array
 * through its own mapper, joins the results and orders them by sort id. The box mappers in turn
 * call the product, banner, tab and enum mappers further down. Optional URLs become a Destination
 * only when present, through Destination.parse, and only the promo box attaches a CMS source to
 * its destination. The enum mappers are exhaustive when expressions, and no mapper holds state, so
 * they can be called in any order.
 */
package com.velvaren.syvazo.network.model.mappers.box

import com.velvaren.syvazo.domain.APIAdsBoxSlider
import com.velvaren.syvazo.domain.APIAdsProduct
import com.velvaren.syvazo.domain.APIBoxAdFooter
import com.velvaren.syvazo.domain.APIBoxButtonAlpha
import com.velvaren.syvazo.domain.APIBoxContentSource
import com.velvaren.syvazo.domain.APIBoxVelvarenAds
import com.velvaren.syvazo.domain.APIBoxVelvarenAdsContent
import com.velvaren.syvazo.domain.APIBoxFeaturedAlpha
import com.velvaren.syvazo.domain.APIBoxFeaturedBeta
import com.velvaren.syvazo.domain.APIBoxFeaturedContent
import com.velvaren.syvazo.domain.APIBoxGrid
import com.velvaren.syvazo.domain.APIBoxGridItem
import com.velvaren.syvazo.domain.APIBoxProduct
import com.velvaren.syvazo.domain.APIBoxPromo
import com.velvaren.syvazo.domain.APIBoxRotator
import com.velvaren.syvazo.domain.APIBoxRotatorItem
import com.velvaren.syvazo.domain.APIBoxSingleAlpha
import com.velvaren.syvazo.domain.APIBoxSingleContent
import com.velvaren.syvazo.domain.APIBoxSliderAlpha
import com.velvaren.syvazo.domain.APIBoxSliderContent
import com.velvaren.syvazo.domain.APIBoxSliderShortcuts
import com.velvaren.syvazo.domain.APIBoxSliderTabsContent
import com.velvaren.syvazo.domain.APIBoxTabsSlider
import com.velvaren.syvazo.domain.APIBoxTabsSliderImage
import com.velvaren.syvazo.domain.APIBoxTabsSliderImageSize
import com.velvaren.syvazo.domain.APIBoxText
import com.velvaren.syvazo.domain.APIBoxesDefinition
import com.velvaren.syvazo.domain.APIBuyerProtectionProgramContent
import com.velvaren.syvazo.domain.APICreator
import com.velvaren.syvazo.domain.APIMoney
import com.velvaren.syvazo.domain.APIProductProfit
import com.velvaren.syvazo.domain.APIRating
import com.velvaren.syvazo.domain.APIRibbon
import com.velvaren.syvazo.domain.APIScreenDefinition
import com.velvaren.syvazo.domain.APISliderTab
import com.velvaren.syvazo.domain.APIIxleraBoxContentSupplier
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.PDFUrl
import com.velvaren.syvazo.domain.box.AdFooterBox
import com.velvaren.syvazo.domain.box.AdsProduct
import com.velvaren.syvazo.domain.box.AdsSliderBox
import com.velvaren.syvazo.domain.box.Banner
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.BoxHeader
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.BoxProductList
import com.velvaren.syvazo.domain.box.BoxSortId
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.ButtonBoxAlpha
import com.velvaren.syvazo.domain.box.VelvarenAdsBox
import com.velvaren.syvazo.domain.box.VelvarenAdsBoxContent
import com.velvaren.syvazo.domain.box.FeaturedBoxAlpha
import com.velvaren.syvazo.domain.box.FeaturedBoxBeta
import com.velvaren.syvazo.domain.box.FeaturedBoxContent
import com.velvaren.syvazo.domain.box.GridBox
import com.velvaren.syvazo.domain.box.GridBoxColumnCount
import com.velvaren.syvazo.domain.box.GridBoxItem
import com.velvaren.syvazo.domain.box.GridBoxProducts
import com.velvaren.syvazo.domain.box.GridItemLabel
import com.velvaren.syvazo.domain.box.LongText
import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.box.RotatorBox
import com.velvaren.syvazo.domain.box.RotatorBoxBanners
import com.velvaren.syvazo.domain.box.ScreenDefinition
import com.velvaren.syvazo.domain.box.ShortText
import com.velvaren.syvazo.domain.box.SingleBox
import com.velvaren.syvazo.domain.box.SingleBoxContent
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.IxleraBoxContentSupplier
import com.velvaren.syvazo.domain.box.TabId
import com.velvaren.syvazo.domain.box.TabName
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.box.TabsSliderBoxContent
import com.velvaren.syvazo.domain.box.TabsSliderBoxImage
import com.velvaren.syvazo.domain.box.TabsSliderBoxImageSize
import com.velvaren.syvazo.domain.box.TextBox
import com.velvaren.syvazo.domain.box.TextBoxContent
import com.velvaren.syvazo.domain.destination.CMSDestinationSource
import com.velvaren.syvazo.domain.destination.CMSSource
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.marketplace.ProtectionProgramContent
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.model.mappers.googleads.toGoogleCustomNativeAdUnit
import com.velvaren.syvazo.network.model.mappers.offer.toMerchant
import com.velvaren.syvazo.network.model.mappers.product.toProductCategory
import com.velvaren.syvazo.network.model.mappers.product.toProductCreator
import com.velvaren.syvazo.network.model.mappers.product.toProductPrice
import com.velvaren.syvazo.network.model.mappers.product.toProductProfit
import com.velvaren.syvazo.network.model.mappers.product.toProductRating
import com.velvaren.syvazo.network.model.toAdsConfiguration
import com.velvaren.syvazo.network.model.toColorEntity
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.toTooltip

/**
 * Only the sort id, the id (converted to its string form for BoxId) and the header are carried
 * over. Nothing else from the payload reaches the SingleBox.
 */
fun APIBoxSingleAlpha.toSingleBox() = SingleBox(
    sortId = BoxSortId(sortId = sortId),
    id = BoxId(id.toString()),
    header = BoxHeader(
        header = header
    )
)

/**
 * The destination and Ixlera supplier are optional, and each is mapped only when present.
 */
fun APIBoxSliderAlpha.toSliderBox() : SliderBox {
    // contentSource is required and is always mapped, unlike the optional destination and
    // supplier.
    return SliderBox(
        sortId = BoxSortId(sortId),
        id = BoxId(id.toString()),
        header = BoxHeader(header = header),
        destination = destinationUrl?.let { Destination.parse(url = it) },
        contentSource = contentSource.toBoxContentSource(),
        ixleraContentSupplier = ixleraContentSupplier?.toIxleraBoxContentSupplier(),
        slug = slug
    )
}

/**
 * Follows the same shape as toSliderBox, but with a TabId and TabName in place of a BoxId and
 * header, plus the tab's allowAddToCart flag. The tab id is wrapped as it arrives, with no
 * toString conversion.
 */
fun APISliderTab.toSliderTab() = SliderTab(
    allowAddToCart = allowAddToCart,
    id = TabId(id),
    sortId = BoxSortId(sortId),
    name = TabName(name),
    destination = destinationUrl?.let { Destination.parse(url = it) },
    contentSource = contentSource.toBoxContentSource(),
    ixleraContentSupplier = ixleraContentSupplier?.toIxleraBoxContentSupplier(),
    slug = slug
)

/**
 * Tabs keep their payload order and are not re-sorted by their own sortId here. The image and
 * background colour are optional and stay null when the payload lacks them.
 */
fun APIBoxTabsSlider.toTabsSliderBox() = TabsSliderBox(
    header = BoxHeader(header = header),
    destination = destinationUrl?.let { Destination.parse(url = it) },
    id = BoxId(id.toString()),
    sortId = BoxSortId(sortId = sortId),
    tabs = tabs.map { it.toSliderTab() },
    image = image?.toTabsSliderBoxImage(),
    text = text,
    backgroundColor = backgroundColor?.toColorEntity()
)

/**
 * The single URL goes through toImageUrls, and the size comes from the payload's propertySize
 * field.
 */
fun APIBoxTabsSliderImage.toTabsSliderBoxImage() = TabsSliderBoxImage(
    url = url.toImageUrls(),
    size = propertySize.toTabsSliderBoxImageSize()
)

/**
 * One-to-one mapping by constant name; it has no else branch, so any new API constant must be
 * added here before this compiles.
 */
fun APIBoxTabsSliderImageSize.toTabsSliderBoxImageSize() = when (this) {
    APIBoxTabsSliderImageSize.SMALL -> TabsSliderBoxImageSize.SMALL
    APIBoxTabsSliderImageSize.MEDIUM -> TabsSliderBoxImageSize.MEDIUM
    APIBoxTabsSliderImageSize.LARGE -> TabsSliderBoxImageSize.LARGE
}

/**
 * Same exhaustive one-to-one mapping for the supplier kind, with no default value.
 */
fun APIIxleraBoxContentSupplier.toIxleraBoxContentSupplier() = when (this) {
    APIIxleraBoxContentSupplier.RECOMMENDATION -> IxleraBoxContentSupplier.RECOMMENDATION
    APIIxleraBoxContentSupplier.SCREEN_VIEW -> IxleraBoxContentSupplier.SCREEN_VIEW
    APIIxleraBoxContentSupplier.DOCUMENT -> IxleraBoxContentSupplier.DOCUMENT
}

/**
 * The short and long texts are wrapped independently, so the content can carry either, both or
 * neither. Unlike most boxes, this one has no id.
 */
fun APIBoxText.toTextBox() = TextBox(
    sortId = BoxSortId(sortId),
    header = BoxHeader(header),
    content = TextBoxContent(
        textShort = textShort?.let { ShortText(value = it) },
        textLong = textLong?.let { LongText(value = it) }
    ),
    destinationUrl = destinationUrl?.let { Destination.parse(url = it) }
)

/**
 * The title is required markup, while text and hint are optional markup. The image URL is wrapped
 * without a blank check, unlike banner images.
 */
fun APIBoxPromo.toPromoBox() = PromoBox(
    sortId = BoxSortId(sortId = sortId),
    title = title.toMarkupString(),
    imageUrl = ImageUrl(imageUrl),
    text = text?.toMarkupString(),
    hint = hint?.toMarkupString(),
    destinationUrl = destinationUrl?.let {
        // Tags the parsed destination as coming from a promo box; every other destination in this
        // file is parsed without a source.
        Destination.parse(url = it, source = CMSDestinationSource(content = CMSSource.PROMO_BOX))
    },
    ribbon = ribbon?.toRibbon()
)

/**
 * The destination URL is not nullable here, so it is always parsed. The markup is rebuilt from its
 * raw value instead of going through toMarkupString.
 */
fun APIBoxButtonAlpha.toButtonBoxAlpha() = ButtonBoxAlpha(
    sortId = BoxSortId(sortId = sortId),
    markup = MarkupString(value = markup.value),
    destination = Destination.parse(url = destinationUrl)
)

/**
 * screenTitle is passed as the third positional argument and is whatever the caller of toBoxesList
 * supplied, possibly null.
 */
fun APIBoxAdFooter.toAdFooterBox(screenTitle: String?) = AdFooterBox(
    adUnit = adUnit.toGoogleCustomNativeAdUnit(),
    sortId = BoxSortId(sortId),
    screenTitle
)

/**
 * Keeps only the id, sort id and header. The id is stringified the same way as for the other
 * boxes.
 */
fun APIBoxVelvarenAds.toVelvarenAdsBox() = VelvarenAdsBox(
    id = BoxId(id.toString()),
    sortId = BoxSortId(sortId),
    header = BoxHeader(header)
)

/**
 * screenTitle defaults to null and is forwarded only to rotator and ad footer boxes.
 * toScreenDefinition calls this without it, so boxes from a screen definition get no screen title.
 */
fun APIBoxesDefinition.toBoxesList(screenTitle: String? = null): BoxesList {
    // Three arrays (tabs slider, shortcuts and Velvaren ads) are nullable and add nothing when
    // null; the rest are mapped directly. The order of concatenation decides ties, because
    // sortedBy is stable. For example, a single box and a grid box that both have sort id 3 come
    // out with the single box first.
    val boxes = boxSingleAlpha.map(APIBoxSingleAlpha::toSingleBox) +
        (boxSliderAlpha.map(APIBoxSliderAlpha::toSliderBox)) +
        (boxTabsSlider?.map(APIBoxTabsSlider::toTabsSliderBox).orEmpty()) +
        (boxSliderShortcuts?.map(APIBoxSliderShortcuts::toShortcutsBox).orEmpty()) +
        (boxRotator.map { it.toRotatorBox(screenTitle) }) +
        (boxGrid.map(APIBoxGrid::toGridBox)) +
        (boxText.map(APIBoxText::toTextBox)) +
        (boxFeaturedAlpha.map(APIBoxFeaturedAlpha::toFeaturedBoxAlpha)) +
        (boxFeaturedBeta.map(APIBoxFeaturedBeta::toFeaturedBoxBeta)) +
        (boxPromo.map(APIBoxPromo::toPromoBox)) +
        (boxButtonAlpha.map(APIBoxButtonAlpha::toButtonBoxAlpha)) +
        (boxAdFooter.map { it.toAdFooterBox(screenTitle) }) +
        (boxVelvarenAds?.map { it.toVelvarenAdsBox() }.orEmpty())
    // The sort runs over the combined list, so box kinds interleave freely by sortId. A missing
    // page name stays null rather than becoming an empty PageName.
    return BoxesList(
        boxes.sortedBy { it.sortId },
        pageName = pageName?.let { PageName(it) }
    )
}

/**
 * A null items array gives an empty banner list rather than a null one. Every banner receives the
 * same screenTitle as its rotator.
 */
fun APIBoxRotator.toRotatorBox(screenTitle: String?): RotatorBox {
    return RotatorBox(
        sortId = BoxSortId(sortId),
        boxRotatorBanners = RotatorBoxBanners(
            banners = items
                ?.map { it.toBanner(screenTitle) }
                ?: emptyList()
        ),
        contentSource = contentSource.toBoxContentSource(),
        title = title
    )
}

/**
 * A null or blank image URL gives a null image; for example, both "" and "   " become null. The
 * destination is parsed without a CMS source, and text is always null.
 */
fun APIBoxRotatorItem.toBanner(screenTitle: String? = null) = Banner(
    image = imageUrl?.takeUnless { it.isBlank() }?.let { ImageUrl(it) },
    destination = destinationUrl?.let { Destination.parse(it) },
    adUnit = adUnit?.toGoogleCustomNativeAdUnit(),
    screenTitle = screenTitle,
    title = title,
    contentSource = contentSource.toBoxContentSource(),
    text = null
)

/**
 * Exhaustive mapping between the two content sources, with no fallback constant.
 */
fun APIBoxContentSource.toBoxContentSource() = when (this) {
    APIBoxContentSource.VELVAREN -> BoxContentSource.VELVAREN
    APIBoxContentSource.IXLERA -> BoxContentSource.IXLERA
}

/**
 * A null items array gives an empty product list. The index where the grid expands is its
 * maxItems (all items when none is sent), not applied to the items here; the payload has no text.
 */
fun APIBoxGrid.toGridBox() = GridBox(
    sortId = BoxSortId(sortId),
    header = BoxHeader(header),
    columnCount = columnCount.toGridBoxColumnCount(),
    maxItems = expandItemIndex ?: content?.size ?: 0,
    products = GridBoxProducts(
        products = (content ?: emptyArray()).map(APIBoxGridItem::toGridBoxItem)
    ),
    contentSource = contentSource.toBoxContentSource(),
    text = null
)

/**
 * Only two column counts exist; the grid never gets any other value.
 */
fun APIBoxGrid.ColumnCount.toGridBoxColumnCount() = when (this) {
    APIBoxGrid.ColumnCount.TWO -> GridBoxColumnCount.TWO
    APIBoxGrid.ColumnCount.THREE -> GridBoxColumnCount.THREE
}

/**
 * A missing label becomes an empty GridItemLabel rather than null. The destination URL is required
 * and always parsed, and the image URL is wrapped without a blank check.
 */
fun APIBoxGridItem.toGridBoxItem() = GridBoxItem(
    label = GridItemLabel(label.orEmpty()),
    destinationUrl = Destination.parse(url = destinationUrl),
    imageUrl = ImageUrl(imageUrl)
)

/**
 * Products keep their payload order, and each one goes through toBoxProduct with its fallbacks.
 */
fun APIBoxFeaturedContent.toFeaturedBoxContent() = FeaturedBoxContent(
    products = BoxProductList(products = products.map(APIBoxProduct::toBoxProduct))
)

/**
 * The productId field receives the payload's own id, converted to a string.
 */
fun APIBoxFeaturedAlpha.toFeaturedBoxAlpha() = FeaturedBoxAlpha(
    sortId = BoxSortId(sortId),
    productId = BoxId(id.toString()),
    header = BoxHeader(header = header)
)

/**
 * Mapped the same way as the alpha variant; the payload id goes into productId as a string.
 */
fun APIBoxFeaturedBeta.toFeaturedBoxBeta() = FeaturedBoxBeta(
    sortId = BoxSortId(sortId),
    productId = BoxId(id.toString()),
    header = BoxHeader(header = header)
)

/**
 * isAdsPlacement depends only on whether adsPlacement is present, not on what it holds.
 */
fun APIBoxSliderContent.toSliderContent() = SliderContent(
    products = BoxProductList(products = products.map(APIBoxProduct::toBoxProduct)),
    isAdsPlacement = adsPlacement != null
)

/**
 * The sponsored label is shown whenever adInfo is present at all, whatever it contains.
 */
fun APIBoxVelvarenAdsContent.toVelvarenAdsBoxContent() = VelvarenAdsBoxContent(
    products = BoxProductList(products = products.map(APIBoxProduct::toBoxProduct)),
    showSponsoredAdsLabel = adInfo != null
)

/**
 * Always produces the Loaded state. Because associate is used, a tab id that appears twice keeps
 * only its last entry. For example, tabs A→[1,2] and A→[3] give A→[3].
 */
fun APIBoxSliderTabsContent.toTabsSliderBoxContent() = TabsSliderBoxContent.Loaded(
    contentByTab = tabs.associate { Pair(TabId(it.tabId), it.productIds.map(::ProductId)) }
)

/**
 * The product is required, so this box content always holds exactly one product.
 */
fun APIBoxSingleContent.toSingleBoxContent() = SingleBoxContent(
    product = product.toBoxProduct()
)

/**
 * An empty array gives null rather than an empty ProductCreators, so a product with zero creators
 * has no creators value. Otherwise each creator is mapped in order.
 */
fun Array<APICreator>.toProductCreators(): ProductCreators? = if (isEmpty()) {
    null
} else {
    ProductCreators(values = map(APICreator::toProductCreator))
}

/**
 * When categoryList is null or empty, the hierarchy falls back to a single category built from
 * categoryName, with an empty id. A rating whose count is 0 becomes null
 * rather than a zero rating. Missing additionalProfits become an empty mutable list.
 */
fun APIBoxProduct.toBoxProduct() = BoxProduct(
    id = ProductId(id),
    cartItemId = CartItemId(cartItemId),
    title = ProductTitle(title),
    merchant = merchant.toMerchant(),
    categoryHierarchy = categoryList?.takeIf { it.isNotEmpty() }
        ?.let { categories -> ProductCategoryHierarchy(category = categories.map { it.toProductCategory() }) }
        ?: ProductCategoryHierarchy(category = listOf(
            ProductCategory(
                id = ProductCategoryId(""),
                name = ProductCategoryName(categoryName)
            )
        )),
    creators = creators.toProductCreators(),
    subtitle = subtitle?.let { ProductSubtitle(value = it) },
    imageUrl = ImageUrl(imageUrl),
    price = productPrice.toProductPrice(),
    rating = rating.takeIf { it.count != 0 }?.toProductRating(),
    additionalProfits = additionalProfits?.map(
        APIProductProfit::toProductProfit)?.toMutableList() ?: mutableListOf(),
    sponsored = isSponsored,
    adInfo = adInfo?.let { SponsoredAdInfo(value = it) },
    ribbons = ribbons.map(APIRibbon::toRibbon),
    adsConfiguration = adsConfig?.toAdsConfiguration()
)

/**
 * Only the destination is optional. The image URL is wrapped without a blank check, and the label
 * is the raw adInfo value.
 */
fun APIAdsBoxSlider.toAdsSliderBox() = AdsSliderBox(
    adsConfig = adConfig.toAdsConfiguration(),
    destination = destinationUrl?.let { Destination.parse(it) },
    image = ImageUrl(imageUrl),
    label = adInfo,
    products = products.map(APIAdsProduct::toAdsProduct),
    title = title,
    tooltip = adsTooltip.toTooltip()
)

/**
 * Unlike toBoxProduct, categoryList has no fallback here, so an empty list gives empty categories.
 * adInfo is always wrapped, even when it is not nullable upstream.
 */
fun APIAdsProduct.toAdsProduct() = AdsProduct(
    productId = ProductId(id),
    title = ProductTitle(title),
    image = ImageUrl(imageUrl),
    price = productPrice.toProductPrice(),
    merchant = merchant.toMerchant(),
    categories = categoryList.map {
        it.toProductCategory()
    },
    adInfo = SponsoredAdInfo(adInfo),
    adsConfig = adsConfig.toAdsConfiguration()
)

/**
 * All three fields are required and each is wrapped as it arrives; the destination is parsed
 * without a source.
 */
fun APIBuyerProtectionProgramContent.toProtectionProgramContent() = ProtectionProgramContent(
    pdfUrl = PDFUrl(pdfUrl),
    destination = Destination.parse(destinationUrl),
    email = Email(email)
)

/**
 * Copies the amount and currency code unchanged, with no conversion or validation.
 */
fun APIMoney.toMoney() = Money(
    amount = amount,
    currencyCode = currencyCode
)

/**
 * The boxes are mapped without passing this screen's title. As a result, rotator banners and ad
 * footers built here get a null screenTitle even though title is available.
 */
fun APIScreenDefinition.toScreenDefinition() = ScreenDefinition(
    title = title,
    boxes = boxes.toBoxesList(),
    isLimitedSearchAvailable = isLimitedSearchAvailable
)
