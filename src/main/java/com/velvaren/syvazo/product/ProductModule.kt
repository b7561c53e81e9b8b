package com.velvaren.syvazo.product

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/** The product page's annotated Koin module: the product screens, their factories and view models of this package. */
@Module
@ComponentScan
class ProductModule
