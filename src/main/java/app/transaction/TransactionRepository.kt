/*
 * Transaction repository that adds nothing to BaseRepository and only forwards its guard and
 * context.
 */
package app.transaction

import android.content.Context
import app.base.BaseRepository
import app.disposable.OnceGuard

class TransactionRepository(onceGuard: OnceGuard, context: Context) :
    BaseRepository(onceGuard, context) {
}
