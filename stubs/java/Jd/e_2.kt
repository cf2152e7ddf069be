// Stand-in for Apollo's ApolloException under its minified name Jd.e_2.
package Jd

typealias e_2 = com.apollographql.apollo.exception.ApolloException
