package com.torlaren.models

/**
 * One bottom bar item: flag marks it selected, count shows countValue as a badge.
 */
data class BottomBarModel(
    var flag: Boolean,
    var count: Boolean,
    var icon: Int,
    var name: String,
    var countValue: String? = null
)
