package com.velvaren.syvazo.mediashare

import org.koin.dsl.module

/**
 * The media sharing module as far as its classes are in the build: none yet. The full module
 * (`KoinModule.kt`, held in src/pending with the sharing sheet, its view model and the sharing
 * helpers it names) takes this file's place when they come in.
 */
val koinModule = module { }
