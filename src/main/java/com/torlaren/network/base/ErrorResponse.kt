/*
 * An error payload with exactly BaseResponse's fields, used for both parsed and locally built
 * errors.
 */
package com.torlaren.network.base

class ErrorResponse : BaseResponse()
