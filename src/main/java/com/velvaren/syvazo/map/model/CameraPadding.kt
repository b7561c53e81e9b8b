package com.velvaren.syvazo.map.model

/**
 * The margin kept around places fitted into view: none, or enough to split a cluster apart.
 */
enum class CameraPadding {
    NO_PADDING,
    CLUSTER_SPLIT,
}
