/*
 * A plain mutable record of three strings for one timeline step. Nothing is parsed: data is kept
 * as text, not as a date.
 */
package thwy.cust.android.bean.Repair;

/**
 * One step of a repair request's timeline: what happened, when, and the phone of who did it.
 */
public class ScheduleBean {
    private String name;
    private String data;
    /**
     * May be null; nothing here checks its format.
     */
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
