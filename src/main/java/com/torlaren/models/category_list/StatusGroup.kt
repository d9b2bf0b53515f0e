package com.torlaren.models.category_list

import com.google.gson.annotations.SerializedName

/**
 * The statuses a group's institutes can take.
 */
data class StatusGroup(
    @SerializedName("statuses")
    var statuses: List<Statuse>? = null
)
