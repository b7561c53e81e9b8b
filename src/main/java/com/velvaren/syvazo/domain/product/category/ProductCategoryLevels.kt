package com.velvaren.syvazo.domain.product.category

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.product.Product

/** How many category levels below the main one analytics reports. */
private const val REPORTED_SUB_LEVELS = 4

/** The main (top) category's name, or null when the product has no category. */
fun ProductCategoryHierarchy.mainCategoryName(): String? = category.firstOrNull()?.name?.value

/**
 * The names of the levels below the main category, top down, padded with nulls to the four levels
 * that analytics reports.
 */
fun ProductCategoryHierarchy.categoryNames(): List<String?> =
    category.drop(1).map { it.name.value }.let { names ->
        names + List((REPORTED_SUB_LEVELS - names.size).coerceAtLeast(0)) { null }
    }

/** The levels below the main category one by one, then nulls without end. */
fun ProductCategoryHierarchy.categoryIterator(): Iterator<String?> =
    (category.drop(1).asSequence().map { it.name.value } + sequence<String?> { while (true) yield(null) }).iterator()

/** All levels from the main category down, one by one, then nulls without end. */
fun ProductCategoryHierarchy.productCategoryLevels(): Iterator<String?> =
    (category.asSequence().map { it.name.value } + sequence<String?> { while (true) yield(null) }).iterator()

/** A missing category name reported as an empty one. */
fun ProductCategoryName?.toCategoryName(): ProductCategoryName = this ?: ProductCategoryName("")

fun BoxProduct.mainCategoryName(): String? = categoryHierarchy.mainCategoryName()

fun BoxProduct.categoryNames(): List<String?> = categoryHierarchy.categoryNames()

fun Product.productCategoryLevels(): Iterator<String?> = categories.productCategoryLevels()
