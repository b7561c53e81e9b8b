/*
 * Converts the network search response into the domain search model. `toSearchResult` is the entry
 * point: it maps products, filters, boxes and suggested categories, and `toFilters` builds the
 * category, sort and filter sections beneath it. Filter sections and filter contents each pick one
 * variant by testing nullable fields in a fixed priority order. A section that matches no variant
 * is dropped. The functions keep no state of their own and can be called in any order.
 */
package com.velvaren.syvazo.data.search.mapper

import com.velvaren.syvazo.domain.API2SearchResult
import com.velvaren.syvazo.domain.APIAssetContent
import com.velvaren.syvazo.domain.APICategorySection
import com.velvaren.syvazo.domain.APIChoiceFilterConfig
import com.velvaren.syvazo.domain.APIColorContent
import com.velvaren.syvazo.domain.APIFilter
import com.velvaren.syvazo.domain.APIFilterCategory
import com.velvaren.syvazo.domain.APIFilterContent
import com.velvaren.syvazo.domain.APIFilterRange
import com.velvaren.syvazo.domain.APIFilterSection
import com.velvaren.syvazo.domain.APIFilters
import com.velvaren.syvazo.domain.APIRangeFilterConfig
import com.velvaren.syvazo.domain.APIRatingContent
import com.velvaren.syvazo.domain.APIRibbon
import com.velvaren.syvazo.domain.APISearchSortOrder
import com.velvaren.syvazo.domain.APISortSection
import com.velvaren.syvazo.domain.APISuggestedCategories
import com.velvaren.syvazo.domain.APISuggestedCategory
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.search.model.Category
import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.CategorySection
import com.velvaren.syvazo.domain.search.model.ChoiceContent
import com.velvaren.syvazo.domain.search.model.Filter
import com.velvaren.syvazo.domain.search.model.FilterContent
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterRange
import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchResult
import com.velvaren.syvazo.domain.search.model.SortOrder
import com.velvaren.syvazo.domain.search.model.SortOrderType
import com.velvaren.syvazo.domain.search.model.SortSection
import com.velvaren.syvazo.domain.search.model.SuggestedCategories
import com.velvaren.syvazo.domain.search.model.SuggestedCategory
import com.velvaren.syvazo.network.model.toBottomSheetDetails
import com.velvaren.syvazo.network.model.toHexColor
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.mappers.box.toBoxesList

fun APIFilterCategory.toCategory() = Category(
    id = FilterId(id),
    text = text,
    resultsCount = count,
    isApplied = isApplied,
)

/**
 * Builds the section together with its default category path. The path holds the categories whose
 * ids appear in `defaultAppliedCategories`, in the order of `categories`. For example, categories
 * [a, b, c] with defaults [c, a] give the path [a, c], and default ids that match no category are
 * ignored.
 */
fun APICategorySection.toCategorySection(): CategorySection {
    val id = FilterSectionId(id)

    val categories = categories.map { it.toCategory() }

    // A null default list is treated as no defaults, so the section then falls back to the empty
    // path.
    val appliedCategoriesIds = defaultAppliedCategories?.map { FilterId(it) } ?: emptyList()
    // Filtering `categories` rather than mapping the id list keeps the server's category order and
    // never repeats a category, even if an id is listed twice.
    val appliedCategories = categories.filter { it.id in appliedCategoriesIds }

    // The shared `emptyPath` is used instead of a path that has this section id and no categories.
    val categoryPath = if (appliedCategories.isEmpty()) CategoryPath.emptyPath else CategoryPath(
        sectionId = id,
        categories = appliedCategories,
    )

    return CategorySection(
        sectionId = id,
        name = name,
        defaultCategoryPath = categoryPath,
        categories = categories,
        info = info?.toBottomSheetDetails(),
    )
}

fun APIAssetContent.toAssetContent(text: String) = FilterContent.AssetContent(
    text = text,
    imageUrls = imageUrl.toImageUrls(),
)

/**
 * Color and image are converted separately, so either, both or neither may be null in the result.
 */
fun APIColorContent.toColorContent(text: String) = FilterContent.ColorContent(
    text = text,
    color = color?.toHexColor(),
    image = image?.toImageUrls(),
)

fun APIRatingContent.toRatingContent(text: String) = FilterContent.RatingContent(
    text = text,
    starsCount = starsCount,
)

fun APIRibbon.toRibbonContent(text: String) = FilterContent.RibbonContent(
    text = text,
    ribbon = this.toRibbon(),
)

/**
 * Picks exactly one content variant in the order rating, color, asset, ribbon, then plain text. If
 * the response sets both `rating` and `color`, the color is silently ignored. The `text` is
 * carried into every variant.
 */
fun APIFilterContent.toFilterContent(): FilterContent {
    return when {
        rating != null -> rating.toRatingContent(text = text)
        color != null -> color.toColorContent(text = text)
        asset != null -> asset.toAssetContent(text = text)
        ribbon != null -> ribbon.toRibbonContent(text = text)
        else -> FilterContent.TextContent(text = text)
    }
}

fun APIFilterRange.toFilterRange() = FilterRange(
    min = min,
    max = max,
    unit = unit,
)

/**
 * The order multi-choice, single-choice, range decides the type when more than one config is
 * present. A null result means the section has none of them, and `toFilters` drops it.
 */
