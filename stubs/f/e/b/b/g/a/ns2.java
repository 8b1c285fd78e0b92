package f.e.b.b.g.a;

/**
 * Stands for an internal of Google Mobile Ads that has no public name: the click callback.
 */
public interface ns2 {
    void onAdClicked();
}
