package thwy.cust.android.ui.Caller;

import hc.h_2;
import hc.i_2;

@h_2
public class CallerModule implements CallerContract.CallerModuleBinding {

    /**
     * The activity itself, held for as long as the component lives.
     */
    private CallerContract.CallerView view;

    public CallerModule(CallerContract.CallerView view) {
        this.view = view;
    }

    @i_2
    public CallerContract.CallerView provideView() {
        return view;
    }
}
