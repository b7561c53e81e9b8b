package com.velvaren.syvazo.scancode

import org.koin.core.module.Module
import org.koin.dsl.module

/** The code scanner's Koin definitions, under the name that the application's module list uses. */
fun getScanCodeModule(): Module = module { }
