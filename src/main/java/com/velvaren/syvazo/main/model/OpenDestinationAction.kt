package com.velvaren.syvazo.main.model

import com.velvaren.syvazo.entry.model.DestinationArgs

/**
 * Start action that opens the destination carried by the intent's destination args.
 */
internal data class OpenDestinationAction(val destinationArgs: DestinationArgs) : MainActivityStartAction()
