/*
 * Declares no members and only marks the types that implement it.
 */
package com.velvaren.syvazo.common.view.navigation

interface SystemBarOwner
