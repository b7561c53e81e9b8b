/*
 * Sealed base for toolbar menu icons, so a when over subtypes can be exhaustive.
 */
package com.velvaren.syvazo.feature.account.state

sealed class MenuToolbarIcon
