package app.repository;

import com.github.tornelia.domain.model.Admob;

import k.a.l2.e_2;

public interface AdmobRepository {

    /**
     * AdmobUseCase holds this repository and is the shown way callers reach it.
     */
    e_2<Admob> fetchAdmobConfig();

}
