/*
 * Delete-account response whose payload is a nullable String.
 */
package com.teldevik.data.domain.response.auth.delete

import com.teldevik.data.domain.response.BaseResponse

class DeleteAccountResponse: BaseResponse<String?>() {
}
