/*
 * Declares a single setter taking an int visibility for the back icon.
 */
package app.shop.view;

public interface BackButtonView {

    void setIvBackVisible(int visible);

}
