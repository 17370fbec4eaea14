/*
 * The title bar actions a screen can drive: the back button's style and visibility, and the title
 * text.
 */
package thwy.cust.android.app;

/**
 * The title bar of a screen: back button style and visibility, and the title.
 */
public interface TitleBarView {

    /** 1: white back arrow (for a coloured bar); any other value: black back arrow. */
    void setBackStyle(int style);

    void setBackVisible(boolean visible);

    /**
     * visible shows or hides the title; the text is applied either way.
     */
    void setTitle(boolean visible, String title);
}
