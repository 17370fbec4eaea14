package presenter;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopOrderBean;

/**
 * Order list presenter. Status values select which orders load or which status an order is moved
 * to.
 */
public interface OrderPresenter {
    void initFromIntent(Intent intent);
    void refreshOrders();
    void loadOrdersByStatus(int status);
    void showOrders(List<ShopOrderBean> list);
    void cancelOrder(ShopOrderBean orderBean);
    void updateOrderStatus(ShopOrderBean orderBean, int status);
    void payOrder(ShopOrderBean orderBean);
    void loadOrders();
}
