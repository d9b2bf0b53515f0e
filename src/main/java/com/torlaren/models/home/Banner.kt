/*
 * A banner item parsed by Gson; a missing title key leaves title null.
 */
package com.torlaren.models.home

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("title")
    var title: String? = null
)
