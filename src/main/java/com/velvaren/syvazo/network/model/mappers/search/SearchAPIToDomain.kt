/*
 * Converts search API models into domain search types: recommended hints with their optional
 * sections and hybrid chips, plus autocomplete word and product suggestions. Each top-level mapper
 * builds its domain object field by field and passes nested API objects to the smaller mappers
 * below or to shared converters. Every optional API field stays null in the domain object when it
 * is absent, and is converted only when present.
 */
package com.velvaren.syvazo.network.model.mappers.search

import com.velvaren.syvazo.domain.APIAutocompleteProductSuggestion
import com.velvaren.syvazo.domain.APIAutocompleteSuggestion
import com.velvaren.syvazo.domain.APIAutocompleteSuggestions
import com.velvaren.syvazo.domain.APIHybridSearchHint
import com.velvaren.syvazo.domain.APIHybridSearchHintChip
import com.velvaren.syvazo.domain.APIRecommendedSearchHints
import com.velvaren.syvazo.domain.APISearchHintSection
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestions
import com.velvaren.syvazo.domain.productsearch.AutocompleteProductsSuggestion
import com.velvaren.syvazo.domain.productsearch.HybridSearchHint
import com.velvaren.syvazo.domain.productsearch.HybridSearchHintChip
import com.velvaren.syvazo.domain.productsearch.RecommendedSearchHints
import com.velvaren.syvazo.domain.productsearch.SearchHintSection
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.network.model.toAdsConfiguration
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toProductId
import com.velvaren.syvazo.network.model.toTooltip
import com.velvaren.syvazo.network.model.mappers.product.toProductCategory

/**
 * Each of the three parts is mapped on its own, so a response with only a popular section yields
 * forYou and hybridHint as null.
 */
fun mapRecommendedSearchHints(hints: APIRecommendedSearchHints) = RecommendedSearchHints(
    forYou = hints.forYou?.let(::mapSearchHintSection),
    popular = hints.popular?.let(::mapSearchHintSection),
    hybridHint = hints.hybridHint?.let(::mapHybridSearchHint)
)

/**
 * Phrases pass through toList, so the domain section holds a List whatever collection type the API
 * exposes, with order kept.
 */
fun mapSearchHintSection(section: APISearchHintSection): SearchHintSection = SearchHintSection(
    title = section.title,
    phrases = section.phrases.toList()
)

/**
 * The header's title and subtitle are lifted to the top level of the domain hint; chips keep the
 * order the API sent them in.
 */
fun mapHybridSearchHint(hint: APIHybridSearchHint): HybridSearchHint = HybridSearchHint(
    title = hint.header.title,
    subtitle = hint.header.subtitle,
    chips = hint.chips.map(::mapHybridSearchHintChip)
)

/**
 * Only the chip's text is carried over, renamed to label.
 */
fun mapHybridSearchHintChip(chip: APIHybridSearchHintChip): HybridSearchHintChip = HybridSearchHintChip(
    label = chip.text
)

// region AutoComplete
fun mapAutoCompleteSuggestions(suggestions: APIAutocompleteSuggestions): AutoCompleteSuggestions = AutoCompleteSuggestions(
    wordSuggestions = suggestions.wordSuggestions.map(::mapAutoCompleteSuggestion),
    productsSuggestions = suggestions.productsSuggestions?.map(::mapAutocompleteProductSuggestion),
    adsTooltip = suggestions.adsTooltip?.toTooltip()
)

/**
 * A destination is built through Destination.fromUrl only when the API supplies a URL; the query
 * and its description are copied unchanged.
 */
fun mapAutoCompleteSuggestion(suggestion: APIAutocompleteSuggestion): AutoCompleteSuggestion = AutoCompleteSuggestion(
    query = suggestion.query,
    productCategory = suggestion.productCategory?.toProductCategory(),
    queryDescription = suggestion.queryDescription,
    destinationUrl = suggestion.destinationUrl?.let { Destination.fromUrl(it) }
)

/**
 * The sponsored flag is copied as is and is not checked against adInfo or adsConfig, so either may
 * be null whether or not the flag is set.
 */
internal fun mapAutocompleteProductSuggestion(suggestion: APIAutocompleteProductSuggestion): AutocompleteProductsSuggestion =
    AutocompleteProductsSuggestion(
        productId = suggestion.productId.toProductId(),
        title = suggestion.title.toMarkupString(),
        imageUrl = ImageUrl(suggestion.imageUrl),
        isProductSponsored = suggestion.isProductSponsored,
        adInfo = suggestion.adInfo?.let(::SponsoredAdInfo),
        adsConfig = suggestion.adsConfig?.toAdsConfiguration()
    )
// endregion
