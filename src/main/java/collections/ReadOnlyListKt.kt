package collections

import androidx.collection.SparseArrayCompat

// Read-only iterator over the values by position; remove() is not supported.
operator fun <T> SparseArrayCompat<T>.iterator(): Iterator<T> = object : Iterator<T> {
    // Position of the next value; only ever grows, so each value is returned once.
    var index = 0
    override fun hasNext(): Boolean = index < size()
    override fun next(): T = valueAt(index++)
}
