// Stand-in for members of WorkManager's, Room's and SupportSQLite's classes under the minified
// names that cancelWorkChain (ViewHelpers.kt) and checkContentUriWorkerLimit (ViewUtilsKt.kt) call:
// - a WorkDatabase's x() is its work spec dao (WorkSpecDaoMembers), s() its dependency dao, whose
//   h(id) lists the ids of the work that depends on id;
// - a RoomDatabase's b(), c(), q() and l() assert no suspending transaction, begin a transaction,
//   mark it successful and end it;
// - a statement's b(index, value) binds a string, e() runs the update and counts the rows.
package app.onboarding

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.DependencyDao

fun WorkDatabase.x(): WorkSpecDaoMembers = WorkSpecDaoMembers(this)

fun WorkDatabase.s(): DependencyDao = dependencyDao()

fun DependencyDao.h(id: String): List<String> = getDependentWorkIds(id)

fun RoomDatabase.b() = assertNotSuspendingTransaction()

@Suppress("DEPRECATION")
fun RoomDatabase.c() = beginTransaction()

@Suppress("DEPRECATION")
fun RoomDatabase.q() = setTransactionSuccessful()

@Suppress("DEPRECATION")
fun RoomDatabase.l() = endTransaction()

fun SupportSQLiteStatement.b(index: Int, value: String) = bindString(index, value)

fun SupportSQLiteStatement.e(): Int = executeUpdateDelete()
