package com.garnevel.sms_second.number.data.api.model

/**
 * Body of every non-2xx answer. newPrice is only sent with 409, when the expected price of an
 * activation is out of date.
 */
class ApiError(var errorName: String?, var errorMessage: String?, var errorCode: Int?, var newPrice: Float)
