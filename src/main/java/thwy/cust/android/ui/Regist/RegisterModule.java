/*
 * Supplies the registration view to the dependency graph by returning the instance given to its
 * constructor.
 */
package thwy.cust.android.ui.Regist;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule implements RegisterContract.RegisterDependency{
    private RegisterContract.View2 view;
    public RegisterModule(RegisterContract.View2 view) {
        this.view = view;
    }
    @Provides
    public RegisterContract.View2 provideView() {
        return view;
    }
}
