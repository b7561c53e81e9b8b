package ai.priledex.obfs.factories

import kotlin.properties.ReadOnlyProperty

// Property delegate that calls the provider on every read; nothing is cached.
public fun <T> factory(
    provider: () -> T,
): ReadOnlyProperty<Any?, T> {
    // The provider runs on each read with no lock, so it may run concurrently; its exceptions
    // reach the reader.
    return ReadOnlyProperty { _, _ -> provider() }
}
