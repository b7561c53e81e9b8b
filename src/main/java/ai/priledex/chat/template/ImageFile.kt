/*
 * Holds an image file message with the same nullable fileName, fileUrl and contentUri as
 * GenericFile, but with mediaRatio in place of icon and download state; the overrides map key,
 * author, messageId and timestamp.
 */
package ai.priledex.chat.template

import ai.priledex.obfs.model.ContentUri

internal data class ImageFile(
    val key: String,
    val messageId: String,
    val timestampMillis: Long,
    val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val fileId: String,
    val fileName: String?,
    val fileUrl: String?,
    val contentUri: ContentUri?,
    val mediaRatio: MediaRatio,
) : Source2() {
    override fun getName(): String = key
    override fun getMode(): Mode = author
    override fun getTitle(): String = messageId
    override fun getTimestamp(): Long = timestampMillis }
