/*
 * Declares an empty marker interface that the purchase and item event classes implement.
 */
package com.velvaren.syvazo.event

interface BranchEvent
