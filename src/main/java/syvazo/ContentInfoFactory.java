package syvazo;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Forwards the ClipData and the int source unchanged to the ContentInfo.Builder constructor and
 * returns the new builder.
 */
public abstract class ContentInfoFactory {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
