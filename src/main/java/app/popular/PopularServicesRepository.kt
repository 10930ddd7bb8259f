/*
 * A BaseRepository built from a OnceGuard and a context, adding no members of its own.
 */
package app.popular

import android.content.Context
import app.base.BaseRepository
import app.disposable.OnceGuard

class PopularServicesRepository : BaseRepository {
    constructor(disposable: OnceGuard, context: Context) : super(disposable, context) {
    }
}
