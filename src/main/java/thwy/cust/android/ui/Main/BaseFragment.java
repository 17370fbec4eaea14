/*
 * Base for fragments that build their root view once and keep it across view teardowns, run a
 * one-time initData with the fragment arguments after the host activity is created, and dispose
 * their Rx subscriptions on destroy. Subclasses supply the view through createContentView and
 * their setup through initData. onCreate captures the activity as context, which showToast and
 * subclasses then use.
 */
package thwy.cust.android.ui.Main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.xutils.common.Callback;

public abstract class BaseFragment extends Fragment{
    /**
     * Cached root view. Once built, every later onCreateView returns this same instance, so the
     * widget tree and its state survive the fragment's view being torn down and rebuilt.
     */
    private View contentView;

    //维护页面初始化事件
    private Boolean argumentsLoaded = false;
    /**
     * Becomes true when the first onCreateView builds the view, and stays true after that.
     */
    public Boolean viewCreated = false;

    protected Context context;
    protected Callback.Cancelable callback;
    /**
     * Subclasses add their subscriptions here. onDestroy disposes the whole set, and anything
     * added after that is disposed at once.
     */
    public final CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * Called at most once per instance, from the first onCreateView.
     */
    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);
    /**
     * Receives getArguments(), which is null when no arguments were set; the base class calls it
     * only once per instance.
     */
    public abstract void initData(Bundle arguments);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here so showToast and subclasses have a context; it is still null before
        // onCreate runs.
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view only on the first call; later calls return the cached view, which
        // onDestroyView has already detached from its old parent.
        if(contentView == null){
            viewCreated = true;
            contentView = createContentView(inflater, container);
        }
        return contentView;
    }
    public void showToast(final String msg){
        // Moves to the main thread before showing the toast, so callers on any thread can use
        // this.
        Observable.just(msg).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Toast.makeText(BaseFragment.this.context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(!viewCreated){
            org.xutils.x.view().inject(this,getView());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Guards initData so a fragment whose view is rebuilt, and so gets this callback again,
        // does not reload its data.
        if(!argumentsLoaded) {
            initData(getArguments());
            argumentsLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view is reused by the next onCreateView, so it must leave its old container
        // here; adding a view that still has a parent throws IllegalStateException.
        if (this.contentView != null
                && this.contentView.getParent() != null) {
            ((ViewGroup) this.contentView.getParent())
                    .removeView(this.contentView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!compositeSubscription.isDisposed()){
            compositeSubscription.dispose();
        }
        compositeSubscription.clear();
    }
}
