/*
 * Combines the scope data and scope domain modules into one Koin module through includes, so
 * loading ScopeModule's module registers both; it declares no definitions of its own.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.data.scope.ScopeDataModule
import com.velvaren.syvazo.domain.scope.ScopeDomainModule

public val com.velvaren.syvazo.di.ScopeModule.module: org.koin.core.module.Module get() {
        return getCom_velvaren_syvazo_di_ScopeModule()
    }
public fun getCom_velvaren_syvazo_di_ScopeModule(): org.koin.core.module.Module =
      org.koin.dsl.module(createdAtStart=false) {
        includes(ScopeDataModule().module,ScopeDomainModule().module)
      }
