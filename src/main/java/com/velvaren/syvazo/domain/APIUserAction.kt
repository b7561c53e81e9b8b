/*
 * Holds one action offered to the user, read from the JSON keys of the same names: its identifier,
 * button label and button type, plus a markup title and subtitle.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserAction(
    @param:Json(name = "actionId")
    val actionId: String,
    @param:Json(name = "buttonTitle")
    val buttonTitle: String,
    @param:Json(name = "actionTitle")
    val actionTitle: APIMarkupString,
    @param:Json(name = "actionSubtitle")
    val actionSubtitle: APIMarkupString,
    @param:Json(name = "buttonType")
    val buttonType: APIVelvarenButton
)
