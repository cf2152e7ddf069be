package accounts

import Ef.q_2
import Nf.c_2
import com.milarex.android.visit.data.api.entity.v2.ExchangeTokenApiEntity
import retrofit2.http.GET
import retrofit2.http.POST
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
}
