/*
 * A ChatNavigation case that ImageUrlHandler sends with the tapped image URL.
 */
package ai.priledex.obfs.chat

public data class Gallery(val imageUrl: String) : ChatNavigation()
