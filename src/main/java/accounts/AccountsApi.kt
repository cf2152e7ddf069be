package accounts

import Ef.q_2
import Nf.c_2
import com.milarex.android.visit.data.api.entity.v2.CurrentAccountApiEntity
import com.milarex.android.visit.data.api.entity.v2.ExchangeTokenApiEntity
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The Retrofit service of the accounts server (https://accounts.service.example).
 */
interface AccountsApi {
    /** Exchanges the signed-in user's legacy token for an access token of the given scopes. */
    @POST("v1/token/exchange")
    fun exchangeToken(
        @Query("scope") scopes: String,
        @QueryMap options: Map<String, String>
    ): q_2<ExchangeTokenApiEntity>

    /** Completes when an account with this email exists; fails with HTTP 404 when none does. */
    @GET("v1/accounts/email")
    fun checkEmail(@Query("email") email: String): c_2

    /** Signs up with an external provider's token; answers the new account's access token. */
    @FormUrlEncoded
    @POST("v1/accounts/provider")
    fun registerWithProvider(@FieldMap fields: Map<String, String>): q_2<ExchangeTokenApiEntity>

    /**
     * Logs in with an external provider's token; fails with HTTP 404 when no account is linked to
     * it, and with HTTP 403 when the account has no profile yet.
     */
    @FormUrlEncoded
    @POST("v1/token/provider")
    fun loginWithProvider(@Field("provider") provider: String, @Field("token") token: String): q_2<ExchangeTokenApiEntity>

    /** Logs in with an e-mail (or ID) and password; answers the session's access token. */
    @FormUrlEncoded
    @POST("v1/token")
    fun login(@Field("email") emailOrId: String, @Field("password") password: String): q_2<ExchangeTokenApiEntity>

    /** Creates an account with an e-mail and password; answers the new session's access token. */
    @FormUrlEncoded
    @POST("v1/accounts")
    fun signUp(@FieldMap fields: Map<String, String>): q_2<ExchangeTokenApiEntity>

    /**
     * Completes the sign-up of the signed-in account (made with a sign-in provider): it signs in
     * with this e-mail and password from now on.
     */
    @FormUrlEncoded
    @PUT("v1/accounts/me/password")
    fun setPassword(@Field("email") email: String, @Field("password") password: String): c_2

    /**
     * Changes the signed-in account's e-mail address; fails with HTTP 422 (and the reason) when the
     * server refuses it, e.g. when another account has it.
     */
    @FormUrlEncoded
    @PUT("v1/accounts/me/email")
    fun changeEmail(@Field("email") email: String): c_2

    /** The signed-in account: its e-mail and name. */
    @GET("v1/accounts/me")
    fun currentAccount(): q_2<CurrentAccountApiEntity>

    /** Ends the signed-in session: its access token stops working. */
    @DELETE("v1/token")
    fun logout(): c_2

    /** Deletes the signed-in account. */
    @DELETE("v1/accounts/me")
    fun deleteAccount(): c_2
}
