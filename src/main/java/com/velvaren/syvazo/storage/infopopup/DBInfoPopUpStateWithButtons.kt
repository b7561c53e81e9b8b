/*
 * Room result joining a pop-up state row with all buttons whose infoPopUpStateId matches its id.
 */
package com.velvaren.syvazo.storage.infopopup

import androidx.room.Embedded
import androidx.room.Relation

class DBInfoPopUpStateWithButtons(
    @Embedded val infoPopUpState: DBInfoPopUpState,

    @Relation(
        parentColumn = "id",
        entityColumn = "infoPopUpStateId"
    )
    val infoPopUpButtons: List<DBInfoPopUpButton>
)
