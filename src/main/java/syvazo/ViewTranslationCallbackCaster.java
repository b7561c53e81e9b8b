/*
 * Casts any object to ViewTranslationCallback; null passes through, and any other non-matching
 * type throws ClassCastException.
 */
package syvazo;

import android.view.translation.ViewTranslationCallback;

public abstract class ViewTranslationCallbackCaster {
    public static ViewTranslationCallback asViewTranslationCallback(Object obj) {
        return (ViewTranslationCallback) obj;
    }
}
