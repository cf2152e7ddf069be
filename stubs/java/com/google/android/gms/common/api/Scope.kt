// Stand-in for com.google.android.gms.common.api.Scope (Play services auth is not served): an OAuth
// scope, equal to another scope of the same URI.
package com.google.android.gms.common.api

class Scope(@JvmField val scopeUri: String) {
    override fun equals(other: Any?): Boolean = other is Scope && other.scopeUri == scopeUri

    override fun hashCode(): Int = scopeUri.hashCode()

    override fun toString(): String = scopeUri
}
