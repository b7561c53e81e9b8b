package com.velvaren.syvazo.common.extension

/** The size of these bytes in kilobytes (1 KB = 1024 bytes). */
fun ByteArray.sizeOf(): Double = size / 1024.0
