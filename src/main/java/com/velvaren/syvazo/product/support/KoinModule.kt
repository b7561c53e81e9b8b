package com.velvaren.syvazo.product.support

import com.velvaren.syvazo.product.support.network.ProductNetwork
import com.velvaren.syvazo.product.support.network.ProductRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the product page's backend calls: the product service calls
 * (`ProductNetwork`) and the repository that the product screens read.
 */
private val productSupportModule = module {
    factory { ProductNetwork(networkCaller = get(), userStateHolder = get()) }
    factory { ProductRepository(network = get(), productNetwork = get()) }
}

fun getProductSupportModule(): Module = productSupportModule
