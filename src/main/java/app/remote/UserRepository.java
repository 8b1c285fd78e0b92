package app.remote;

import com.github.tornelia.domain.model.User;

import f.e.d.u.h_2;

import j.j_2;
import j.m.d_2;

/**
 * Remote user storage. Each call delivers its result through the given continuation.
 */
public interface UserRepository {

  Object fetchUser(d_2 <? super h_2> continuation);

  Object saveUser(User user, d_2 <? super j_2> continuation);

  Object deleteUser(d_2 <? super j_2> continuation);
}
