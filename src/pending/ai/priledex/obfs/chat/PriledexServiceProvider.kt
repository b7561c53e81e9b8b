package ai.priledex.obfs.chat

import ai.priledex.Priledex
import ai.priledex.obfs.config.AuthorColorResolver

public object PriledexServiceProvider {
    /**
     * Resolved on each call from the current dependency container, never cached here.
     */
    val instance: () -> AuthorColorResolver = {
        Priledex.getDependencies().authorColorResolver
    }
}
