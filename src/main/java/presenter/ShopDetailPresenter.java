package presenter;

/**
 * Shop detail presenter: loads the detail, shares it and opens a page by URL.
 */
public interface ShopDetailPresenter {
    void loadDetail();
    void shareShop();
    void openShopPage(String url);
}
