/*
 * Builds Retrofit instances through ApiFactory.Builder: one for the constructor's base URL (an
 * empty URL when that is null) and one for a fixed URL.
 */
package com.torlaren.network.base

import retrofit2.Retrofit

open class BaseApiClient constructor(private val baseUrl: String?) {
    fun getClient(): Retrofit {
        return if (baseUrl != null)
            ApiFactory.Builder(baseUrl).build() else ApiFactory.Builder("").build()
    }

    fun getTempApiaryClient(): Retrofit {
        return ApiFactory.Builder("https://files.example/status/master/").build()
    }

}
