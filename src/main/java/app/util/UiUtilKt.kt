package app.util

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import java.util.Locale

object UiUtilKt {
    /** The country's flag image on the service's image host. */
    @JvmStatic
    fun flagImageUrl(country: CountryApiEntity): String = "https://www.service.example/images/flags/${country.code}.png"

    /** The country's name in the user's language. */
    @JvmStatic
    fun displayName(country: CountryApiEntity): String = Locale("", country.code.uppercase(Locale.ROOT)).displayCountry

    /** The one-element list (kotlin.collections.listOf(element)). */
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)
}
