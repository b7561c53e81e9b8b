/*
 * Each invocation reads Priledex.dependencies.authorColorResolver.value and returns that
 * AuthorColorResolver.
 */
package ai.priledex.obfs.chat

import ai.priledex.Priledex
import ai.priledex.obfs.config.AuthorColorResolver

internal object PriledexServiceProvider {
    val instance: () -> AuthorColorResolver = {
        Priledex.dependencies.authorColorResolver.value
    }
}
