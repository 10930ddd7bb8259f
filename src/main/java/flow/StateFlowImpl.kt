package flow

import sharing.SharedFlowBase
import symbols.NullSentinel

internal class StateFlowImpl<T>(
    initialState: Any?
) : SharedFlowBase(), StateFlow<T> {
    /**
     * Volatile so value reads outside the lock see the latest state.
     */
    @Volatile
    private var _state: Any? = initialState
    /**
     * Starts even; concurrent setters add 2, which keeps it odd so only one update loop runs at a
     * time.
     */
    var sequence = 0

    fun setValueLocked(value: T) {
        var curSequence: Int
        synchronized(this) {
            val oldState = _state
            if (oldState == value) return // Unchanged -> do nothing
            _state = value
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else { // odd sequence means that an update loop is already running
                sequence = curSequence + 2 // change sequence to notify the first update loop
                return // and return, because update loop is already running
            }
        }
        // Loop until no concurrent update has changed the sequence, then make it even again
        while (true) {
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return // done
                }
                // reread the sequence for the next loop under the lock
                curSequence = sequence
            }
        }
    }

    override val value: T
        get() {
            val state = _state
            // NullSentinel.NULL marks a stored null and is mapped back to null on read.
            return if (state === NullSentinel.NULL) null as T else state as T
        }

}
