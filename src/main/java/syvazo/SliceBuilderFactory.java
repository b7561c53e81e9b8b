/*
 * Starts a new Slice builder for the given URI and SliceSpec on each call.
 */
package syvazo;

import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.net.Uri;

public abstract class SliceBuilderFactory {
    public static Slice.Builder newSliceBuilder(Uri uri, SliceSpec sliceSpec) {
        return new Slice.Builder(uri, sliceSpec);
    }
}
