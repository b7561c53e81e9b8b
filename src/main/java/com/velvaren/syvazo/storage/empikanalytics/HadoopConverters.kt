/*
 * Room type converters that store HadoopEventState and HadoopEventCategory by constant name and
 * read them back with valueOf, which throws for a name with no matching constant, so renaming a
 * constant breaks rows already stored.
 */
package com.velvaren.syvazo.storage.empikanalytics

import androidx.room.TypeConverter

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventCategory
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState

class HadoopConverters {
    @TypeConverter
    fun stateToString(value: HadoopEventState): String = value.name

    @TypeConverter
    fun categoryToString(value: HadoopEventCategory): String = value.name

    @TypeConverter
    fun stringToState(value: String): HadoopEventState = HadoopEventState.valueOf(value)

    @TypeConverter
    fun stringToCategory(value: String): HadoopEventCategory = HadoopEventCategory.valueOf(value)
}
