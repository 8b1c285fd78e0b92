/*
 * Exposes the ad configuration as a Flow, and getAdmob forwards to fetchAdmobConfig.
 */
package app.repository;

import com.github.tornelia.domain.model.Admob;

import kotlinx.coroutines.flow.Flow;

public interface AdmobRepository {

    Flow<Admob> fetchAdmobConfig();

    default Flow<Admob> getAdmob() {
        return fetchAdmobConfig();
    }

}
