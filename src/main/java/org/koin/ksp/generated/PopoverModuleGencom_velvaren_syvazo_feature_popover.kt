/*
 * Exposes an empty Koin module for PopoverModule; loading it registers nothing, and each property
 * read builds a new one.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.feature.popover.PopoverModule
import org.koin.core.module.Module
import org.koin.dsl.module

public val PopoverModule.module: Module get() = getCom_velvaren_syvazo_feature_popover_PopoverModule()

public fun getCom_velvaren_syvazo_feature_popover_PopoverModule(): Module =
    module {
}
