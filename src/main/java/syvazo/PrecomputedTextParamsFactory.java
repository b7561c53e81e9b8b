/*
 * Starts a PrecomputedText.Params.Builder from the given TextPaint and returns it without
 * configuring anything else, so further settings stay with the caller.
 */
package syvazo;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextParamsFactory {
    public static PrecomputedText.Params.Builder newPrecomputedTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
