package app.listeners2

import android.content.Context
import app.base.BaseRepository
import app.disposable.OnceGuard

/**
 * Adds nothing to BaseRepository.
 */
class SplashRepository(
    disposable: OnceGuard,
    context: Context,
):BaseRepository(disposable, context)
