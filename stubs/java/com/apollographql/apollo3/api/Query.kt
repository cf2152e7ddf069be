// Stand-in for Apollo's Query under its Apollo 3 package name, which some of the app's generated
// models import: the served Apollo 4 Query and its Data, so that a model of this name is one of
// Apollo 4's.
package com.apollographql.apollo3.api

interface Query<D : Query.Data> : com.apollographql.apollo.api.Query<D> {
    interface Data : com.apollographql.apollo.api.Query.Data
}
