/*
 * Contract of EvalPresenterImpl: load the order from an intent, submit ratings and react to
 * success.
 */
package presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutCompat;

public interface EvalPresenter {
    void initFromIntent(Intent intent);
    void submitEval(LinearLayoutCompat itemLayout);
    void onEvalSucceeded();
}
