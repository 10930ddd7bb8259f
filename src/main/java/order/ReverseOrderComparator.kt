package order

/**
 * Swaps the arguments to compareTo, and reversed() returns NaturalOrderComparator, so reversing
 * twice gives back the original.
 */
internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
