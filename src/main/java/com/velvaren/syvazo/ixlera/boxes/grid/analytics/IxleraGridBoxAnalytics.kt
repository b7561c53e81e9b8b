package com.velvaren.syvazo.ixlera.boxes.grid.analytics

/**
 * The Ixlera reporting of grid boxes. The grid box's actions, which would report its views and tile
 * clicks, are not in the build yet, so nothing is reported through it so far.
 */
class IxleraGridBoxAnalytics
