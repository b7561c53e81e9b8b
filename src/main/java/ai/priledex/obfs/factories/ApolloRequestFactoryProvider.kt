/*
 * A stateless singleton whose every call returns a fresh ApolloRequestFactory built with no
 * arguments.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.request.ApolloRequestFactory

internal object ApolloRequestFactoryProvider : () -> Any {
    public override operator fun invoke(): ApolloRequestFactory {
        return ApolloRequestFactory()
    }
}
