/*
 * Marks a fragment result retryable only for Android request codes 10 and 11.
 */
package com.velvaren.syvazo.credentialstore

import com.velvaren.syvazo.common.view.navigation.FragmentResult

public fun FragmentResult.isRetryableResult(): Boolean =
    setOf(10, 11).contains(androidRequestCode)
