// Stand-in for the view binding library's ViewBinding interface (com.android.databinding:viewbinding,
// not served here), which the served data binding library 9.3.2 builds on. Written for this project.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
