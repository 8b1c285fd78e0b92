/*
 * Converts an implementing object into a string-keyed map by round-tripping it through JSON.
 * DefaultImpls.getMapper serializes the instance with the Gson held by GsonProvider's lazy
 * delegate. It then parses the text back leniently with the map type from StringMapTypeToken and
 * requires the whole document to be consumed.
 */
package com.github.tornelia.domain.model;

import app.json.GsonProvider;
import app.json.StringMapTypeToken;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.Map;

public interface Mapper {

    /**
     * Implementations can delegate to DefaultImpls.getMapper(this).
     */
    Map<String, Object> getMapper();

    final class DefaultImpls {
        // Converts the object to a map by serializing it to JSON and reading it back
        public static Map<String, Object> getMapper(Mapper mapper) {
            Intrinsics.checkNotNullParameter(mapper, "this");
            Lazy gsonDelegate = GsonProvider.gsonDelegate;
            Object gsonValue = gsonDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(gsonValue, "<get-gson>(...)");
            Gson gson = (Gson) gsonValue;
            // The runtime class is passed, so fields declared in the implementing class are
            // serialized, not only those visible through Mapper.
            Class sourceType = mapper.getClass();
            StringWriter writer = new StringWriter();
            try {
                // Writer errors are rethrown unchecked as JsonIOException.
                gson.toJson(mapper, sourceType, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            String json = writer.toString();
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this)");
            Intrinsics.checkNotNullParameter(json, "<this>");
            Type mapType = new StringMapTypeToken().getType();
            // Reads the same lazy delegate again, so both steps use one Gson instance.
            Object mapGsonValue = gsonDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(mapGsonValue, "<get-gson>(...)");
            Gson mapGson = (Gson) mapGsonValue;
            Object result = null;
            StringReader reader = new StringReader(json);
            JsonReader jsonReader = mapGson.newJsonReader(reader);
            boolean lenient = jsonReader.isLenient();
            jsonReader.setLenient(lenient);
            boolean isEmpty = true;
            // Parsing is lenient for this read only; the finally block restores the reader's
            // earlier setting.
            jsonReader.setLenient(true);
            try {
                // peek() throws EOFException on empty input while isEmpty is still true, and the
                // handler below turns that into a null result.
                jsonReader.peek();
                isEmpty = false;
                result = mapGson.getAdapter(TypeToken.get(mapType)).read(jsonReader);
            } catch (EOFException e) {
                // An empty document yields null; a truncated one is a syntax error
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                // Adds a prefix to the message and keeps the original error as the cause.
                AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                jsonReader.setLenient(lenient);
            }
            // Only a non-null result is checked for trailing content. For example, {"a":1} 2
            // parses the object and then fails here because the document does not end after it.
            if (result != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
            // A null result, as from an empty document, fails this check instead of being
            // returned.
            Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(this, mapType)");
            return (Map) result;
        }
    }
}
