/*
 * Plain holder for one unit: an integer unit number and its array of floor labels. The getter and
 * setter hand the array reference through without copying it.
 */
package thwy.cust.android.bean.SelectHouse;

public class UnitBean {

    private int UnitSNum;
    private String[] Floors;

    public int getUnitSNum() {
        return UnitSNum;
    }

    public void setUnitSNum(int unitSNum) {
        UnitSNum = unitSNum;
    }

    public String[] getFloors() {
        return Floors;
    }

    public void setFloors(String[] floors) {
        Floors = floors;
    }
}
