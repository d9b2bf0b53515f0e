/*
 * One notification entry parsed by Gson. Every field is nullable, and createdAt stays an unparsed
 * string.
 */
package com.torlaren.models.notifications

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null
)
