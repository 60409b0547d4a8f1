/*
 * Response type whose payload is the GetVersion version-check data.
 */
package com.teldevik.data.domain.response

class GetVersionResp : BaseResponse<GetVersion>()
