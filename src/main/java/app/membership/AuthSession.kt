package app.membership

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import io.reactivex.rxjava3.core.Single

/** The external provider's session: its stored access token and the countries offered with it. */
class AuthSession(val token: String?, val countries: Single<List<CountryApiEntity>>)
