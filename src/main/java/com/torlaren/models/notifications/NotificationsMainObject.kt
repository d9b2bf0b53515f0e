/*
 * Top-level body of the notifications call: BaseResponse plus an optional "data" wrapper.
 */
package com.torlaren.models.notifications

import com.google.gson.annotations.SerializedName
import com.torlaren.network.base.BaseResponse

data class NotificationsMainObject(
    @SerializedName("data")
    var data: Data? = null
): BaseResponse()
