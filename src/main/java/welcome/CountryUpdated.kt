package welcome

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

/** The user's country was saved. */
data class CountryUpdated(val country: CountryApiEntity)
