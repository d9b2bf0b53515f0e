/*
 * The outcome of one call: Success carries a non-null body, and Error carries an ErrorResponse.
 */
package com.torlaren.network.base

sealed class BaseResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : BaseResult<T>()
    data class Error(val errorResponse: ErrorResponse) : BaseResult<Nothing>()
}
