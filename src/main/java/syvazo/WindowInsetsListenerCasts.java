/*
 * Casts an Object to WindowInsetsAnimationControlListener; null passes through and any other type
 * throws ClassCastException.
 */
package syvazo;

import android.view.WindowInsetsAnimationControlListener;

public abstract class WindowInsetsListenerCasts {
    public static WindowInsetsAnimationControlListener castToWindowInsetsAnimationControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }
}
