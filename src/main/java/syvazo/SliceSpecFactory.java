/*
 * Creates a SliceSpec from a type string and a revision number.
 */
package syvazo;

import android.app.slice.SliceSpec;

public abstract class SliceSpecFactory {
    public static SliceSpec createSliceSpec(String type, int revision) {
        return new SliceSpec(type, revision);
    }
}
