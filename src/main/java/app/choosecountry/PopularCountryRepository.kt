/*
 * Binds the base repository's behavior to a OnceGuard and an application Context, adding no
 * members of its own.
 */
package app.choosecountry

import android.content.Context
import app.base.BaseRepository
import app.disposable.OnceGuard

class PopularCountryRepository(disposable: OnceGuard, application: Context) : BaseRepository(disposable, application)
