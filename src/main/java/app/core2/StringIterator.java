/*
 * A read-only iterator over a LazyStringList. hasNext and next delegate to the list's own
 * iterator, taken at construction, and remove always throws UnsupportedOperationException.
 */
package app.core2;

import com.google.protobuf.LazyStringList;

import java.util.Iterator;

public final class StringIterator implements Iterator
{

    public final Iterator<String> delegate;

    public StringIterator(LazyStringList stringSet)
    {
        this.delegate = stringSet.iterator();
    }

    @Override
    public final boolean hasNext()
    {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next()
    {
        return (String) this.delegate.next();
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
