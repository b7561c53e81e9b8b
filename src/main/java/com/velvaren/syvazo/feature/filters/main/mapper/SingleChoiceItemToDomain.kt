package com.velvaren.syvazo.feature.filters.main.mapper
