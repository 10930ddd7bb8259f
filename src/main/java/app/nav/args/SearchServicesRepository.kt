/*
 * Adds nothing to BaseRepository; it only passes the guard and context through.
 */
package app.nav.args

import android.content.Context
import app.base.BaseRepository
import app.disposable.OnceGuard

class SearchServicesRepository(disposable: OnceGuard, context: Context) : BaseRepository(disposable, context)
