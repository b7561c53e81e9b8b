/*
 * Koin module that bundles the scope data and domain modules; it includes no feature module.
 */
package com.velvaren.syvazo.di

import com.velvaren.syvazo.data.scope.ScopeDataModule
import com.velvaren.syvazo.domain.scope.ScopeDomainModule
import org.koin.core.annotation.Module

@Module(
    includes = [
        ScopeDataModule::class,
        ScopeDomainModule::class
    ]
)
class ScopeModule
