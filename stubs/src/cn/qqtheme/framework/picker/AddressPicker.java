/*
 * Stand-in for the AndroidPicker library's AddressPicker, which no registry serves: a working
 * three-level region picker. A dialog at the bottom of the screen holds three lists (province, city,
 * county); choosing a province refills the cities and counties, choosing a city refills the
 * counties. 确定 hands the chosen three to the listener, 取消 closes. A level with no entries in the
 * data is handed on as an entity with an empty name.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.widget.TextViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final ArrayList<Province> provinces;
    private boolean shadowVisible = true;
    private boolean textSizeAutoFit = true;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private OnAddressPickListener listener;

    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    /** Whether the screen behind the dialog is dimmed. */
    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
    }

    /** Whether a long name shrinks to fit its column; otherwise it is cut short with "…". */
    public void setTextSizeAutoFit(boolean textSizeAutoFit) {
        this.textSizeAutoFit = textSizeAutoFit;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("取消", cancelTextColor);
        TextView submit = barButton("确定", submitTextColor);
        top.addView(cancel);
        top.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        top.addView(submit);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(activity);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout columns = new LinearLayout(activity);
        final Column provinceColumn = new Column();
        final Column cityColumn = new Column();
        final Column countyColumn = new Column();
        // Each level here is a plain ListView, and a row is chosen by tapping it; the library's
        // picker instead shows scrolling wheels, where the row stopped at the centre is the chosen
        // one.
        columns.addView(provinceColumn.list, new LinearLayout.LayoutParams(0, dp(220), 1));
        columns.addView(cityColumn.list, new LinearLayout.LayoutParams(0, dp(220), 1));
        columns.addView(countyColumn.list, new LinearLayout.LayoutParams(0, dp(220), 1));
        root.addView(columns);

        provinceColumn.setItems(provinces, provinceIndex);
        cityColumn.setItems(cities(), cityIndex);
        countyColumn.setItems(counties(), countyIndex);
        provinceColumn.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provinceIndex = position;
                cityIndex = 0;
                countyIndex = 0;
                provinceColumn.setItems(provinces, provinceIndex);
                cityColumn.setItems(cities(), cityIndex);
                countyColumn.setItems(counties(), countyIndex);
            }
        });
        cityColumn.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityIndex = position;
                countyIndex = 0;
                cityColumn.setItems(cities(), cityIndex);
                countyColumn.setItems(counties(), countyIndex);
            }
        });
        countyColumn.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                countyIndex = position;
                countyColumn.setItems(counties(), countyIndex);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    List<City> cities = cities();
                    List<County> counties = counties();
                    City city = cities.isEmpty() ? unnamed(new City()) : cities.get(cityIndex);
                    County county = counties.isEmpty() ? unnamed(new County()) : counties.get(countyIndex);
                    listener.onAddressPicked(provinces.get(provinceIndex), city, county);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!shadowVisible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    private List<City> cities() {
        return provinces.get(provinceIndex).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? new ArrayList<County>() : cities.get(cityIndex).getCounties();
    }

    private static <T extends Area> T unnamed(T area) {
        area.setAreaName("");
        return area;
    }

    private TextView barButton(String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** One list of names; the chosen row is bold on a grey ground. */
    private class Column extends BaseAdapter {
        final ListView list = new ListView(activity);
        private List<? extends Area> items = new ArrayList<>();
        private int selected;

        Column() {
            list.setAdapter(this);
            list.setDividerHeight(0);
        }

        void setItems(List<? extends Area> items, int selected) {
            this.items = items;
            this.selected = selected;
            notifyDataSetChanged();
            list.setSelection(selected);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(activity);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
                row.setGravity(Gravity.CENTER);
                row.setPadding(dp(4), 0, dp(4), 0);
                row.setTextColor(textColor);
                row.setMaxLines(1);
                if (textSizeAutoFit) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(row, 8, 16, 1,
                            TypedValue.COMPLEX_UNIT_SP);
                } else {
                    row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    row.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
            row.setText(items.get(position).getAreaName());
            boolean chosen = position == selected;
            row.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            row.setBackgroundColor(chosen ? Color.parseColor("#EEEEEE") : Color.TRANSPARENT);
            return row;
        }
    }
}
