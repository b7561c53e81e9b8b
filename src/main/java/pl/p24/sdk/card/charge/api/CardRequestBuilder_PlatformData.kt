package pl.p24.sdk.card.charge.api

import org.koin.core.scope.Scope

internal fun CardRequestBuilder.createPlatformData(): PlatformData = PlatformData()

/**
 * Called by build after params are declared; does nothing on this platform.
 */
internal fun CardRequestBuilder.attachScope(scope: Scope) {
    // Nothing to attach on this platform.
}
