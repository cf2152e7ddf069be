// Stand-in for Apollo's adapter API under its Apollo 3 package name, which some of the app's
// generated operations import: the served Apollo 4 adapters and their helpers.
package com.apollographql.apollo3.api

import com.apollographql.apollo.api.obj as apolloObj
import com.apollographql.apollo.api.present as apolloPresent

typealias Adapter<T> = com.apollographql.apollo.api.Adapter<T>

typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters

val StringAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter

val NullableStringAdapter: Adapter<String?> = com.apollographql.apollo.api.NullableStringAdapter

fun <T> Adapter<T>.obj(buffered: Boolean = false) = apolloObj(buffered)

fun <T> Adapter<T>.present() = apolloPresent()
