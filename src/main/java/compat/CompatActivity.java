package compat;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's main screen. */
public class CompatActivity extends AppCompatActivity {
}
