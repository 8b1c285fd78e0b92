package app.focus.bridge;

import app.manager.ContactManager;

public final class FetchTrigger extends j.o.c.a implements j.o.b.p<j.j_2, j.m.d_2<? super j.j_2>, Object> {
  public FetchTrigger(ContactManager contactManager) {
    super(2, contactManager, ContactManager.class, "fetchData", "fetchData(Lkotlin/Unit;)V", 4);
  }

  @Override
  public Object m(j.j_2 trigger, j.m.d_2<? super j.j_2> continuation) {
    j.j_2 unit = j.j_2.a;
    ContactManager contactManager = (ContactManager) this.o_3;
    j.o.c.k_2.e(trigger, "trigger");
    // Apart from the null check, the trigger's value is ignored. The same unit value always goes
    // to the contact manager's channel.
    contactManager.channel.j(unit);
    return unit;
  }
}
