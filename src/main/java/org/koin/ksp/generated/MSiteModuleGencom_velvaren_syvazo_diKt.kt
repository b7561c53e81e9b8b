/*
 * Builds the Koin module for the m-site feature; it only includes the domain logging module, so
 * loading it brings in all those definitions.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.di.MSiteModule
import com.velvaren.syvazo.domain.msite.logging.MSiteDomainModule
import org.koin.core.module.Module
import org.koin.dsl.module

public fun getCom_velvaren_syvazo_di_MSiteModule(): Module {
        return module  {
            includes(MSiteDomainModule().module)
        }
}

public val MSiteModule.module: Module get() = getCom_velvaren_syvazo_di_MSiteModule()
