package com.service.newpe;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.service.newpe.Fragment.DashBoard;

/**
 * The launcher. Its layout is the contentPanel frame that the screens replace one another in; it
 * opens on DashBoard, tagged "Home_fragment" as the LPG screen's dialogs tag it.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentPanel, new DashBoard(), "Home_fragment")
                    .commit();
        }
    }

    /**
     * The screens ask for permissions through this activity, so their results are handed on to
     * the fragments shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
