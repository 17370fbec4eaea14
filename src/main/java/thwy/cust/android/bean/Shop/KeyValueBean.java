/*
 * A generic mutable string pair. It defines no equals or hashCode, so two beans with the same key
 * are still distinct objects in sets and maps.
 */
package thwy.cust.android.bean.Shop;

/**
 * A key and its display value, e.g. a shop's BussId and BussName in the cart groups.
 */
public class KeyValueBean {

    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
