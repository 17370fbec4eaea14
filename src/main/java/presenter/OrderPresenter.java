/*
 * Declares the order list presenter: intent setup, refresh, filtering by status and paging, plus
 * pay, delete and receipt-confirmation actions on a ShopOrderBean; deleteOrder also takes a
 * status.
 */
package presenter;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopOrderBean;

public interface OrderPresenter {
    void initFromIntent(Intent intent);
    void refreshOrders();
    void loadOrdersByStatus(int status);
    void showOrders(List<ShopOrderBean> list);
    void continuePay(ShopOrderBean orderBean);
    void deleteOrder(ShopOrderBean orderBean, int status);
    void confirmReceipt(ShopOrderBean orderBean);
    void loadMoreOrders();
}
