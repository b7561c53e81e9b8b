/*
 * Wraps the network's fetchWishlistCount call as a stream of Resource states that carry a
 * UserSessionConfig, with no caching or state of its own.
 */
package com.velvaren.syvazo.user.session.model

import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

/**
 * Repository for supporting user session operations.
 */
internal class UserSessionRepository(
    private val network: Network
) {
    fun observeSession(): Observable<Resource<UserSessionConfig>> =
        network.fetchWishlistCount().toResourceObservable()
}
