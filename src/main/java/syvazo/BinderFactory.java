/*
 * Creates a new Binder with the given interface descriptor on each call.
 */
package syvazo;

import android.os.Binder;

public abstract class BinderFactory {
    public static Binder createBinder(String descriptor) {
        return new Binder(descriptor);
    }
}
