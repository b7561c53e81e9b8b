/*
 * Holds the named Koin qualifier that selects the hadoop_splitter binding.
 */
package com.velvaren.syvazo.hadoop

import org.koin.core.qualifier.qualifier

internal object Qualifiers {
    val hadoopSplitterQualifier = qualifier("hadoop_splitter")
}
