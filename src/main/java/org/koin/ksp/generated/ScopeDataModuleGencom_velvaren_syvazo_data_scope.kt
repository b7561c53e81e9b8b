/*
 * Registers two singletons with Koin: KoinScopeSource bound to ScopeSource, and
 * TimberScopeLoggerSource bound to ScopeLoggerSource. Code asking for the domain interfaces
 * receives these implementations.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.data.scope.KoinScopeSource
import com.velvaren.syvazo.data.scope.ScopeDataModule
import com.velvaren.syvazo.data.scope.TimberScopeLoggerSource
import com.velvaren.syvazo.domain.scope.ScopeLoggerSource
import com.velvaren.syvazo.domain.scope.ScopeSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val ScopeDataModule.module: Module get() = getCom_velvaren_syvazo_data_scope_ScopeDataModule()

public fun getCom_velvaren_syvazo_data_scope_ScopeDataModule(): Module = module {
  // Lookups by the concrete class or by ScopeSource resolve to the same single instance.
  single { _ ->
    KoinScopeSource()
  } bind ScopeSource::class

  single { _ ->
    TimberScopeLoggerSource()
  } bind ScopeLoggerSource::class
}
