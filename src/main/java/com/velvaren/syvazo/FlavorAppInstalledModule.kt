package com.velvaren.syvazo

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The definitions of the installed app that depend on the product flavor; this build has one
 * flavor, whose additions the app module includes.
 */
fun flavorAppInstalledModule(): Module = module {
}
