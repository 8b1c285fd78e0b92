package app.di;

import app.data.dao.CategoryDao;
import app.data.dao.ContactDao;
import app.data.dao.PolicyDao;
import app.preference.PreferenceAccessor;
import app.data.dao.AppDao;

/**
 * Each getter gives the DAO or accessor that its name says.
 */
public interface AppComponent {
    AppDao getAppDao();
    ContactDao getContactDao();
    CategoryDao getCategoryDao();
    PolicyDao getPolicyDao();
    PreferenceAccessor getPreferenceAccessor();

    default PreferenceAccessor preferenceAccessor() {
        return getPreferenceAccessor();
    }
}
