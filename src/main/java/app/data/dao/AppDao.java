package app.data.dao;

import app.history.model.PackageItem;

import j.j_2;
import j.m.d_2;

import java.util.List;

/**
 * getAll returns its list directly; the other three queries deliver results through the
 * continuation argument.
 */
public interface AppDao extends BaseDao<PackageItem> {

    Object getByCategory(int category, d_2<? super List<PackageItem>> continuation);

    Object deleteByCategory(int category, d_2<? super j_2> continuation);

    List<PackageItem> getAll();

    Object getByPackageAndCategory(String packageName, int category, d_2<? super PackageItem> continuation);
}
