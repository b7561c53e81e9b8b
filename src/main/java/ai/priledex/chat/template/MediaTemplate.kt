/*
 * Immutable chat item for a media message, holding its buttons, media type and ratio alongside the
 * Source fields; as a data class it compares by value.
 */
package ai.priledex.chat.template

import ai.priledex.obfs.model.ActionEvent as ButtonsModel

internal data class MediaTemplate(
    override val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val buttons: ArrayList<ButtonsModel>,
    val mediaType: MediaType,
    val mediaRatio: MediaRatio
) : Source()
