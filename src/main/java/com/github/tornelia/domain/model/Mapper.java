package com.github.tornelia.domain.model;

import app.json.GsonProvider;
import app.json.StringMapTypeToken;

import f.e.f.e0.d_2;
import f.e.f.j_2;
import f.e.f.p;
import f.e.f.w;

import j.c;
import j.o.c.k_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Implementers expose themselves as a string-keyed map built from their JSON form.
 */
public interface Mapper {

    Map<String, Object> getMapper();

    final class DefaultImpls {
        // Converts the object to a map by serializing it to JSON and reading it back
        public static Map<String, Object> getMapper(Mapper mapper) {
            k_2.e(mapper, "this");
            c gsonDelegate = GsonProvider.gsonDelegate;
            Object gsonValue = gsonDelegate.getValue();
            k_2.d(gsonValue, "<get-gson>(...)");
            j_2 gson = (j_2) gsonValue;
            Class sourceType = mapper.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.e(mapper, sourceType, gson.d(writer));
            } catch (IOException e) {
                throw new p(e);
            }
            String json = writer.toString();
            k_2.d(json, "gson.toJson(this)");
            k_2.e(json, "<this>");
            Type mapType = new StringMapTypeToken().b;
            Object mapGsonValue = gsonDelegate.getValue();
            k_2.d(mapGsonValue, "<get-gson>(...)");
            j_2 mapGson = (j_2) mapGsonValue;
            Object result = null;
            StringReader reader = new StringReader(json);
            f.e.f.e0.a jsonReader = new f.e.f.e0.a(reader);
            // The gson flag is saved here, the reader flag is forced to true for the read, and the
            // saved value is restored in finally whatever happens.
            boolean lenient = mapGson.k;
            jsonReader.q_2 = lenient;
            boolean isEmpty = true;
            jsonReader.q_2 = true;
            try {
                jsonReader.F0();
                // isEmpty flips only after the first token is peeked; the EOF handler below relies
                // on this.
                isEmpty = false;
                result = mapGson.b(new f.e.f.d0.a<>(mapType)).a(jsonReader);
            } catch (EOFException e) {
                // An empty document yields null; a truncated one is a syntax error
                if (!isEmpty) {
                    throw new w(e);
                }
            } catch (IllegalStateException e) {
                throw new w(e);
            } catch (IOException e) {
                throw new w(e);
            } catch (AssertionError e) {
                // Rewrapped with a fixed prefix; the original error stays attached as the cause.
                AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                jsonReader.q_2 = lenient;
            }
            if (result != null) {
                // Trailing text after a parsed value, such as more tokens after {}, is rejected;
                // this check is skipped when the result is null.
                try {
                    if (jsonReader.F0() != f.e.f.e0.b.END_DOCUMENT) {
                        throw new p("JSON document was not fully consumed.");
                    }
                } catch (d_2 e) {
                    throw new w(e);
                } catch (IOException e) {
                    throw new p(e);
                }
            }
            k_2.d(result, "gson.fromJson(this, mapType)");
            return (Map) result;
        }
    }
}
