/*
 * A stateless singleton that returns a new ChatUrlBuilder, built with no arguments, on every call.
 */
package ai.priledex.obfs.factories

import ai.priledex.chat.url.ChatUrlBuilder

internal object ChatUrlBuilderProvider : () -> Any {
    public override operator fun invoke(): ChatUrlBuilder {
        return ChatUrlBuilder()
    }
}
