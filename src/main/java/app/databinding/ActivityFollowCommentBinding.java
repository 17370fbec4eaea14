/*
 * Gives typed access to the views of activity_follow_comment: a head image, the nickname, time and
 * content texts, and the follow count. It also holds the reply list inside a MaterialRefreshLayout
 * and NestedScrollView, the no-content layout, the review EditText with its commit text, and the
 * title texts. There are no data variables, so the only binding work is the dirty flag. The
 * constructor marks everything invalid, requestRebind schedules executeBindings, and that call
 * clears the flag so that hasPendingBindings turns false. The bind overloads reach the constructor
 * only after checking the root's layout tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import thwy.cust.android.R;

/**
 * Holds the views of activity_follow_comment: the comment, its replies and the reply box.
 */
public class ActivityFollowCommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Thirteen ids, in alphabetical order of their names, take slots 1 to 13; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.comment_list, 1);
        viewIdMap.put(R.id.commit_text, 2);
        viewIdMap.put(R.id.content_text, 3);
        viewIdMap.put(R.id.follow_count_text, 4);
        viewIdMap.put(R.id.head_image, 5);
        viewIdMap.put(R.id.nickname_text, 6);
        viewIdMap.put(R.id.no_content_layout, 7);
        viewIdMap.put(R.id.refresh_layout, 8);
        viewIdMap.put(R.id.review_edit, 9);
        viewIdMap.put(R.id.scroll_view, 10);
        viewIdMap.put(R.id.time_text, 11);
        viewIdMap.put(R.id.title_left_text, 12);
        viewIdMap.put(R.id.title_text, 13);
    }
    // views
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView commitText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final LinearLayout noContentLayout;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;
    @NonNull
    public final EditText reviewEdit;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleLeftText;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Begins as -1 with all bits set; invalidateAll in the constructor makes it 1, and
     * executeBindings makes it 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityFollowCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 = 13 mapped ids + the root; the size must cover the highest slot number in viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap);
        this.commentList = (RecyclerView) bindings[1];
        this.commitText = (TextView) bindings[2];
        this.contentText = (TextView) bindings[3];
        this.followCountText = (TextView) bindings[4];
        this.headImage = (ImageView) bindings[5];
        this.nicknameText = (TextView) bindings[6];
        this.noContentLayout = (LinearLayout) bindings[7];
        this.refreshLayout = (MaterialRefreshLayout) bindings[8];
        this.reviewEdit = (EditText) bindings[9];
        this.scrollView = (NestedScrollView) bindings[10];
        this.timeText = (TextView) bindings[11];
        this.titleLeftText = (TextView) bindings[12];
        this.titleText = (TextView) bindings[13];
        // The root is read from slot 0 after the named views; its layout tag is then cleared, and
        // setRootTag records this binding on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the runtime to run executeBindings later instead of binding on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the next executeBindings, which is the only
            // window in which this reports true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to store; the result is true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are held, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll's write, so the two never interleave on
        // the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout named activity_follow_comment into a view
     */
    @NonNull
    public static ActivityFollowCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_follow_comment into a view
     */
    @NonNull
    public static ActivityFollowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_follow_comment, null, false), bindingComponent);
    }
    /**
     * Inflates the data binding layout named activity_follow_comment into a view
     */
    @NonNull
    public static ActivityFollowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout named activity_follow_comment into a view
     */
    @NonNull
    public static ActivityFollowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching when asked, and supplies the
        // matching binding.
        return DataBindingUtil.<ActivityFollowCommentBinding>inflate(inflater, R.layout.activity_follow_comment, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view inflated from the layout named activity_follow_comment
     */
    @NonNull
    public static ActivityFollowCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from the layout named activity_follow_comment
     */
    @NonNull
    public static ActivityFollowCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, including none, is refused with a RuntimeException quoting
        // the tag.
        if (!"layout/activity_follow_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowCommentBinding(bindingComponent, view);
    }
}
