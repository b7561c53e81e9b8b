/*
 * Declares a marker interface with no members that callers can depend on.
 */
package com.velvaren.syvazo.platformanalytics.huawei

interface ManageHuaweiAnalytics
