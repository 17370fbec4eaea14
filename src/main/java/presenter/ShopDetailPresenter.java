package presenter;

/**
 * Search presenter: sets the screen up, shows the stored history and searches for a keyword.
 */
public interface ShopDetailPresenter {
    void init();
    void showSearchHistory();
    void submitSearch(String keyWord);
}
