package com.velvaren.syvazo.purchase

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * The checkout's annotated definitions: every `@Factory`/`@Single` class of the purchase package,
 * as the generated `PurchaseModule.module` lists them.
 */
@Module
@ComponentScan
class PurchaseModule
