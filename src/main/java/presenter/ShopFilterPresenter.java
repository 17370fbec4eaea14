package presenter;

/**
 * Title bar presenter: shows or hides the back button.
 */
public interface ShopFilterPresenter {
    void setBackVisible(boolean visible);
}
