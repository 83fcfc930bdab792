/*
 * Items are collected in sheetItemList. builder() inflates view_actionsheet and sets up a
 * full-width Dialog at the bottom of the window, and show() turns each item into a text row inside
 * lLayoutContent. builder() must run before show(), since show writes into the layout and the
 * dialog that builder creates. The cancel row and every item row dismiss the same dialog.
 */
package com.evdavik.polo.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavik.polo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of choices with a cancel row. Items are added first, then builder() makes the
 * dialog and show() lists them; tapping an item closes the sheet and calls its listener.
 */
public class ActionSheetDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayoutContent;
    /**
     * Kept in the order of the addSheetItem calls; that order gives the which passed to listeners.
     */
    private List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        lLayoutContent = (LinearLayout) view.findViewById(R.id.lLayout_content);
        TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width with content height, so the sheet spans the bottom of the screen and grows
        // with its rows.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(name, color, listener));
        return this;
    }

    public void show() {
        // Sizes below are dp times density: at density 3 a divider is 3 px (1 dp) and a row is 150
        // px (50 dp).
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < sheetItemList.size(); i++) {
            // Copied to a final local so each click listener keeps its own index.
            final int which = i;
            final SheetItem sheetItem = sheetItemList.get(i);
            // Dividers go only between rows, so three items give two dividers.
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(context.getResources().getColor(R.color.divider));
                lLayoutContent.addView(divider, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (int) density));
            }
            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            // setTextSize with one argument uses sp, so the text follows the user's font scale.
            textView.setTextSize(17);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(sheetItem.color.getColor());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the listener runs, so a listener that opens another
                    // dialog does so after the sheet is gone.
                    dialog.dismiss();
                    sheetItem.itemClickListener.onClick(which);
                }
            });
            lLayoutContent.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        }
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        /**
         * which is the item's position in the order the items were added, from 0.
         */
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        SheetItemColor color;
        OnSheetItemClickListener itemClickListener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        /**
         * Opaque ARGB values passed straight to setTextColor.
         */
        Blue(0xFF037BFF), Red(0xFFFD4A2E);

        private int color;

        SheetItemColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