fun APIFilterSection.toFilterSection(): FilterSection? {
    return when {
        multiChoice != null -> toMultiChoiceSection(multiChoice)
        singleChoice != null -> toSingleChoiceSection(singleChoice)
        range != null -> toRangeSection(range)
        else -> null
    }
}

/**
 * The category section is optional, but a sort section is always mapped. Filter sections of
 * unknown shape are removed by `mapNotNull` rather than failing the whole mapping.
 */
fun APIFilters.toFilters() = Filters(
    categorySection = categorySection?.toCategorySection(),
    sortSection = sortSection.toSortSection(),
    filterSections = filterSection.mapNotNull { it.toFilterSection() },
    resultsCount = resultsCount,
)

/**
 * The search category id comes from the products payload and is wrapped only when present. A
 * destination is built only when a redirect URL was sent.
 */
fun API2SearchResult.toSearchResult() = SearchResult(
    searchProductsResult = products.toSearchProductsResult(),
    filters = filters.toFilters(),
    screenTitle = screenTitle,
    boxesList = boxes?.toBoxesList(),
    searchCategoryId = products.searchCategoryId?.let(::ProductCategoryId),
    destination = redirectDestinationUrl?.let { Destination.fromUrl(it) },
    isAvailableInStore = isAvailableInStore,
    suggestedCategories = suggestedCategories?.toSuggestedCategories()
)

fun APISearchSortOrder.toSortOrder() = SortOrder(
    name = name,
    type = SortOrderType(type),
)

/**
 * `default` and `selected` are wrapped as given and are not checked against the entries in
 * `sortOrders`.
 */
fun APISortSection.toSortSection() = SortSection(
    sortOrders = sortOrders.map { it.toSortOrder() },
    default = SortOrderType(default),
    selected = SortOrderType(selected),
    info = info?.toBottomSheetDetails(),
)

fun APISuggestedCategories.toSuggestedCategories() = SuggestedCategories(
    categories = categories.map { it.toSuggestedCategory() },
    totalCount = totalCount
)


fun APISuggestedCategory.toSuggestedCategory() = SuggestedCategory(
    id = id,
    name = categoryName,
    parentName = parentCategoryName,
    imageUrl = this.imageUrl?.toImageUrls()
)

/**
 * A filter with `nested` becomes `WithSubfilters` with no `isApplied` value. Its children go
 * through `toPlainFilter`, so nesting is kept to one level and any deeper `nested` is dropped.
 */
fun APIFilter.toFilter(): Filter {
    return when {
        nested != null -> Filter.WithSubfilters(
            filterId = FilterId(id),
            resultsCount = resultsCount,
            content = content.toFilterContent(),
            subfilters = nested.filters.map { it.toPlainFilter() }
        )
        else -> Filter.Plain(
            filterId = FilterId(id),
            isApplied = isApplied,
            resultsCount = resultsCount,
            content = content.toFilterContent(),
        )
    }
}

fun Array<APIFilter>.toFilterList() = map { it.toFilter() }

/**
 * Multi-choice options go through `toFilterList`, so they may keep one level of subfilters.
 * Missing `alphabeticalOrderEnabled` or `searchEnabled` flags default to false.
 */
fun APIFilterSection.toMultiChoiceSection(choiceConfig: APIChoiceFilterConfig) = FilterSection.ChoiceSection(
    sectionId = FilterSectionId(id),
    name = name,
    alphabeticalOrderEnabled = choiceConfig.alphabeticalOrderEnabled ?: false,
    info = info?.toBottomSheetDetails(),
    searchEnabled = choiceConfig.searchEnabled ?: false,
    content = ChoiceContent.MultiChoiceContent(filters = choiceConfig.options.toFilterList()),
)

/**
 * Always yields `Filter.Plain` and ignores any `nested` field on the source filter.
 */
fun APIFilter.toPlainFilter() = Filter.Plain(
    filterId = FilterId(id),
    isApplied = isApplied,
    resultsCount = resultsCount,
    content = content.toFilterContent(),
)

fun Array<APIFilter>.toPlainFilterList() = map { it.toPlainFilter() }

/**
 * `boundaries` is required. A null `applied` leaves `appliedRange` null, meaning no range has been
 * chosen.
 */
fun APIFilterSection.toRangeSection(rangeConfig: APIRangeFilterConfig) = FilterSection.RangeSection(
    sectionId = FilterSectionId(id),
    name = name,
    info = info?.toBottomSheetDetails(),
    range = rangeConfig.boundaries.toFilterRange(),
    appliedRange = rangeConfig.applied?.toFilterRange(),
)

/**
 * Unlike multi-choice, single-choice options are flattened through `toPlainFilterList`, so any
 * nested options lose their subfilters.
 */
fun APIFilterSection.toSingleChoiceSection(choiceConfig: APIChoiceFilterConfig) = FilterSection.ChoiceSection(
    sectionId = FilterSectionId(id),
    name = name,
    alphabeticalOrderEnabled = choiceConfig.alphabeticalOrderEnabled ?: false,
    info = info?.toBottomSheetDetails(),
    searchEnabled = choiceConfig.searchEnabled ?: false,
    content = ChoiceContent.SingleChoiceContent(filters = choiceConfig.options.toPlainFilterList()),
)
