/*
 * Declares an internal object with no members.
 */
package com.velvaren.syvazo.ui.compose.search

internal object SearchBarDefaults {
}
