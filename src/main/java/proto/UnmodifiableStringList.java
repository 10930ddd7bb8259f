/*
 * Gives a read-only view of a LazyStringList: every read, the size and both iterators forward to
 * the wrapped list, and every mutator throws UnsupportedOperationException. Changes made through
 * the wrapped list itself still show through this view, since nothing is copied.
 */
package proto;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements LazyStringList, RandomAccess {
    /**
     * All reads go to this list; the wrapper holds no elements of its own.
     */
    public final LazyStringList delegate;

    public UnmodifiableStringList(LazyStringList lazyStringList) {
        this.delegate = lazyStringList;
    }

    @Override // proto.LazyStringList
    public final Object getByteString(int i) {
        return this.delegate.getByteString(i);
    }

    @Override // proto.LazyStringList
    public final void addByteString(ByteString byteString) {
        // Throws for every call, keeping the view read-only; add, set and remove from AbstractList
        // throw the same exception.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // The result is cast to String, so an element of any other type in the wrapped list fails
        // here with ClassCastException.
        return (String) this.delegate.get(i);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.lang.Iterable
    public final Iterator<String> iterator() {
        return new Iterator() {
            public Iterator<String> delegate;

            {
                // The wrapped iterator is created when this iterator is built, so iteration
                // follows the wrapped list's own rules for changes made during it.
                this.delegate = UnmodifiableStringList.this.delegate.iterator();
            }

            @Override // java.util.Iterator
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override // java.util.Iterator
            public final Object next() {
                // Each element is cast to String, as in get.
                return (String) this.delegate.next();
            }

            @Override // java.util.Iterator
            public final void remove() {
                // Removing through the iterator is refused like every other mutation.
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override // proto.LazyStringList
    public final LazyStringList getUnmodifiableView() {
        // Already read-only, so the view is its own unmodifiable view.
        return this;
    }

    @Override // proto.LazyStringList
    public final List<?> getUnderlyingElements() {
        // Passed straight through from the wrapped list without wrapping, so this view does not
        // guard what the caller does with the result.
        return this.delegate.getUnderlyingElements();
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<String> listIterator(int i) {
        return new ListIterator() {
            public ListIterator<String> delegate;

            {
                // The start index is passed unchecked, so the wrapped list decides what happens
                // when it is out of range.
                this.delegate = UnmodifiableStringList.this.delegate.listIterator(i);
            }

            @Override // java.util.ListIterator
            public final void add(Object obj) {
                // Like remove and set below, adding through the iterator always throws, while
                // moving forward and backward is forwarded.
                throw new UnsupportedOperationException();
            }

            @Override // java.util.ListIterator
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override // java.util.ListIterator
            public final boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            @Override // java.util.ListIterator
            public final Object next() {
                return (String) this.delegate.next();
            }

            @Override // java.util.ListIterator
            public final int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override // java.util.ListIterator
            public final Object previous() {
                return (String) this.delegate.previous();
            }

            @Override // java.util.ListIterator
            public final int previousIndex() {
                return this.delegate.previousIndex();
            }

            @Override // java.util.ListIterator
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override // java.util.ListIterator
            public final void set(Object obj) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        // Reflects the wrapped list's current size, so it changes whenever that list does.
        return this.delegate.size();
    }
}
