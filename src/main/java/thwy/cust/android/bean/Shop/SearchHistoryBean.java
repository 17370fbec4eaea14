/*
 * Holds one saved search: a string row id, the search key and its time as text. The no-argument
 * constructor leaves all three null until the setters run. The three-argument constructor sets
 * them together, in id, key, time order.
 */
package thwy.cust.android.bean.Shop;

/**
 * One shop search the user made (SEARCH_HISTORY_BEAN, see SearchHistoryBeanDao).
 */
public class SearchHistoryBean {
    private String dbid;
    private String key;
    private String time;

    public SearchHistoryBean(String dbid, String key, String time) {
        this.dbid = dbid;
        this.key = key;
        this.time = time;
    }

    public SearchHistoryBean() {
    }

    public String getDbid() {
        return dbid;
    }

    public void setDbid(String dbid) {
        this.dbid = dbid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
