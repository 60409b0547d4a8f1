package com.teldevik.data.domain.response.auth.v2

import com.teldevik.data.domain.response.BaseResponse

/**
 * Reply of the login, refresh-token and password calls: the session tokens in data.
 */
class LoginResponse : BaseResponse<AuthData>()
