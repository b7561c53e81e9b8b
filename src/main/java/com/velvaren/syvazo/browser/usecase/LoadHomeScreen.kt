/*
 * Turns one home screen load into a cold Flow of a single Resource, success or error, with the
 * repository call run on the IO dispatcher.
 */
package com.velvaren.syvazo.browser.usecase

import com.velvaren.syvazo.browser.model.HomeWithBanner
import com.velvaren.syvazo.browser.repository.HomeRepository
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.koin.core.annotation.Factory

/**
 * Loads the [HomeWithBanner] as a [Resource], emitting an error resource when loading fails.
 */
@Factory
class LoadHomeScreen(
    private val repository: HomeRepository
) {

    operator fun invoke(): Flow<Resource<HomeWithBanner>> {
        // Each collection calls the repository again; catch turns a thrown load into an error
        // emission, so the collector does not fail.
        return flow { emit(Resource.success(repository.loadHomeWithBanner())) }
            .catch { emit(Resource.error(it)) }
            .flowOn(Dispatchers.IO)
    }
}
