/*
 * Subclassing TypeToken keeps the Map<String, ?> type available to Gson at runtime.
 */
package app.json;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
