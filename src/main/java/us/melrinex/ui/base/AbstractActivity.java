/*
 * Empty shared base for activities, adding nothing to AppCompatActivity.
 */
package us.melrinex.ui.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AbstractActivity extends AppCompatActivity {
}
