/*
 * One repair request as a row of the history list, with its id, content, date, state and
 * evaluation flag.
 */
package thwy.cust.android.bean.Allwork;

/**
 * One repair request in the user's history list (GetIncidentHistoryList_jf), read by JSON key.
 */
public class AllWorkBean {
    private String IncidentID;
    private String IncidentContent;
    private String IncidentDate;
    private String State;
    /**
     * A number, unlike every other field here, which are all text, the date included.
     */
    private int HasEvaluate;

    public String getIncidentID() {
        return IncidentID;
    }

    public void setIncidentID(String IncidentID) {
        // Setters store the value as given, null included; nothing is checked or trimmed.
        this.IncidentID = IncidentID;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public void setIncidentContent(String IncidentContent) {
        this.IncidentContent = IncidentContent;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public void setIncidentDate(String IncidentDate) {
        this.IncidentDate = IncidentDate;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        // The state is free text; this class puts no limit on its values.
        this.State = State;
    }

    public int getHasEvaluate() {
        return HasEvaluate;
    }

    public void setHasEvaluate(int HasEvaluate) {
        // Any int is accepted; no range is enforced here.
        this.HasEvaluate = HasEvaluate;
    }
}
