/*
 * The one show-more row, shared as a single object instance.
 */
package interest

object ShowMoreItem : InterestRow()
