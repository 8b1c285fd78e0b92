/*
 * Java Predicate that matches contacts whose id equals the id of the contact given at
 * construction.
 */
package app.allowed.flow;

import java.util.function.Predicate;

import app.manager.ContactInfo;

import kotlin.jvm.internal.Intrinsics;

public final class PersonIdPredicate<T> implements Predicate {
    public final ContactInfo person;

    public PersonIdPredicate(ContactInfo contactInfo) {
        this.person = contactInfo;
    }

    @Override
    public final boolean test(Object it) {
        // An argument that is not a ContactInfo fails the cast with ClassCastException; null is
        // rejected by checkNotNullParameter.
        Intrinsics.checkNotNullParameter((ContactInfo) it, "it");
        return ((ContactInfo) it).id == this.person.id;
    }
}
