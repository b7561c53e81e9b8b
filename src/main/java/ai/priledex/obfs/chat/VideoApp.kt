/*
 * A ChatNavigation case that VideoUrlHandler sends with the tapped video URL.
 */
package ai.priledex.obfs.chat

public data class VideoApp(val url: String) : ChatNavigation()
