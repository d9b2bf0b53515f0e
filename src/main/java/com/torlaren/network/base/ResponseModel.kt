/*
 * The flattened call result: safeApiCall sets either data or errorResponse and leaves the other
 * null.
 */
package com.torlaren.network.base

data class ResponseModel(val data: Any?, val errorResponse: ErrorResponse?)
