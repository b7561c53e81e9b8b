package com.velvaren.syvazo.mediashare

import org.koin.dsl.module

/**
 * The media share module as far as its classes are in the build: none yet. The held
 * `KoinModule.kt` (in src/pending, with the sharing sheet view model and the story sharing
 * helpers it names) replaces this one once its classes compile.
 */
val koinModule = module {
}
