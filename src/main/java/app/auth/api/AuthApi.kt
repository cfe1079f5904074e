/*
 * Declares the Retrofit service for the authentication endpoints. Each method POSTs its argument
 * as the request body to a path relative to the service's base URL. Each returns Retrofit's
 * Response wrapper, so callers read the HTTP status and the body themselves. Non-2xx replies come
 * back as values rather than exceptions.
 */
package app.auth.api

import com.SOLVODOR.tile.domain.entity.auth.changePassword.ChangePasswordReqBody
import com.SOLVODOR.tile.domain.entity.auth.changePassword.ChangePasswordResponse
import com.SOLVODOR.tile.domain.entity.auth.login.LoginReqBody
import com.SOLVODOR.tile.domain.entity.auth.login.LoginResponse
import com.SOLVODOR.tile.domain.entity.auth.register.RegisterReqBody
import com.SOLVODOR.tile.domain.entity.auth.register.RegisterResponse
import com.SOLVODOR.tile.domain.entity.auth.rememberPassword.RememberPasswordReqBody
import com.SOLVODOR.tile.domain.entity.auth.rememberPassword.RememberPasswordResponse
import com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms.VerifyRegisterSmsReqBody
import com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms.VerifyRegisterSmsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    /**
     * Paths are sent exactly as written, including the mixed case in "PassWord", so they must
     * match the server's routes.
     */
    @POST("Auth/RememberPassWord")
    suspend fun rememberPassword(
        @Body loginReqBody: RememberPasswordReqBody,
    ): Response<RememberPasswordResponse>

    @POST("Auth/Register")
    suspend fun register(
        @Body loginReqBody: RegisterReqBody,
    ): Response<RegisterResponse>

    @POST("Auth/ChangePassWord")
    suspend fun changePassword(
        @Body loginReqBody: ChangePasswordReqBody,
    ): Response<ChangePasswordResponse>

    @POST("Auth/Login")
    suspend fun login(
        @Body loginReqBody: LoginReqBody,
    ): Response<LoginResponse>

    /**
     * Unlike the other methods, this one names its parameter reqBody; the parameter name does not
     * affect the request.
     */
    @POST("Auth/VerifyRegisterSms")
    suspend fun verifyRegisterSms(
        @Body reqBody: VerifyRegisterSmsReqBody,
    ): Response<VerifyRegisterSmsResponse>
}
