/*
 * Yields the AuthorColorResolver held in Priledex.dependencies; each call reads the dependency
 * again, so nothing is kept here.
 */
package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.config.AuthorColorResolver

/**
 * Supplies the AuthorColorResolver from Priledex.dependencies.
 */
internal object ColorsSupplierForAnimation : Function0<AuthorColorResolver> {
    override fun invoke(): AuthorColorResolver {
        return Priledex.dependencies.authorColorResolver.value
    }
}
