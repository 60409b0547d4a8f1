package com.teldevik.data.domain.response.auth.v2

import com.teldevik.data.domain.response.BaseResponse

/**
 * Reply of the register calls; a new account comes back signed in, with its tokens in data.
 */
class RegisterResponse : BaseResponse<AuthData>()
