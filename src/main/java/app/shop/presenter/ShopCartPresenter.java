/*
 * Backs the cart screen: it requests the user's cart through the view, changes item counts, clears
 * the cart or removes an item after confirmation, and turns the checked items into an order
 * payload for payment. pay builds one Product element per item with the resource id, quantity,
 * cart id and joined spec names, and adds up the total price in the same loop. The actions that
 * send the user id need a loaded user and do nothing without one.
 */
package app.shop.presenter;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Shop.PropertyDetailBean;
import thwy.cust.android.bean.Shop.ShopCartInfoBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import app.shop.view.ShopCartView;

public class ShopCartPresenter implements
        presenter.ShopCartPresenter {

    private ShopCartView view;
    private UserModel userModel;

    private List<ShopCartInfoBean> cartList;

    public ShopCartPresenter(ShopCartView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initAdapter();
        view.initListView();
    }

    @Override
    public void loadCart() {
        UserBean userBean = userModel.loadUserBean();
        if (userBean != null) {
            view.getShopCartData(userBean.getId());
        }
    }


    @Override
    public void showCartError(String msg) {
        view.showMsg(msg);
    }

    @Override
    public void showCart(List<ShopCartInfoBean> infoList) {
        // A null result is shown as an empty cart.
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        view.setShopCartData(infoList);
    }


    @Override
    public void changeBuyCount(ShopCartInfoBean itemInfo) {
        if (itemInfo != null) {
            UserBean item = userModel.loadUserBean();
            if (item == null) {
                return;
            }

            // Sends the item's current number as the new count, so the caller must update the item
            // before this call.
            view.changeShopCartBuyCount(item.getId(), itemInfo.getId(), itemInfo.getNumber());

        }
    }


    @Override
    public void pay(List<ShopCartInfoBean> mChecked, double couponSum, boolean ifSendCoupon) {
        String strName = "";
        String selValue = ""; //下单的xml转化字符串
        String bussId = "";
        double totalPrice = 0;//所有资源的总价

        // A null or empty selection shows a message and builds no order.
        if (mChecked == null || mChecked.size() == 0) {
            view.showMsg("未选择任何商品");
            return;
        }


        // The payload has no root element, only Product elements joined together, for example
        // "<Product><Id>r1</Id><Quantity>2</Quantity><ShoppingId>c1</ShoppingId><RpdMemo>Red,L</RpdMemo></Product>".
        StringBuilder strOrderXml = new StringBuilder("");

        for (ShopCartInfoBean shopCartInfoBean : mChecked) {
            strOrderXml.append("<Product>");

            //Resource
            strOrderXml.append("<Id>");
            strOrderXml.append(shopCartInfoBean.getResourcesID()); //资源ID
            strOrderXml.append("</Id>");

            //Quantity
            strOrderXml.append("<Quantity>");
            strOrderXml.append(shopCartInfoBean.getNumber());  //购买的数量
            strOrderXml.append("</Quantity>");

            //shoppingcart
            strOrderXml.append("<ShoppingId>");
            strOrderXml.append(shopCartInfoBean.getId());//购物车的id
            strOrderXml.append("</ShoppingId>");

            strOrderXml.append("<RpdMemo>");
            List<PropertyDetailBean> list = shopCartInfoBean.getProperty();
            String strSpec = "";
            double addlPrice = 0;//规格的附加价格
            // Spec names are joined with commas and their prices summed into addlPrice; the
            // trailing comma is cut. An item with no specs gets an empty RpdMemo.
            if (list != null && list.size() > 0) {
                for (PropertyDetailBean propertyDetailBean : list) {
                    strSpec += propertyDetailBean.getSpecName() + ",";
                    addlPrice += propertyDetailBean.getPrice();
                }
                strOrderXml.append(strSpec.substring(0, strSpec.length() - 1));
            } else {
                strOrderXml.append("");
            }

            strOrderXml.append("</RpdMemo>");

            strOrderXml.append("</Product>");
            // The discount is subtracted as an amount. Example: sale price 20, discount 5, specs
            // adding 3, quantity 2 gives (20 - 5 + 3) * 2 = 36.
            double curItemPrice = (shopCartInfoBean.getResourcesSalePrice() - shopCartInfoBean.getResourcesDisCountPrice() + addlPrice) * shopCartInfoBean.getNumber();
            totalPrice += curItemPrice;
            // Names are joined with no separator.
            strName += shopCartInfoBean.getResourcesName();
            bussId = shopCartInfoBean.getBussId(); //取最后一个商品的商家编号

        }
        //下单
        selValue = strOrderXml.toString();
        // couponSum and ifSendCoupon are passed on unchanged; totalPrice does not include any
        // coupon.
        view.toPay(selValue, totalPrice, strName, bussId, couponSum, ifSendCoupon);


    }

    @Override
    public void confirmClearCart() {

        // Only asks for confirmation; clearCart does the clearing.
        view.confirmCleanShopCart();
    }

    @Override
    public void confirmDeleteItem(ShopCartInfoBean carInf) {
        // Only asks for confirmation; deleteItem does the removal.
        view.confirmDelSingleShopCart(carInf);
    }

    @Override
    public void clearCart() {
        UserBean user = userModel.loadUserBean();
        if (user != null) {
            view.cleanShopCart(user.getId());
        }
    }

    @Override
    public void deleteItem(ShopCartInfoBean curItem) {
        UserBean finalCurUser = userModel.loadUserBean();

        // Needs both a loaded user and a non-null item; otherwise nothing is sent.
        if (finalCurUser != null && curItem != null) {
            view.delSingleShopCart(finalCurUser.getId(), curItem.getId());
        }
    }
}
