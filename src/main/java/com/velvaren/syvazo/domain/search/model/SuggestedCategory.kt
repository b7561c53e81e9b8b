/*
 * One suggested category; its parent name and image may be absent.
 */
package com.velvaren.syvazo.domain.search.model

import com.velvaren.syvazo.domain.ImageUrls

data class SuggestedCategory(
    val id: String,
    val name: String,
    val parentName: String?,
    val imageUrl: ImageUrls?
)
