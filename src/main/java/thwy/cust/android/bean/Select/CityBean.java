/*
 * Wraps one city name string, which is null until setCity runs.
 */
package thwy.cust.android.bean.Select;

/**
 * A city that has communities.
 */
public class CityBean {
    private String City;

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }
}
