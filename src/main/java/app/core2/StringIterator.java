package app.core2;

import java.util.Iterator;

/**
 * Read-only view over the list's strings; remove always throws.
 */
public final class StringIterator implements Iterator
{

    public final Iterator<String> delegate;

    public StringIterator(StringListView stringSet)
    {
        this.delegate = stringSet.items.iterator();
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
