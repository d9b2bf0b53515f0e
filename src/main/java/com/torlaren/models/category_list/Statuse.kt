package com.torlaren.models.category_list

import com.google.gson.annotations.SerializedName

/**
 * One status of a status group; color is a "#RRGGBB" string. instituteId is set only when the
 * status is sent as a change for that institute.
 */
data class Statuse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("instituteId")
    var instituteId: Int? = null
)
