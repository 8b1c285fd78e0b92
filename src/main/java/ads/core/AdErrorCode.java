package ads.core;

import androidx.annotation.RecentlyNonNull;

/**
 * Ad request error codes.
 */
public enum AdErrorCode {
    /** The ad request was invalid. */
    @RecentlyNonNull
    INVALID_REQUEST("Invalid Ad request."),

    /** The ad request was successful, but no ad was returned due to lack of ad inventory. */
    @RecentlyNonNull
    NO_FILL("Ad request successful, but no ad returned due to lack of ad inventory."),

    /** A network error occurred. */
    @RecentlyNonNull
    NETWORK_ERROR("A network error occurred."),

    /** There was an internal error. */
    @RecentlyNonNull
    INTERNAL_ERROR("There was an internal error.");

    /** Message describing the error. */
    public final String message;

    AdErrorCode(String message) {
        this.message = message;
    }

    /** @return a String description for this {@link AdErrorCode}. */
    @Override
    @RecentlyNonNull
    public String toString() {
        // String concatenation and logging show the message; name() still gives the constant name.
        return message;
    }

}
