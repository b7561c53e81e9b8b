package com.velvaren.syvazo.product.reviews

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the product reviews. The generated product module defines the review view
 * models, the vote type and the regulations cache; the reviews' own use cases wait out of the
 * build (see the README), so this module defines nothing yet.
 */
private val productReviewsModule = module { }

fun getProductReviewsModule(): Module = productReviewsModule
