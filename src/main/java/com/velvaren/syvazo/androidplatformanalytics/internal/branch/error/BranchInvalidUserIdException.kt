/*
 * Error whose fixed message rejects a `none` Branch user id.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.branch.error

class BranchInvalidUserIdException : Throwable("Branch - Unallowed `none` value was set for user id. Set null instead.")
