/*
 * Exposes FlavorCommonModule's definitions through includes and declares none itself. Each read of
 * the getter builds both modules anew.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.common.CommonModule
import com.velvaren.syvazo.common.FlavorCommonModule
import org.koin.core.module.Module
import org.koin.dsl.module

val com_velvaren_syvazo_common_CommonModule: Module
	get() = module(createdAtStart = false) {
		includes(	FlavorCommonModule().module)
	}

val CommonModule.module: org.koin.core.module.Module get() = com_velvaren_syvazo_common_CommonModule
