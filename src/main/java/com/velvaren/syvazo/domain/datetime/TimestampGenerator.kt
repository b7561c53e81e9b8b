package com.velvaren.syvazo.domain.datetime

/** Gives the current time in whole seconds since the epoch, the unit of token lifetimes. */
class TimestampGenerator {
    fun now(): Long = System.currentTimeMillis() / 1000
}
