// Stand-in for RxActivityResult (rx_activity_result2), which no registry here serves.
package rx_activity_result2;

import android.content.Intent;

/** What a started activity handed back; {@code T} is the activity that started it. */
public final class Result<T> {

    /**
     * Holds only the Intent; there is no result code.
     */
    private final Intent mData;

    Result(Intent data) {
        mData = data;
    }

    /** The returned Intent, or null when the activity finished without one. */
    public Intent data() {
        return mData;
    }
}
