package com.torlaren.models.category_list

import com.google.gson.annotations.SerializedName

/**
 * The institute itself: its name, its current status and the group it belongs to.
 */
data class InstituteX(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("statusObject")
    var statusObject: Statuse? = null,
    @SerializedName("group")
    var group: Group? = null
)
