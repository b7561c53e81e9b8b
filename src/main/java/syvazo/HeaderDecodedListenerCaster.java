/*
 * Casts any object to ImageDecoder.OnHeaderDecodedListener; null passes through, and any other
 * non-matching type throws ClassCastException.
 */
package syvazo;

import android.graphics.ImageDecoder;

public abstract class HeaderDecodedListenerCaster {
    public static ImageDecoder.OnHeaderDecodedListener asHeaderDecodedListener(Object obj) {
        return (ImageDecoder.OnHeaderDecodedListener) obj;
    }
}
