/*
 * Builds a dialog entirely in code: a confirm label above a row of three equal-width NumberPicker
 * wheels fed by AddressDataProvider. The constructor fills the province wheel, then the cities and
 * counties of index 0, and only then registers the value listeners. names keeps the array each
 * wheel currently shows, and name reads the entry at the wheel's value. Confirming always
 * dismisses the dialog and passes the three selected names on only when a listener is set.
 */
package com.drarorel.ui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drarorel.bean.CityTreeBean;

import java.util.ArrayList;

/**
 * Province / city / county picker: a bottom dialog with three linked wheels. Turning the province
 * refills the cities and counties, turning the city refills the counties, and "确定" hands the
 * three names to the listener.
 */
public class AddressPicker {

    public interface OnLinkagePickedListener {
        void onLinkagePicked(String province, String city, String county);
    }

    private final Dialog dialog;
    private final AddressDataProvider provider;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final String[][] names = new String[3][];
    private OnLinkagePickedListener listener;

    public AddressPicker(Activity activity, ArrayList<CityTreeBean.ProvinceBean> data) {
        provider = new AddressDataProvider(data);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#FF6700"));
        confirm.setTextSize(16);
        confirm.setGravity(Gravity.END);
        // Converts 16 dp to pixels; on a density-2 screen pad is 32 px and the bottom padding 16
        // px.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        confirm.setPadding(pad, pad, pad, pad / 2);
        root.addView(confirm);

        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(activity);
            // Blocking descendant focus keeps the wheel's inner text field from taking focus, so
            // values change by scrolling rather than typing.
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Without wrapping, scrolling past the last name stops there instead of returning to
            // the first.
            wheels[i].setWrapSelectorWheel(false);
            // Width 0 with weight 1 gives each of the three wheels a third of the row.
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);

        // Order matters: the province wheel must hold its values before fillCities reads its
        // current value.
        fill(0, provider.provideFirstData());
        fillCities();
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillCities());
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillCounties());

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Bottom gravity with full width and wrapping height makes the dialog sit as a sheet along
        // the lower edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Nothing to pick from when the city tree has not arrived.
            if (listener != null && names[0].length > 0) {
                listener.onLinkagePicked(name(0), name(1), name(2));
            }
        });
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) {
        this.listener = listener;
    }

    /**
     * The same dialog is reused on each call, so the wheels keep the positions they had when it
     * was last dismissed.
     */
    public void show() {
        dialog.show();
    }

    private void fillCities() {
        fill(1, provider.linkageSecondData(wheels[0].getValue()));
        fillCounties();
    }

    private void fillCounties() {
        fill(2, provider.linkageThirdData(wheels[0].getValue(), wheels[1].getValue()));
    }

    private void fill(int column, String[] values) {
        names[column] = values;
        NumberPicker wheel = wheels[column];
        // Displayed values go first, so the new range never exceeds the old array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // An empty list still gets one blank slot: max becomes 0 and the displayed array is a
        // single empty string; three cities give a range of 0 to 2.
        wheel.setMaxValue(Math.max(values.length, 1) - 1);
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        // Returning to 0 keeps the value inside the new range after a shorter list replaces a
        // longer one.
        wheel.setValue(0);
    }

    private String name(int column) {
        // An empty column shows only the blank slot, so an empty string is returned instead of
        // indexing an empty array.
        return names[column].length == 0 ? "" : names[column][wheels[column].getValue()];
    }
}
