/*
 * History data access that adds nothing to BaseRepository; it only passes the guard and context
 * on.
 */
package app.history

import android.content.Context
import app.base.BaseRepository
import app.disposable.OnceGuard

class HistoryRepository(onceGuard: OnceGuard, context: Context) :
    BaseRepository(onceGuard, context = context) {
}
