package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.config.AuthorColorResolver

/**
 * PriledexTextButtonView wraps this in lazy(), so it runs once per view.
 */
internal object ColorsSupplierForButton : Function0<AuthorColorResolver> {
    override fun invoke(): AuthorColorResolver {
        return Priledex.dependencies.authorColorResolver.value
    }
}
