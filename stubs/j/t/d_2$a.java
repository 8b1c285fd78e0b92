package j.t;

import java.util.Iterator;

/**
 * Stands for the iterator of kotlin.sequences' FilteringSequence: `new d_2$a(seq)` is
 * seq.iterator().
 */
public final class d_2$a<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public d_2$a(d_2<T> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
