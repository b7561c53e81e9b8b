/*
 * Marks internal declarations that callers must explicitly opt in to use.
 */
package org.jetbrains.kotlin.tooling.core

import kotlin.RequiresOptIn

@RequiresOptIn
internal annotation class UnsafeApi(val message: String = "")
