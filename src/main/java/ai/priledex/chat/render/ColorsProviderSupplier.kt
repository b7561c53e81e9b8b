/*
 * Returns the AuthorColorResolver from Priledex.dependencies, reading its current value on every
 * invocation without caching it.
 */
package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.config.AuthorColorResolver

/**
 * Supplies the AuthorColorResolver from Priledex.dependencies.
 */
internal object ColorsProviderSupplier : Function0<AuthorColorResolver> {
    override fun invoke(): AuthorColorResolver {
        return Priledex.dependencies.authorColorResolver.value
    }
}
