/*
 * Publishes a snapshot into the shared state holder, replacing the one that the logger would
 * replay next.
 */
package com.velvaren.syvazo.domain.msite.logging.usecase

import com.velvaren.syvazo.domain.msite.logging.state.MSiteTrafficStateHolder
import com.velvaren.syvazo.domain.msite.model.MSiteTraffic
import org.koin.core.annotation.Factory

@Factory
class UpdateMSiteTraffic(
    private val state: MSiteTrafficStateHolder,
) {
    fun update(mSite: MSiteTraffic) = state.emit(mSite)
}
