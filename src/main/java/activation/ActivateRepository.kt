/*
 * Activation repository; adds no members of its own to BaseRepository.
 */
package activation

import android.content.Context
import app.base.BaseRepository
import app.disposable.OnceGuard

class ActivateRepository(
    disposable: OnceGuard,
    context: Context
) : BaseRepository(disposable, context)
