/*
 * Stateless singleton listener for mobile ads SDK initialization; its completion callback ignores
 * the status it receives and does nothing.
 */
package app.ads;

public final class NoOpAdListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public static final NoOpAdListener INSTANCE = new NoOpAdListener();

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus event) {
    }
}
