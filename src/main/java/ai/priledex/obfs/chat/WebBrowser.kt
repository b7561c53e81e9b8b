/*
 * A ChatNavigation case that holds one URL; data-class equality compares only that URL.
 */
package ai.priledex.obfs.chat

public data class WebBrowser(val url: String) : ChatNavigation()
