package com.velvaren.syvazo.reviews

import com.velvaren.syvazo.reviews.list.ReviewsResources
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The reviews module's bindings of the reviews classes that the build holds: the list's texts.
 * The full module (`KoinModule.kt`, with the list and details view models, their repository and
 * factories, of another generation than the built domain's pending reviews) waits in src/pending
 * and takes this file's place.
 */
val module: Module = module {
    factory { ReviewsResources(context = get()) }
}
