package com.torlaren.models

import com.torlaren.network.base.BaseResponse

/**
 * Answer to a status change; status and message come from BaseResponse.
 */
class MainStatusChange : BaseResponse()
