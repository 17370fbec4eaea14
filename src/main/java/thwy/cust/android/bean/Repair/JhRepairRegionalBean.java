/*
 * Describes one region with five String fields, each reachable through a getter and setter that
 * store and return it unchanged. The class declares no constructor, so the implicit no-argument
 * one creates it with every field null, and no field is checked against another.
 */
package thwy.cust.android.bean.Repair;

public class JhRepairRegionalBean {
    private String RegionalID;
    private String RegionalNum;
    private String RegionalPlace;
    private String RegionalName;
    private String RegionalMemo;

    public String getRegionalID() {
        return RegionalID;
    }

    public void setRegionalID(String RegionalID) {
        this.RegionalID = RegionalID;
    }

    public String getRegionalNum() {
        return RegionalNum;
    }

    public void setRegionalNum(String RegionalNum) {
        this.RegionalNum = RegionalNum;
    }

    public String getRegionalPlace() {
        return RegionalPlace;
    }

    public void setRegionalPlace(String RegionalPlace) {
        this.RegionalPlace = RegionalPlace;
    }

    public String getRegionalName() {
        return RegionalName;
    }

    public void setRegionalName(String RegionalName) {
        this.RegionalName = RegionalName;
    }

    public String getRegionalMemo() {
        return RegionalMemo;
    }

    public void setRegionalMemo(String RegionalMemo) {
        this.RegionalMemo = RegionalMemo;
    }
}
