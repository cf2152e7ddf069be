/*
 * Builds and runs a parameterized SQLite query for show-more interests, leaving out any whose
 * value matches one of the given items, and returns the rows as a mapped stream. The SQL text and
 * the bound arguments must stay in step: one argument per excluded value, followed by one for
 * LIMIT.
 */
package app.membership

import app.connections.StateLambda
import app.data.GraphQlCall
import app.data.InterestCallable
import app.data.InterestDatabase
import app.entity.InterestItem
import app.strings.StringBuilders

class InterestQueryBuilder(
    @JvmField val graphQlCall: GraphQlCall,
) {
    fun queryInterestsExcluding(
        limit: Int,
        excluding: Collection<InterestItem>,
    ): Sf.d_2<*, *> {
        // One extra row is requested beyond the limit.
        val limitArgument = limit + 1
        val values = excluding.map { it.value }
        val interestDatabase = graphQlCall.interestDatabase as InterestDatabase
        val builder =
            StringBuilders.builderOf(
                "\n            SELECT DISTINCT\n              interests.*\n            FROM interests\n            JOIN parent_interest_join ON interests.uniqueId = parent_interest_join.uniqueId\n            WHERE \n              interests.isDisplayedInShowMore = 1 -- SQLite stores boolean in int flag. eg. 1 == true\n              AND\n              parentUniqueId IS NOT NULL\n              AND\n              -- Special case to exclude by value because \"show more\" can display interests from 2 different categories.\n              interests.value NOT IN (",
            )
        val size = values.size
        c5.a_2.i(size, builder)
        val sql =
            builder.append(") ").append("\n")
                .append("            GROUP BY interests.value -- Use group to prevent duplicate by value.").append("\n")
                .append("            ORDER BY interests.score DESC").append("\n").append("            LIMIT ")
                .append("?").append("\n").append("        ").toString()
        // Example: three excluded items give argumentCount 4. Their values bind to positions 1 to
        // 3, the loop leaves position at 4, and the LIMIT argument is passed with argumentCount.
        val argumentCount = size + 1
        val cachedQueries = D2.C_2.z
        val statement = D2.E_2.a(argumentCount, sql)
        var position = 1
        for (value in values) {
            statement.b(position, value)
            position++
        }
        statement.L(limitArgument, argumentCount)
        val callable = InterestCallable(interestDatabase, statement, 2)
        val wrapped = Y3.d_2(callable)
        val source = Rf.S_2(1, wrapped).g(cg.f_2.c)
        // The mapping step receives the original limit rather than limitArgument, so with a limit
        // of 10 the query can hand it 11 rows.
        return Sf.d_2(source, MappingFunction(14, StateLambda(limit, 3)), 1)
    }
}
