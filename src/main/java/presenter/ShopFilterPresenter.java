package presenter;

/**
 * Called when the filter selection changes. userChanged tells whether the user made the change.
 */
public interface ShopFilterPresenter {
    void onSelectionChanged(boolean userChanged);
}
