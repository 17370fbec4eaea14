/*
 * Builds a single-choice AlertDialog whose confirm button hands the picked value to an
 * OnItemChosenListener. Each of the three setup methods turns its input into display strings,
 * registers a click handler that stores the element at the tapped index in selectedValue, and adds
 * confirm and cancel buttons. The row handlers and the confirm handler share selectedValue. Call
 * one setup method, then create or show the returned builder.
 */
package util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 简单用法：实现onItemChosen()方法，调用setIntegerItems()、setItems()或setStringItems()方法。
 */

public class ChoiceDialog extends AlertDialog.Builder {
    private OnItemChosenListener listener;
    /**
     * Holds the last tapped element and stays null until a row is tapped, so confirming with
     * nothing picked does nothing; it is never cleared, so a reused builder keeps the earlier
     * pick.
     */
    private Object selectedValue;

    /**
     * The listener may be null; the confirm handler checks for it before calling.
     */
    public ChoiceDialog(@NonNull Context context, OnItemChosenListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Labels each integer by appending unit, e.g. 3 with unit " kg" gives "3 kg"; the Set is
     * copied once into integerList, so label i and stored value i always match.
     */
    public AlertDialog.Builder setIntegerItems(Set<Integer> items, final String unit) {
        final List<Integer> integerList = new ArrayList<>(items);
        String[] strings = new String[integerList.size()];
        for (int i = 0; i < integerList.size(); i++) {
            strings[i] = integerList.get(i) + unit;
        }
        // Passing -1 leaves no row checked when the dialog opens.
        this.setSingleChoiceItems(strings, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                selectedValue = integerList.get(i);
            }
        });
        this.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Passes the Integer itself, not its label, to the listener.
                if (listener != null && selectedValue != null) {
                    listener.onItemChosen(selectedValue);
                }
            }
        });
        this.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Labels come from the named field of each element, read by reflection; a null list gives a
     * dialog with no rows.
     */
    public <T> AlertDialog.Builder setItems(List<T> data, String fieldName) {
        if (data == null) {
            data = new ArrayList<>();
        }
        String[] items = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // A null element or missing field gives an empty label, while a field holding null
            // shows the text "null".
            items[i] = this.getFieldValue(data.get(i), fieldName);
        }
        // The handler needs a final reference because data is reassigned above and so cannot be
        // captured directly.
        final List<T> finalData = data;
        this.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                // Stores the element itself, so the listener receives the original object, typed
                // as Object.
                selectedValue = finalData.get(i);
            }
        });
        this.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null && selectedValue != null) {
                    listener.onItemChosen(selectedValue);
                }
            }
        });
        this.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Shows each string as its own label; a null list gives a dialog with no rows.
     */
    public <T> AlertDialog.Builder setStringItems(List<String> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Kept final so the click handler can index into it.
        final String[] items = data.toArray(new String[data.size()]);
        this.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                selectedValue = items[i];
            }
        });
        this.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null && selectedValue != null) {
                    listener.onItemChosen(selectedValue);
                }
            }
        });
        this.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return this;
    }

    private <T> String getFieldValue(T t, String fieldName) {
        if (t == null || TextUtils.isEmpty(fieldName)) {
            return "";
        }
        try {
            // getDeclaredField sees only fields declared on the element's own class, not inherited
            // ones, so an inherited field name ends in NoSuchFieldException and an empty label.
            Field field = t.getClass().getDeclaredField(fieldName);
            if (field == null) {
                return "";
            }
            // Needed to read private fields; without it field.get throws IllegalAccessException.
            field.setAccessible(true);
            Object value = field.get(t);
            return value != null ? value.toString() : "null";
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Receives the chosen element as Object; the caller casts it back to Integer, String or the
     * list's element type, according to the setup method it used.
     */
    public interface OnItemChosenListener {
        void onItemChosen(Object item);
    }
}
