/*
 * Returns a fresh LineBreakConfig.Builder on each call, leaving all of its settings to the caller.
 */
package syvazo;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigBuilderFactory {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
