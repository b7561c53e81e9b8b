/*
 * Room entity for one pop-up button, linked to its pop-up state through the state's id string.
 */
package com.velvaren.syvazo.storage.infopopup

import com.velvaren.syvazo.messaging.notification.abandoned.cart.url
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velvaren.syvazo.domain.button.VelvarenButtonType
import com.velvaren.syvazo.domain.infopopup.InfoPopUpButton

@Entity
class DBInfoPopUpButton(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    val title: String,
    val type: VelvarenButtonType,
    val destination: String,
    val infoPopUpStateId: String
) {
    /**
     * Id 0 tells Room to generate a new key on insert; a null destination url is stored as empty
     * text.
     */
    constructor(infoPopUpButton: InfoPopUpButton) :
        this(
            id = 0,
            title = infoPopUpButton.title,
            type = infoPopUpButton.type,
            destination = infoPopUpButton.destination.url.orEmpty(),
            infoPopUpStateId = infoPopUpButton.id.value
        )

    companion object
}
