// Stand-in for RxActivityResult (rx_activity_result2), which no registry here serves: starts the
// intent through the activity's result registry and emits what comes back.
package rx_activity_result2;

import android.app.Application;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RxActivityResult {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private RxActivityResult() {
    }

    /** Nothing to set up: results come back through the starting activity's own registry. */
    public static void register(Application application) {
    }

    public static <T extends ComponentActivity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static final class Builder<T extends ComponentActivity> {

        private final T mActivity;

        Builder(T activity) {
            mActivity = activity;
        }

        /** Starts the intent at once; emits one Result when the started activity finishes. */
        public Observable<Result<T>> startIntent(Intent intent) {
            PublishSubject<Result<T>> subject = PublishSubject.create();
            List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>();
            // Each call registers under a fresh key in this activity instance's registry. If the
            // activity is recreated before the result arrives, nothing is emitted, unlike the
            // library, which follows the activity through recreation.
            launcher.add(mActivity.getActivityResultRegistry().register("RxActivityResult#" + sNextKey.getAndIncrement(),
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher.get(0).unregister();
                        subject.onNext(new Result<>(result.getData()));
                        subject.onComplete();
                    }));
            launcher.get(0).launch(intent);
            return subject;
        }
    }
}
