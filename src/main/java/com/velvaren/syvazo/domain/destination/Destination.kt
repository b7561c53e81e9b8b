package com.velvaren.syvazo.domain.destination

import java.io.Serializable

/** A place in the app that a link, banner or button leads to; the navigator opens it. */
interface Destination : Serializable
