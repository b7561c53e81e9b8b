/*
 * Holds a markup title and subtitle with the user actions beneath them, each bound to the JSON key
 * of the same name; data class equality compares the actions array by reference.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated("\n    This case has been deprecated with the api refactor.\n    Gdpr UI model is now built from {@see APIUserAuthGetNbx24903GdprErrorResponse}.\n    Be careful not to remove it. It is used for the GDPR interception.\n")
data class APIUserActionContent(
    @param:Json(name = "title")
    val title: APIMarkupString,
    @param:Json(name = "subtitle")
    val subtitle: APIMarkupString,
    @param:Json(name = "actions")
    val actions: Array<APIUserAction>
)
