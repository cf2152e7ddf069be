package app.util

/** The one-element list. */
fun <T> singletonListOf(element: T): List<T> = UiUtilKt.singletonListOf(element)
