/*
 * Shows the card-selection layout; it binds no fields and handles no clicks of its own.
 */
package com.evdavik.polo.home.money;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evdavik.polo.R;

public class SelectCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_card);
    }
}
