package com.torlaren.models.home

import com.google.gson.annotations.SerializedName

/**
 * A group; its id is the group id, sent on as the "group_id" string extra.
 */
data class Category(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
)
