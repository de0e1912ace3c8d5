package braroza.project.hera.moonshine.launcher.welcome;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import braroza.project.hera.moonshine.launcher.R;

/**
 * The welcome tour opened by Home's Start Tour: the tour text and a button that closes it.
 */
public class WelcomeBase extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.welcome_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
