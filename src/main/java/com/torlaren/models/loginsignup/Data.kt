/*
 * Gson fills user from the response's "user" key; null when absent.
 */
package com.torlaren.models.loginsignup

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("user")
    var user: User? = null
)
