package j.k;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Stands for the Sequence that kotlin.collections' asSequence builds: `new h_2(list)` is
 * list.asSequence().
 */
public final class h_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public h_2(Iterable<? extends T> iterable) {
        this.sequence = CollectionsKt.asSequence(iterable);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
