/*
 * Declares an empty internal object that has no members.
 */
package com.velvaren.syvazo.feature.forceupdate.value

internal object ForceUpdateConst
