package com.welrovo.mizanurrahmanazhari;

import android.app.Activity;
import android.os.Bundle;

//Shows the app's privacy policy, opened by the Policy button on the main screen
public class Policy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
    }
}
