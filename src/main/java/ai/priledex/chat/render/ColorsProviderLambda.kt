package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.config.AuthorColorResolver

/**
 * Reads the author color resolver from Priledex.instance on every call.
 */
internal object ColorsProviderLambda : () -> AuthorColorResolver {
    override fun invoke(): AuthorColorResolver {
        return Priledex.dependencies.authorColorResolver.value
    }
}
