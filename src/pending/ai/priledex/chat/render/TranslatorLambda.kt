package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.imageloader.Marker

/**
 * Returns the translator from Priledex.instance dependencies, typed as Marker.
 */
internal object TranslatorLambda : () -> Marker {
    override fun invoke(): Marker {
        return Priledex.dependencies().translator.value
    }
}
