/*
 * Keeps recent items in a circular array indexed by ever-growing logical positions; head is the
 * smaller of minCollectorIndex and replayIndex, and a position maps to a slot by masking with
 * array size minus one. emit appends under the instance lock and drops the oldest item once size
 * passes capacity, so with capacity 2 a third emit leaves only the last two.
 */
package flow

import kotlinx.coroutines.channels.BufferOverflow
import sharing.SharedFlowBase

internal class RingBuffer<T>(
    val capacity: Int,
    extraCapacity: Int,
    onBufferOverflow: BufferOverflow
) : SharedFlowBase() {
    var buffer: Array<Any?>? = null
    var minCollectorIndex: Long = 0
    var size = 0
    var replayIndex: Long = 0

    /**
     * Clears the slot at head and raises both indices to at least head plus one, which moves head
     * forward by exactly one.
     */
    fun dropOldest() {
        checkNotNull(buffer)[(head and (buffer!!.size - 1).toLong()).toInt()] = null
        size--
        val newHead = head + 1
        if (replayIndex < newHead) replayIndex = newHead
        if (minCollectorIndex < newHead) minCollectorIndex = newHead
    }

    /**
     * Writes at logical position head plus size but leaves size unchanged; emit increments it
     * afterwards.
     */
    fun addLast(element: Any?) {
        val curSize = size
        var curBuffer = buffer
        // Arrays start at two slots and double when full, so their size stays a power of two and
        // masking works as a modulo.
        if (curBuffer == null) {
            curBuffer = grow(null, 0, 2)
        } else if (curSize >= curBuffer.size) {
            curBuffer = grow(curBuffer, curSize, curBuffer.size * 2)
        }
        curBuffer[(head + curSize).toInt() and (curBuffer.size - 1)] = element
    }

    fun grow(oldBuffer: Array<Any?>?, oldSize: Int, newCapacity: Int): Array<Any?> {
        // Doubling past the Int range yields a non-positive size, which this check turns into an
        // IllegalStateException.
        check(newCapacity > 0) { "Buffer size overflow" }
        val newBuffer = arrayOfNulls<Any>(newCapacity)
        buffer = newBuffer
        if (oldBuffer == null) return newBuffer
        val head = head
        for (i in 0 until oldSize) {
            val index = (i + head).toInt()
            newBuffer[index and (newCapacity - 1)] = oldBuffer[(oldBuffer.size - 1) and index]
        }
        return newBuffer
    }

    fun emit(item: T) = synchronized(this) {
        // With capacity zero nothing is stored.
        if (capacity != 0) {
            addLast(item)
            size++
            if (size > capacity) dropOldest()
            // Since this sets minCollectorIndex to at least head, only dropOldest moves head.
            minCollectorIndex = head + size
        }
    }

    // Index of the oldest element still kept in the buffer
    val head: Long
        get() = minOf(minCollectorIndex, replayIndex)
}
