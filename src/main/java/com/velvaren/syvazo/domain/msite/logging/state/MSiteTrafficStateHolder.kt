/*
 * Keeps only the newest traffic snapshot in a one-slot replaying flow, so a late collector starts
 * from it, and emit never suspends but overwrites the previous snapshot.
 */
package com.velvaren.syvazo.domain.msite.logging.state

import com.velvaren.syvazo.domain.msite.model.MSiteTraffic
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.annotation.Singleton

@Singleton
class MSiteTrafficStateHolder {

    private val state = MutableSharedFlow<MSiteTraffic>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun getFlow(): Flow<MSiteTraffic> = state

    fun emit(mSite: MSiteTraffic) {
        state.tryEmit(mSite)
    }
}
