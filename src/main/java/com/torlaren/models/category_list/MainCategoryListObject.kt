package com.torlaren.models.category_list

import com.google.gson.annotations.SerializedName
import com.torlaren.network.base.BaseResponse

/**
 * Wraps the institutes payload under "data" alongside the BaseResponse fields.
 */
data class MainCategoryListObject(
    @SerializedName("data")
    var data: Data? = null
): BaseResponse()
