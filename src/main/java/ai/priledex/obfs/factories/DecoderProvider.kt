/*
 * A public singleton whose every call returns a fresh DecoderImpl instance.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.prefs.DecoderImpl

public object DecoderProvider : () -> Any {
    public override operator fun invoke(): DecoderImpl {
        return DecoderImpl()
    }
}
