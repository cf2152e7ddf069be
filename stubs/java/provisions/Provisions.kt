// Stand-in for dagger.internal.Preconditions.checkNotNullFromProvides under the name AppComponent
// calls: a @Provides method may not hand out null.
package provisions

object Provisions {
    @JvmStatic
    fun <T> checkProvided(value: T?): T {
        return value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
