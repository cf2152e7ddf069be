// Stand-in for com.airbnb.epoxy.OnModelClickListener under its minified name k0_2.
package com.airbnb.epoxy

typealias k0_2<T, V> = OnModelClickListener<T, V>
