// Stand-in for the multi-image-selector library's me.nereo.multi_image_selector.MultiImageSelector (not
// served here), written for this project from its callers: sets up and starts MultiImageSelectorActivity,
// whose result carries the picked images' paths under MultiImageSelectorActivity.EXTRA_RESULT.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

public class MultiImageSelector {

    private int count = 9;
    private boolean multi = true;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** The picker offers no camera; every caller turns it off. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    /** The most images a multi pick returns. */
    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    /** One image. */
    public MultiImageSelector single() {
        multi = false;
        return this;
    }

    /** Up to count images. */
    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        // Starts the picker at once. The library's start first checks the storage read permission,
        // and without it only shows a toast.
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_COUNT, multi ? count : 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
