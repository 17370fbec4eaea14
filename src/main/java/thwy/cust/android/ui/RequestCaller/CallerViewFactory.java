/*
 * Dagger-style factory that hands out the View2 held by RequestCallerModule. It throws a
 * NullPointerException with the given message when the module returns null.
 */
package thwy.cust.android.ui.RequestCaller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallerViewFactory implements Factory<RequestCallerContract.View2> {
    private final RequestCallerModule module;

    public CallerViewFactory(RequestCallerModule module) {
        this.module = module;
    }

    @Override
    public RequestCallerContract.View2 get() {
        return provideView();
    }

    public static Factory<RequestCallerContract.View2> create(RequestCallerModule module) {
        return new CallerViewFactory(module);
    }

    public RequestCallerContract.View2 provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
