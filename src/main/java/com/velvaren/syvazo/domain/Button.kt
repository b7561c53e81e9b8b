/*
 * Pairs markup text with a ColorEntity background and compares by value, so its equals and
 * hashCode depend on how those two types define theirs.
 */
package com.velvaren.syvazo.domain

import com.velvaren.syvazo.domain.color.ColorEntity

public class Button(
  public val text: MarkupString,
  public val backgroundColor: ColorEntity
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Button) return false

    if (text != other.text) return false
    if (backgroundColor != other.backgroundColor) return false

    return true
  }

  /**
   * Combines text, then backgroundColor, with multiplier 31, covering the same fields that equals
   * compares.
   */
  public override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + backgroundColor.hashCode()
    return result
  }

  public override fun toString(): String = "Button(text=$text, backgroundColor=$backgroundColor)"
}
