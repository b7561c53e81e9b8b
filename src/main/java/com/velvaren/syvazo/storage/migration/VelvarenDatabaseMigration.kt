/*
 * Lists the Room migration steps in version order, from 5 to 51, for Room to chain.
 */
package com.velvaren.syvazo.storage.migration

import androidx.room.migration.Migration

/**
 * A fresh array is built on each read. Room picks steps by their start and end versions, so a
 * database at version 18 runs 18To19 through 50To51, which is 33 steps; a gap in the chain would
 * leave the versions before it without a path.
 */
val migrations: Array<Migration>
    get() = arrayOf(
        Migration5To6(),
        Migration6To7(),
        Migration7To8(),
        Migration8To9(),
        Migration9To10(),
        Migration10To11(),
        Migration11To12(),
        Migration12To13(),
        Migration13To14(),
        Migration14To15(),
        Migration15To16(),
        Migration16To17(),
        Migration17To18(),
        Migration18To19(),
        Migration19To20(),
        Migration20To21(),
        Migration21To22(),
        Migration22To23(),
        Migration23To24(),
        Migration24To25(),
        Migration25To26(),
        Migration26To27(),
        Migration27To28(),
        Migration28to29(),
        Migration29to30(),
        Migration30to31(),
        Migration31to32(),
        Migration32to33(),
        Migration33to34(),
        Migration34to35(),
        Migration35to36(),
        Migration36to37(),
        Migration37To38(),
        Migration38to39(),
        Migration39to40(),
        Migration40to41(),
        Migration41To42(),
        Migration42To43(),
        Migration43To44(),
        Migration44To45(),
        Migration45To46(),
        Migration46To47(),
        Migration47To48(),
        Migration48To49(),
        Migration49To50(),
        Migration50To51(),
    )
