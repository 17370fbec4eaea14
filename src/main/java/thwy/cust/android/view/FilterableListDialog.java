/*
 * Builds an AlertDialog with a filter field above a ListView of the users' mobile numbers, and
 * calls back with the UserBean that was picked. The list passed in is never changed. A second
 * list, shown, holds the users now listed and stays index-aligned with the adapter's labels, so a
 * tapped position maps straight back to its bean. Each edit of the filter rebuilds shown and the
 * adapter together. Call create, then show.
 */
package thwy.cust.android.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Main.UserBean;

/**
 * Dialog listing the service phone numbers, with a field that narrows the list to the numbers
 * containing the typed text. Picking a number closes the dialog and hands its entry on.
 */
public class FilterableListDialog {

    public interface OnListItemSelectedListener {
        void onItemSelected(UserBean bean);
    }

    /**
     * This is a field and not a local because the item listener dismisses it as well as the
     * constructor building it.
     */
    private final AlertDialog dialog;

    private FilterableListDialog(Context context, final List<UserBean> users, final OnListItemSelectedListener listener) {
        // Filtering mutates only this copy, not the list the caller passed.
        final List<UserBean> shown = new ArrayList<>(users);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels(shown));

        // Converts 16 dp to pixels, e.g. 32 px at density 2.0. The top padding gets half of that
        // and the bottom none.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);
        EditText filter = new EditText(context);
        filter.setSingleLine(true);
        filter.setHint("输入号码筛选");
        content.addView(filter);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        content.addView(listView);

        // The title depends on whether the original list is empty, not on the filtered result.
        dialog = new AlertDialog.Builder(context)
                .setTitle(users.isEmpty() ? "暂无联系电话" : "选择联系电话")
                .setView(content)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                    }
                })
                .create();

        filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The key is trimmed, so a key of only spaces shows every user.
                String key = s.toString().trim();
                shown.clear();
                for (UserBean user : users) {
                    String tel = user.getMobileTel();
                    // A plain substring test on the number, e.g. key 138 keeps 13812345678. Users
                    // with a null number appear only while the key is empty.
                    if (key.length() == 0 || (tel != null && tel.contains(key))) {
                        shown.add(user);
                    }
                }
                // The adapter was built from its own label list, so it is cleared and refilled
                // here instead of being pointed at shown.
                adapter.clear();
                adapter.addAll(labels(shown));
                adapter.notifyDataSetChanged();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes first; the listener then gets the bean at the same position in
                // shown.
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemSelected(shown.get(position));
                }
            }
        });
    }

    public static FilterableListDialog create(Context context, ArrayList<UserBean> users, OnListItemSelectedListener listener) {
        // A null list becomes an empty one. This gives the empty-list title and an empty list
        // instead of a failure on users.isEmpty() in the constructor.
        return new FilterableListDialog(context, users != null ? users : new ArrayList<UserBean>(), listener);
    }

    public void show() {
        dialog.show();
    }

    private static List<String> labels(List<UserBean> users) {
        List<String> labels = new ArrayList<>();
        for (UserBean user : users) {
            // A null number gets an empty label, so the row count still matches shown.
            labels.add(user.getMobileTel() == null ? "" : user.getMobileTel());
        }
        return labels;
    }
}
