/*
 * Each invocation reads and returns the AuthorColorResolver currently held in
 * Priledex.dependencies.
 */
package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.config.AuthorColorResolver

internal object ColorsSupplierForLabel : Function0<AuthorColorResolver> {
    override fun invoke(): AuthorColorResolver {
        return Priledex.dependencies.authorColorResolver.value
    }
}
