package j.t;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stands for kotlin.sequences' FilteringSequence: `new d_2(seq, true, predicate)` is
 * seq.filter(predicate), `false` is seq.filterNot(predicate).
 */
public final class d_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public d_2(Sequence<T> upstream, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.sequence = sendWhen ? SequencesKt.filter(upstream, predicate) : SequencesKt.filterNot(upstream, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
