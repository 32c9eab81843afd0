package book.lkitabaltawheed.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import book.lkitabaltawheed.app.databinding.ActivityMainBinding;
import book.lkitabaltawheed.app.utils.SharedPrefManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setNightMode(SharedPrefManager.getInstance(this).getDayNightMode());

        super.onCreate(savedInstanceState);
        new SharedPrefManager(this);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_indexing, R.id.navigation_search, R.id.navigation_favorite, R.id.navigation_setting)
                .build();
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
        overridePendingTransition(0, 0);
        setNightMode(SharedPrefManager.getInstance(this).getDayNightMode());
        super.recreate();
    }
}
