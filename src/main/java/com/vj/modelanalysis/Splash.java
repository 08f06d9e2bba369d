/*
 * Shows the splash layout, sleeps three seconds on a worker thread, then starts MainActivity from
 * that thread.
 */
package com.vj.modelanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Thread thread = new Thread() {
            public void run() {
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    // An interrupted sleep still reaches the finally block, so MainActivity opens
                    // early rather than not at all.
                    e.printStackTrace();
                } finally {
                    // A splash left during the wait has finished, and opens nothing.
                    if (!isFinishing()) {
                        Intent i = new Intent(Splash.this, MainActivity.class);
                        startActivity(i);
                    }
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause removes the splash from the back stack once MainActivity covers
        // it, and makes isFinishing true for a thread still waiting.
        finish();
    }
}
