/*
 * Pairs a heading string with the list of houses shown under it. The setter stores the list
 * reference as given, and it stays null until set.
 */
package thwy.cust.android.bean.House;

import java.util.List;

/**
 * A group of houses under one heading (当前房屋 / 其他房屋).
 */
public class HouseBean {

    private String coping;
    private List<HousesBean> list;

    public String getCoping() {
        return coping;
    }

    public void setCoping(String coping) {
        this.coping = coping;
    }

    public List<HousesBean> getList() {
        return list;
    }

    public void setList(List<HousesBean> list) {
        this.list = list;
    }
}
