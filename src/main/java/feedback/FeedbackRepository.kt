/*
 * Feedback repository with no members of its own; behaviour comes from BaseRepository.
 */
package feedback

import android.content.Context
import app.base.BaseRepository
import app.disposable.OnceGuard

class FeedbackRepository(
    disposable: OnceGuard,
    context: Context,
) : BaseRepository(disposable, context)
