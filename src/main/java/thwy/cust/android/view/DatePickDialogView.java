/*
 * Builds an AlertDialog with a date picker above a 24-hour time picker, and either picker can be
 * hidden. The dialog starts from the target TextView's text, parsed with the caller's pattern, or
 * from the current time if that fails. The positive button copies both pickers back into the same
 * Calendar and writes it to the target in that pattern. The two picker fields are reassigned on
 * every call.
 */
package thwy.cust.android.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog to pick a date and/or a time. It starts at the time the target view shows (or now) and,
 * on "确定", writes the chosen moment into the target view in the given pattern.
 */
public class DatePickDialogView {

    private Activity activity;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public DatePickDialogView(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog dateTimePicKDialog(final TextView target, boolean showDate, boolean showTime, String pattern) {
        // One format object both parses the starting text and formats the result, so a target this
        // dialog filled parses back to the moment it shows.
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        final Calendar calendar = Calendar.getInstance();
        try {
            // parse throws ParseException on text that doesn't match, such as an empty target;
            // calendar then keeps the current time from Calendar.getInstance().
            calendar.setTime(format.parse(target.getText().toString()));
        } catch (ParseException e) {
            // the target shows no time in this pattern: start from now
        }

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(activity);
        // Calendar.MONTH is zero-based, as DatePicker expects, so no offset is needed. No change
        // listener is set because the values are read only on confirm.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        // A hidden picker still holds its starting value, so with showDate false the confirmed
        // moment keeps the parsed or current date.
        datePicker.setVisibility(showDate ? View.VISIBLE : View.GONE);
        content.addView(datePicker);
        timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setVisibility(showTime ? View.VISIBLE : View.GONE);
        content.addView(timePicker);

        return new AlertDialog.Builder(activity)
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Seconds are forced to 0; fields the pattern doesn't print are dropped by
                        // format anyway.
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        target.setText(format.format(calendar.getTime()));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
