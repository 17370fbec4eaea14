/*
 * Expands groups of an expandable list with their child rows fading in. expand marks the group in
 * the adapter before expanding it. The adapter's final getChildView then fades each child row of
 * that group as it is drawn, and stops after the last child. Subclass adapters supply rows and
 * counts through their own abstract methods.
 */
package thwy.cust.android.adapter.Base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Set;

/**
 * An ExpandableListView whose expand(int) shows the group's child rows fading in. Its adapters
 * extend AnimatedAdapterBase and give their child rows through getChildItemView and
 * getChildrenCount2.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    /** How long the child rows of a group opened by expand(int) take to fade in. */
    private static final long ANIMATION_DURATION = 200;

    /**
     * Null when the adapter set is not an AnimatedAdapterBase; expand then works without the fade.
     */
    private AnimatedAdapterBase adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter is still shown by the list; only the fade is lost.
        this.adapter = adapter instanceof AnimatedAdapterBase ? (AnimatedAdapterBase) adapter : null;
    }

    /**
     * Expands the group, its child rows fading in. Returns false when it was already expanded.
     */
    public boolean expand(int groupPosition) {
        if (isGroupExpanded(groupPosition)) {
            return false;
        }
        // The group is marked before expandGroup, so the child views created by the expansion
        // already see the mark.
        if (adapter != null) {
            adapter.animateGroup(groupPosition);
        }
        return expandGroup(groupPosition);
    }

    /**
     * Base of the adapters of this list. A child row comes from getChildItemView, the number of
     * child rows from getChildrenCount2, and the row types from getChildViewType and
     * getChildViewTypeCount.
     */
    public static abstract class AnimatedAdapterBase extends BaseExpandableListAdapter {

        /**
         * Groups whose child rows fade in the next time they are drawn. A group leaves the set
         * once its last child has been drawn.
         */
        private final Set<Integer> animatedGroups = new HashSet<>();

        public abstract View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getChildrenCount2(int groupPosition);

        public int getChildViewType(int groupPosition, int childPosition) {
            return 0;
        }

        public int getChildViewTypeCount() {
            return 1;
        }

        void animateGroup(int groupPosition) {
            animatedGroups.add(groupPosition);
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getChildItemView(groupPosition, childPosition, isLastChild, convertView, parent);
            if (view != null && animatedGroups.contains(groupPosition)) {
                // Each row fades from fully transparent to opaque over ANIMATION_DURATION.
                Animation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(ANIMATION_DURATION);
                view.startAnimation(fadeIn);
                if (isLastChild) {
                    // Removing the group here stops later scrolling from fading the same rows
                    // again. The Integer argument removes an element, not an index.
                    animatedGroups.remove(groupPosition);
                }
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getChildrenCount2(groupPosition);
        }

        @Override
        public final int getChildType(int groupPosition, int childPosition) {
            return getChildViewType(groupPosition, childPosition);
        }

        @Override
        public final int getChildTypeCount() {
            return getChildViewTypeCount();
        }
    }
}
