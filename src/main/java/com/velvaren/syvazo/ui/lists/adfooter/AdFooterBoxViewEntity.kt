/*
 * Common sealed parent for the ad footer rows a recyclable list shows.
 */
package com.velvaren.syvazo.ui.lists.adfooter

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal sealed class AdFooterBoxViewEntity : RecyclableViewEntity
