package app.preference;

import e.m.b.h.d_2;

import j.j_2;

import k.a.l2.e_2;

/**
 * Typed preference access; T is the value type carried by each key, matching the defaults and
 * values passed.
 */
public interface PreferenceAccessor {

  <T> e_2<T> observe(d_2.a<T> key, T defaultValue);

  <T> Object saveValue(d_2.a<T> key, T value, j.m.d_2<? super j_2> continuation);

  <T> e_2<j_2> observeChanges(d_2.a<T> key, T defaultValue);

  <T> Object loadValue(d_2.a<T> key, T defaultValue, j.m.d_2<? super T> continuation);
}
