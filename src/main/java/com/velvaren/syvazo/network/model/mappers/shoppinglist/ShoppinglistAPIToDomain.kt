/*
 * Converts shopping-list API models into domain shopping-list types. Raw ids, names and titles are
 * wrapped in their domain value types, and nested product, offer, price, category, profit and
 * rating data go to shared converters. The details mapper relies on mapShoppingListProduct for
 * each product, and the create-response mapper relies on mapUserShoppingListsState for the state
 * it returns.
 */
package com.velvaren.syvazo.network.model.mappers.shoppinglist

import com.velvaren.syvazo.domain.APIProductProfit
import com.velvaren.syvazo.domain.APIShoppingListProduct
import com.velvaren.syvazo.domain.APIUserShoppingList
import com.velvaren.syvazo.domain.APIUserShoppingListCreateResponse
import com.velvaren.syvazo.domain.APIUserShoppingListDetails
import com.velvaren.syvazo.domain.APIUserShoppingListsState
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListCreateResponse
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListDetails
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListsState
import com.velvaren.syvazo.network.model.toPagingInfo
import com.velvaren.syvazo.network.model.toPriceRibbon
import com.velvaren.syvazo.network.model.mappers.offer.toCurrentOffer
import com.velvaren.syvazo.network.model.mappers.product.toProductCategory
import com.velvaren.syvazo.network.model.mappers.product.toProductProfit
import com.velvaren.syvazo.network.model.mappers.product.toProductRating

/**
 * Products are mapped one by one in API order, and paging info is converted so later pages can be
 * requested from the same list.
 */
internal fun mapUserShoppingListDetails(apiDetails: APIUserShoppingListDetails): UserShoppingListDetails = UserShoppingListDetails(
    id = ShoppingListId(apiDetails.id),
    name = ShoppingListName(apiDetails.name),
    products = apiDetails.products.map(::mapShoppingListProduct),
    hasUserAnyOthersShoppingLists = apiDetails.hasUserAnyOthersShoppingLists,
    pagingInfo = apiDetails.pagingInfo.toPagingInfo()
)

/**
 * The list summary keeps only id, name and product count; the products themselves are not part of
 * this type.
 */
internal fun mapUserShoppingList(list: APIUserShoppingList): UserShoppingList = UserShoppingList(
    id = ShoppingListId(list.id),
    name = ShoppingListName(list.name),
    productsCount = list.productsCount
)

/**
 * The summary is built inline with the same three fields that mapUserShoppingList sets, so a
 * change to one should be mirrored in the other.
 */
internal fun mapUserShoppingListCreateResponse(list: APIUserShoppingListCreateResponse): UserShoppingListCreateResponse =
    UserShoppingListCreateResponse(
        shoppingList = UserShoppingList(
            id = ShoppingListId(list.id),
            name = ShoppingListName(list.name),
            productsCount = list.productsCount
        ),
        state = mapUserShoppingListsState(list.state)
    )

/**
 * Ids become ProductId values collected into a Set, so duplicates collapse: ids [a, b, a] give two
 * entries. Total and limit are copied unchanged rather than computed from the set, so total can
 * differ from the set's size.
 */
internal fun mapUserShoppingListsState(userLists: APIUserShoppingListsState): UserShoppingListsState =
    UserShoppingListsState(
        ids = userLists.ids.map(::ProductId).toSet(),
        total = userLists.total,
        limit = userLists.limit
    )

/**
 * A missing additionalProfits list becomes an empty list, while every other optional part
 * (subtitle, offer, ribbon, category, rating) stays null when absent.
 */
fun mapShoppingListProduct(product: APIShoppingListProduct): ShoppingListProduct = ShoppingListProduct(
    productId = ProductId(product.productId),
    title = ProductTitle(product.title),
    subtitle = product.subtitle?.let(::ProductSubtitle),
    image = ImageUrl(product.imageUrl),
    creators = ProductCreators(
        values = product.creators.map {
            // Each creator keeps its name and its allowsSearch flag, in the order the API lists
            // them.
            ProductCreator(it.name, it.allowsSearch)
        },
    ),
    currentOffer = product.currentOffer?.toCurrentOffer(),
    priceRibbon = product.priceRibbon?.toPriceRibbon(),
    mainCategory = product.mainCategory?.toProductCategory(),
    additionalProfits = product.additionalProfits.orEmpty().map(APIProductProfit::toProductProfit),
    rating = product.productRating?.toProductRating()
)
