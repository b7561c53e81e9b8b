package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.config.AuthorColorResolver

/**
 * Supplies the AuthorColorResolver from Priledex.instance.dependencies.
 */
internal object ColorsProviderSupplier : Function0<AuthorColorResolver> {
    override fun invoke(): AuthorColorResolver {
        return Priledex.instance.dependencies.authorColorResolver.value
    }
}
