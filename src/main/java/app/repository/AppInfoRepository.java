package app.repository;

import com.github.tornelia.domain.model.AppInfoDomain;

import j.j_2;

import java.util.List;

import k.a.l2.e_2;

public interface AppInfoRepository {

    e_2<List<AppInfoDomain>> fetchAppInfoList();

    /**
     * AppInfoPagingUseCase passes its pageSize argument here unchanged.
     */
    e_2<List<AppInfoDomain>> fetchAppInfoPage(int pageSize);

    /**
     * Delete, update and search emit j_2 values rather than domain lists.
     */
    e_2<j_2> deleteAppInfo(int appId);

    e_2<j_2> updateAppInfo(String appNames, int appId);

    e_2<j_2> searchAppInfo(String text, int appId);

}
