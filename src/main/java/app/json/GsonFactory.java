/*
 * Supplies a Gson instance as a zero-argument Kotlin function. The shared instance field lets
 * callers build Gson lazily. Each invoke call creates a new Gson that uses pretty printing and the
 * GsonBuilder defaults.
 */
package app.json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {

    public static final GsonFactory instance = new GsonFactory();

    @Override
    public Gson invoke() {
        List factories;
        List hierarchyFactories;

        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap simpleTypeToJsonType = new HashMap();
        factories = new ArrayList();
        hierarchyFactories = new ArrayList();

        List<TypeAdapterFactory> exposeFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        exposeFactories.addAll(factories);
        Collections.reverse(exposeFactories);

        List<TypeAdapterFactory> hierarchyFactoriesReversed = new ArrayList<>(hierarchyFactories);
        Collections.reverse(hierarchyFactoriesReversed);
        exposeFactories.addAll(hierarchyFactoriesReversed);

        // Pretty printing makes toJson write indented, multi-line output instead of one compact
        // line.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson;
    }

    public GsonFactory() {
        // The arity passed to Lambda is 0, which matches Function0 taking no arguments.
        super(0);
    }
}
