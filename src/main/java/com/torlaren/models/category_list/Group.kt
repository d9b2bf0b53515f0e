/*
 * Carries one group's fields as Gson reads them from JSON by the SerializedName keys; every field
 * is nullable with a null default, so missing keys leave nulls.
 */
package com.torlaren.models.category_list

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("description")
    var description: Any? = null,
    @SerializedName("groupName")
    var groupName: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("isActive")
    var isActive: Boolean? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("statusGroup")
    var statusGroup: StatusGroup? = null,
    @SerializedName("statusGroupId")
    var statusGroupId: Int? = null
)
