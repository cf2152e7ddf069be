// Stand-in for Apollo's JsonWriter under its Apollo 3 package name: the served Apollo 4 one.
package com.apollographql.apollo3.api.json

typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
