/*
 * Groups two marker objects, RequestKey and BundleKey, that have no members.
 */
package com.velvaren.syvazo.feature.tooltip.action

object TooltipActionDetailsDefaults {
    object RequestKey
    object BundleKey
}
