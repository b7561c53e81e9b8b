/*
 * Startup action with no data; as a data object it has a single instance.
 */
package com.velvaren.syvazo.entry.model

data object OpenForceUpdate : StartupAction()
