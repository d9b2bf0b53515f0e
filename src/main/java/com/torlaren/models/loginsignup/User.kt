package com.torlaren.models.loginsignup

import com.google.gson.annotations.SerializedName

/**
 * The user as login and register return it; every field is stored in preferences.
 */
data class User(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("canChangeStatus")
    var canChangeStatus: Boolean? = null,
    @SerializedName("canChangeInstitute")
    var canChangeInstitute: Boolean? = null,
    @SerializedName("canChangeGroup")
    var canChangeGroup: Boolean? = null
)
