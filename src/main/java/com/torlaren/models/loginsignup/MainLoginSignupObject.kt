/*
 * Response body for register, login and reset calls: BaseResponse plus an optional "data" object.
 */
package com.torlaren.models.loginsignup

import com.google.gson.annotations.SerializedName
import com.torlaren.network.base.BaseResponse

data class MainLoginSignupObject(
    @SerializedName("data")
    var data: Data? = null
): BaseResponse()
