/*
 * Limits an editable text field to digits by rejecting any edit whose resulting text has another
 * character.
 */
package com.velvaren.syvazo.ui.filters

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class RangeFormatInputFilter : InputFilter {

    private var pattern: Pattern = Pattern.compile("^[0-9]*$")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // Splices the edit into the old text, e.g. dest "12" plus "a" at 2 gives "12a".
        val keep = "" + dest.subSequence(0, dstart) + source + dest.subSequence(dend, dest.length)
        // Null accepts the edit; otherwise the replaced span is returned, so "12" stays; empty
        // text matches.
        return if (pattern.matcher(keep).matches()) null else dest.subSequence(dstart, dend)
    }
}
