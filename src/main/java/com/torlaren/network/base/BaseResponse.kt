/*
 * Holds the common Gson-mapped response fields, where statusCode maps to httpResponse. Keys absent
 * from the JSON keep the defaults: 0, empty strings or false.
 */
package com.torlaren.network.base

import com.google.gson.annotations.SerializedName

open class BaseResponse constructor(
    @SerializedName("statusCode")
    val httpResponse: Int? = 0,

    @SerializedName("code")
    val code: String? = "",

    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("cmd")
    val cmd: String? = "",

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("title")
    var title: String? = ""
)
