package g.b;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for dagger.internal.MapBuilder: `new b(n)` is newMapBuilder(n), `a` its contributions
 * map, read back as the built map.
 */
public final class b<K, V> {
    public final Map<K, V> a;

    public b(int expectedSize) {
        this.a = new LinkedHashMap<>(expectedSize);
    }
}
