package com.torlaren.models.home

import com.google.gson.annotations.SerializedName
import com.torlaren.network.base.BaseResponse

/**
 * Wraps the home payload under "data" alongside the BaseResponse fields.
 */
data class MainHomeObject(
    @SerializedName("data")
    var data: Data? = null
): BaseResponse()
