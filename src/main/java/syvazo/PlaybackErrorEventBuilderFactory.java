/*
 * Returns a fresh PlaybackErrorEvent.Builder on each call; the caller fills in every field.
 */
package syvazo;

import android.media.metrics.PlaybackErrorEvent;

public abstract class PlaybackErrorEventBuilderFactory {
    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
