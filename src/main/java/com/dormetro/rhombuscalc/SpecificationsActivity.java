/*
 * Shows a fixed screen built entirely from the activity_specifications layout, adding no logic of
 * its own beyond that.
 */
package com.dormetro.rhombuscalc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SpecificationsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specifications);
    }
}
