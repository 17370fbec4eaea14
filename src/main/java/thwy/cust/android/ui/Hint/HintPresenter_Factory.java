/*
 * Dagger factory for HintPresenter: create stores a view provider and a UserModel provider, and
 * each get() or newInstance() pulls fresh values from both and builds a new presenter, so nothing
 * is cached here.
 */
package thwy.cust.android.ui.Hint;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class HintPresenter_Factory implements Factory<HintPresenter>{
    // Provider
    private final Provider<HintContract.View2> viewProvider;
    private final Provider<UserModel> userModelProvider;

    @Override
    public HintPresenter get() {
        return newInstance();
    }

    // 构造注入
    public HintPresenter_Factory(Provider<HintContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }

    // newInstance
    public HintPresenter newInstance() {
        // Each call yields a separate presenter with its own paging state starting at page 1.
        return new HintPresenter(viewProvider.get(), userModelProvider.get());

    }

    // create
    public static Factory<HintPresenter> create(Provider<HintContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
        return new HintPresenter_Factory(viewProvider, userModelProvider);
    }
}
