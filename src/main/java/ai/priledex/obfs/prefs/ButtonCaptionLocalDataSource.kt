package ai.priledex.obfs.prefs

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers the captions of the buttons the chat has shown, by button id, so that a reply sent
 * with a button can show its caption.
 */
internal class ButtonCaptionLocalDataSource {
    val captions: MutableMap<String, String> = ConcurrentHashMap()
}
