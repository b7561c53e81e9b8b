package com.velvaren.syvazo.product.support

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the product page's backend calls. `ProductNetwork` and `ProductRepository`
 * wait out of the build (see the README), so the module defines nothing yet.
 */
private val productSupportModule = module { }

fun getProductSupportModule(): Module = productSupportModule
