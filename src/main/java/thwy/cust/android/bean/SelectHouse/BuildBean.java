/*
 * Holds one building's number, name and unit list, as the level above UnitBean.
 */
package thwy.cust.android.bean.SelectHouse;

import java.util.List;

/**
 * A building of a community with its units.
 */
public class BuildBean {

    private int BuildSNum;
    private String BuildName;
    /**
     * Stored by reference as set, and null rather than empty when never filled.
     */
    private List<UnitBean> Unit;

    public int getBuildSNum() {
        return BuildSNum;
    }

    public void setBuildSNum(int buildSNum) {
        BuildSNum = buildSNum;
    }

    public String getBuildName() {
        return BuildName;
    }

    public void setBuildName(String buildName) {
        BuildName = buildName;
    }

    public List<UnitBean> getUnit() {
        return Unit;
    }

    public void setUnit(List<UnitBean> unit) {
        Unit = unit;
    }
}
