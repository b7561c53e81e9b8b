/*
 * Returns the author color resolver value from the global Priledex dependencies whenever it is
 * invoked.
 */
package ai.priledex.chat.holder

import ai.priledex.Priledex
import ai.priledex.obfs.config.AuthorColorResolver

internal object StateProvider2 : () -> AuthorColorResolver {
    
    override fun invoke(): AuthorColorResolver = Priledex.dependencies.authorColorResolver.value
}
