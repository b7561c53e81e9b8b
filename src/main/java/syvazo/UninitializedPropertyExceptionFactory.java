/*
 * Creates a new InspectionCompanion.UninitializedPropertyMapException and returns it to the
 * caller; it does not throw it.
 */
package syvazo;

import android.view.inspector.InspectionCompanion;

public abstract class UninitializedPropertyExceptionFactory {
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
