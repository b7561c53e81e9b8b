/*
 * A ChatNavigation case that carries a list of raw MIME-type strings.
 */
package ai.priledex.obfs.chat

public data class AttachmentPicker(val rawMimeTypes: java.util.ArrayList<String>) : ChatNavigation()
