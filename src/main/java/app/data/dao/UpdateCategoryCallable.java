package app.data.dao;

import app.history.model.CategoryItem;

import j.j_2;

import java.util.concurrent.Callable;

public class UpdateCategoryCallable implements Callable<j_2> {

    public final CategoryDaoImpl owner;
    public final CategoryItem item;

    public UpdateCategoryCallable(CategoryDaoImpl owner, CategoryItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public j_2 call() {
        owner.db.c();
        try {
            owner.updateAdapter.f(item);
            // The value from updateAdapter.f() is dropped; n() runs only if it returned, and f()
            // runs on every path.
            owner.db.n();
            return j_2.a;
        } finally {
            owner.db.f();
        }
    }
}
