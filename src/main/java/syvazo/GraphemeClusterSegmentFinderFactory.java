/*
 * Creates a new GraphemeClusterSegmentFinder over the given text, using the given TextPaint to
 * find cluster boundaries.
 */
package syvazo;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public abstract class GraphemeClusterSegmentFinderFactory {
    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
