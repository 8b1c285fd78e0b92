package app.json;

import f.e.f.a0;
import f.e.f.c;
import f.e.f.c0.o_2;
import f.e.f.j_2;
import f.e.f.x;

import j.o.c.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class GsonFactory extends l_2 implements j.o.b.a<j_2> {

    /**
     * One shared instance; GsonProvider reads this field.
     */
    public static final GsonFactory instance = new GsonFactory();

    @Override
    public j_2 c() {
        List factories;
        List hierarchyFactories;

        c fieldNamingPolicy = c.IDENTITY;
        HashMap simpleTypeToJsonType = new HashMap();
        factories = new ArrayList();
        hierarchyFactories = new ArrayList();

        // Capacity leaves room for three more entries; both source lists start empty, so this list
        // is empty too.
        List<a0> exposeFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        exposeFactories.addAll(factories);
        Collections.reverse(exposeFactories);

        // Hierarchy factories go after the reversed plain ones, so this order matters once either
        // list gains entries.
        List<a0> hierarchyFactoriesReversed = new ArrayList<>(hierarchyFactories);
        Collections.reverse(hierarchyFactoriesReversed);
        exposeFactories.addAll(hierarchyFactoriesReversed);

        j_2 gson = new j_2(o_2.o, fieldNamingPolicy, simpleTypeToJsonType, false, false, false, true, true,
        false, false, x.DEFAULT, null,
        2, 2, factories, hierarchyFactories, exposeFactories);
        return gson;
    }

    public GsonFactory() {
        super(0);
    }
}
