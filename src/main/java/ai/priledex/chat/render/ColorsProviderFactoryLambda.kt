/*
 * Returns Priledex.dependencies.authorColorResolver.value on each invocation; this object holds no
 * state.
 */
package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.config.AuthorColorResolver

internal object ColorsProviderFactoryLambda : () -> AuthorColorResolver {
    override fun invoke(): AuthorColorResolver {
        return Priledex.dependencies.authorColorResolver.value
    }
}
