/*
 * Injection entry point that SettingsBaseFragment calls once, on the first attach.
 */
package app.allowed.notifications.settings;

public interface SettingsFragmentInjector {
    void inject(SettingsFragment settingsFragment);
}
