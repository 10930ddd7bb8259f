/*
 * Shared constant for the first page index used by history paging, which starts at zero.
 */
package app.history

object Defaults {
    const val INITIAL_PAGE = 0
}
