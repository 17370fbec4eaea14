/*
 * Plain holder for one record with an amount, business name, id, pay and receipt dates and an
 * offset money value. Every field is a String with one getter and setter. Because amounts and
 * dates stay unparsed text, any sum, comparison or date formatting falls to the caller, which must
 * also cope with null fields.
 */
package thwy.cust.android.bean.Shop;

public class EmployBean {

    private String Amount;
    private String BussName;
    private String Id;
    private String PayDate;
    private String ReceiptDate;
    private String OffsetMoney;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getBussName() {
        return BussName;
    }

    public void setBussName(String bussName) {
        BussName = bussName;
    }


    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    public String getOffsetMoney() {
        return OffsetMoney;
    }

    public void setOffsetMoney(String offsetMoney) {
        OffsetMoney = offsetMoney;
    }
}
