// Stand-in for kotlinx.coroutines' internal NULL symbol, which stands for a stored null.
package symbols

import common.Sentinel

object NullSentinel {
    @JvmField
    val NULL = Sentinel("NULL", 1)
}
