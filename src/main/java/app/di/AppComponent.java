package app.di;

import app.data.dao.CategoryDao;
import app.data.dao.ContactDao;
import app.data.dao.PolicyDao;
import app.preference.PreferenceAccessor;
import app.data.dao.AppDao;

/**
 * Each getter's return type, not its name, shows which DAO or accessor it provides.
 */
public interface AppComponent {
    AppDao getLocalStore();
    ContactDao getRemoteApi();
    CategoryDao getAnalytics();
    PolicyDao getSettingsStore();
    PreferenceAccessor getAdsConfig();

    default PreferenceAccessor adsConfig() {
        return getAdsConfig();
    }
}
