/*
 * Single stateless ad footer row that carries no ad to display.
 */
package com.velvaren.syvazo.ui.lists.adfooter

internal object AdFooterEmptyViewEntity : AdFooterBoxViewEntity()
