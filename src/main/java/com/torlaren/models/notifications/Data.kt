/*
 * Holds the response's "notifications" array; stays null when the key is absent.
 */
package com.torlaren.models.notifications

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("notifications")
    var notifications: List<Notification>? = null
)
