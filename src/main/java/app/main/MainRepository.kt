package app.main

import android.content.Context
import app.base.BaseRepository
import app.disposable.OnceGuard

/**
 * The main screen's calls: balance, user data, active count, push token, add balance and account
 * deletion, all through BaseRepository.
 */
class MainRepository(disposable: OnceGuard, context: Context) : BaseRepository(disposable, context)
