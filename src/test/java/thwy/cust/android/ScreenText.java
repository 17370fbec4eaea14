/*
 * Walks a view tree depth-first, each parent before its children, skipping any view that is not
 * VISIBLE together with everything under it. texts gathers every TextView's text along the way,
 * and find stops at the first whose text matches exactly. Tests use find to reach a control by
 * what it reads and texts to check a list's content.
 */
package thwy.cust.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads what a screen shows: the texts of the shown TextViews under a view, in layout order. */
public final class ScreenText {

    private ScreenText() {
    }

    public static List<String> texts(View view) {
        List<String> into = new ArrayList<>();
        collect(view, into);
        return into;
    }

    /** The first shown TextView under view whose text equals text, or null. */
    public static TextView find(View view, String text) {
        // A GONE or INVISIBLE view hides its whole subtree, so the search does not descend into
        // it; ancestors above the given root are not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact and whole, so extra characters or spaces miss; Buttons are TextViews,
        // so a button's label matches as well.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Empty texts are kept, so the list can hold empty strings.
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
