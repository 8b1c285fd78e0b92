package app.repository;

import com.github.tornelia.domain.model.User;

import j.j_2;

import k.a.l2.e_2;

/**
 * UserUseCase and CommonUseCase both hold one instance of this repository.
 */
public interface UserRepository {

    e_2<j_2> getCurrentUser();

    e_2<j_2> saveUser(User user);

}
