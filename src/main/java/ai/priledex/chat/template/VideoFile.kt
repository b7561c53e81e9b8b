/*
 * Video file message item: fileId is required, while name, url and contentUri may be null, and
 * mediaRatio falls back to Unset.INSTANCE_UNSET when it is omitted.
 */
package ai.priledex.chat.template

import ai.priledex.obfs.model.ContentUri

internal data class VideoFile(
    override val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val fileId: String,
    val fileName: String?,
    val fileUrl: String?,
    val contentUri: ContentUri?,
    val mediaRatio: MediaRatio = Unset.INSTANCE_UNSET
) : Source()
