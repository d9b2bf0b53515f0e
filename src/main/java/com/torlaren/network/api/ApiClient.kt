package com.torlaren.network.api

import com.torlaren.network.base.BaseApiClient

object ApiClient : BaseApiClient(ApiEndpoints.BASE_URL) {

    /**
     * Built once when the object is first accessed, against BASE_URL.
     */
    val apiClient: ApiInterface = getClient().create(ApiInterface::class.java)

    /**
     * Also created eagerly on first access, even if tempApiClient is never read.
     */
    private val tempApiInterface = getTempApiaryClient().create(ApiInterface::class.java)

    // Null is only rejected when the temporary client is actually requested
    val tempApiClient: ApiInterface
        get() = tempApiInterface
}
