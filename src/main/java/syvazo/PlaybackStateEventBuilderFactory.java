/*
 * Returns a fresh PlaybackStateEvent.Builder on each call; the caller fills in every field.
 */
package syvazo;

import android.media.metrics.PlaybackStateEvent;

public abstract class PlaybackStateEventBuilderFactory {
    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
