/*
 * An internal singleton that returns a new ButtonCaptionLocalDataSource, built with no arguments,
 * on each call.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.prefs.ButtonCaptionLocalDataSource

internal object SessionProvider : () -> Any {
    public override operator fun invoke(): ButtonCaptionLocalDataSource {
        return ButtonCaptionLocalDataSource()
    }
}
