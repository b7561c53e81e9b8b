/*
 * Koin module that creates a new ValidationResources instance on each injection.
 */
package com.velvaren.syvazo.validation

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val validationModule = module {
    factoryOf(::ValidationResources)
}
