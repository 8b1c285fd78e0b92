package app.json;

import java.util.Map;

/**
 * As a subclass, the Map type argument stays readable at runtime through getGenericSuperclass.
 */
public final class StringMapTypeToken extends f.e.f.d0.a<Map<String, ? extends Object>> {
}
