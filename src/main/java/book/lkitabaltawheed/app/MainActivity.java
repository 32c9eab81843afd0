/*
 * Sets up the main screen. It applies the stored day/night preference, inflates the view binding,
 * and links the bottom navigation view to the navigation controller of the host fragment. recreate
 * reapplies that preference and drops the transition animation, so a theme change restarts the
 * screen without visible animation.
 */
package book.lkitabaltawheed.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import book.lkitabaltawheed.app.databinding.ActivityMainBinding;
import book.lkitabaltawheed.app.utils.SharedPrefManager;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so the local night mode is in place before the superclass
        // sets up the activity.
        setNightMode(SharedPrefManager.getInstance(this).getDayNightMode());

        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This lookup needs setContentView to have run, because it searches the inflated layout
        // for the host fragment's view id.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupWithNavController(binding.navView, navController);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setNightMode(boolean isNightMode) {
        if (isNightMode) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }


    @Override
    public void recreate() {
        // Passing zero for both animations turns off the enter and exit transition for the
        // restart.
        overridePendingTransition(0, 0);
        // The preference is read again here, so a setting changed since onCreate takes effect when
        // the activity is rebuilt.
        setNightMode(SharedPrefManager.getInstance(this).getDayNightMode());
        super.recreate();
    }
}
