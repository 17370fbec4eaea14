/*
 * Plain holder of two strings with getters and setters. It does no checking, and both stay null
 * until set.
 */
package thwy.cust.android.view;

/**
 * A city name with the letter it is filed under in the sorted city list.
 */
public class CitySortModel {
    private String name;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
