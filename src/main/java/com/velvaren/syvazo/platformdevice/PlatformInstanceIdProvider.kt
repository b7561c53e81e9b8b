/*
 * Exposes the instance id as a StateFlow, so each new collector first receives the current value,
 * which may be null.
 */
package com.velvaren.syvazo.platformdevice

import kotlinx.coroutines.flow.StateFlow

interface PlatformInstanceIdProvider {
    val instanceIdFlow: StateFlow<HmsInstanceId?>
}
