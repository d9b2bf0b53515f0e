/*
 * Mirrors one entry of the "institutes" array that Data holds, with bank, payment, status and date
 * fields mapped from JSON keys by Gson; every field is nullable and defaults to null.
 */
package com.torlaren.models.category_list

import com.google.gson.annotations.SerializedName

data class Institute(
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("canChangeStatus")
    var canChangeStatus: Boolean? = null,
    @SerializedName("controlNumber")
    var controlNumber: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("expireAt")
    var expireAt: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("institute")
    var institute: InstituteX? = null,
    @SerializedName("instituteId")
    var instituteId: Int? = null,
    @SerializedName("mediaId")
    var mediaId: Any? = null,
    @SerializedName("paymentMethod")
    var paymentMethod: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("userId")
    var userId: Int? = null
)
