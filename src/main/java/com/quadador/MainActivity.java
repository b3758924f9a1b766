/*
 * Hosts a navigation graph under a three-button bottom bar (home, coin, dice) and shows a one-time
 * privacy consent dialog at launch. onCreate inflates the layout and shows the dialog if consent
 * is not yet stored. It then wires each button to record its index in currentClick, repaint the
 * icons through updateBottomIcon and navigate to its fragment, and finally opens the starting
 * screen. The "home_model" boolean preference decides whether "home" means the turn table fragment
 * or the home fragment, both at start and on home taps. Icon views are looked up once and reused
 * through viewCache.
 */
package com.quadador;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import com.quadador.databinding.MainBinding;
import com.quadador.ui.base.BaseActivity;
import com.quadador.weight.PrivacyDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MainActivity extends BaseActivity {

    /**
     * Selected tab index: 0 home, 1 coin, 2 dice. It starts at 0 to match the home screen opened
     * in onCreate, so a first tap on home is ignored.
     */
    private int currentClick;

    /**
     * Created lazily by getCachedView, mapping view ids to the views found for them.
     */
    private HashMap<Integer, View> viewCache;

    public MainBinding binding;

    static {
        new Companion(null);
    }

    /**
     * Lights exactly one icon and darkens the other two: 0 lights home, 1 lights coin, 2 lights
     * dice. Any other value returns without touching the icons.
     */
    private final void updateBottomIcon(int clickIndex) {
        if (clickIndex != 0) {
            if (clickIndex != 1) {
                if (clickIndex != 2) {
                    return;
                }
                getCachedView(R.id.home_icon).setBackgroundResource(R.mipmap.main_bottom_home_dark_icon);
                getCachedView(R.id.coin_icon).setBackgroundResource(R.mipmap.main_bottom_coin_dark_icon);
                getCachedView(R.id.dice_icon).setBackgroundResource(R.mipmap.main_bottom_dice_icon);
                return;
            }
            getCachedView(R.id.home_icon).setBackgroundResource(R.mipmap.main_bottom_home_dark_icon);
            getCachedView(R.id.coin_icon).setBackgroundResource(R.mipmap.main_bottom_coin_icon);
            getCachedView(R.id.dice_icon).setBackgroundResource(R.mipmap.main_bottom_dice_dark_icon);
            return;
        }
        getCachedView(R.id.home_icon).setBackgroundResource(R.mipmap.main_bottom_home_icon);
        getCachedView(R.id.coin_icon).setBackgroundResource(R.mipmap.main_bottom_coin_dark_icon);
        getCachedView(R.id.dice_icon).setBackgroundResource(R.mipmap.main_bottom_dice_dark_icon);
    }

    /**
     * Shows the dialog only while the int "first_show_privacy_dialog" is 0, which is also the
     * default when the key is unset.
     */
    private final void showPrivacyDialog() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceManager.getDef\u2026ltSharedPreferences(this)");
        boolean isFirstShow = preferences.getInt("first_show_privacy_dialog", 0) == 0;
        if (isFirstShow) {
            PrivacyDialog.Builder builder = new PrivacyDialog.Builder(this);
            builder.setOnDisagreeListener(new PrivacyDialog.OnDisagreeListener() {
                @Override
                public void onDisagree(Dialog dialog) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    dialog.dismiss();
                    MainActivity.this.finish();
                }
            });
            builder.setOnAgreeListener(new PrivacyDialog.OnAgreeListener() {
                @Override
                public void onAgree(Dialog dialog) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceManager.getDef\u2026ltSharedPreferences(this)");
                    // Stores 1 with a synchronous commit so that later launches skip the dialog.
                    // Disagreeing stores nothing, so the dialog returns on the next launch.
                    preferences.edit().putInt("first_show_privacy_dialog", 1).commit();
                    dialog.dismiss();
                }
            });
            Dialog build = builder.build();
            // Back presses and outside touches cannot close the dialog, so the user must pick
            // agree or disagree.
            build.setCancelable(false);
            build.show();
        }
    }

    /**
     * Finds a view once and then serves it from the map. A null from findViewById is stored as
     * well, and because get then returns null, the lookup is repeated on each later call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Delegates up navigation to the host fragment's controller, which returns false when it
        // has nothing to go back to.
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
    }

    @Override
    public void onBackPressed() {
        // finish runs after the default handling, so every back press closes the activity whatever
        // that handling did.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        NavController navController;
        int destination;
        super.onCreate(bundle);
        MainBinding inflate = MainBinding.inflate(getLayoutInflater());
        // Throws if inflate returned null, so binding is set before the content view is attached.
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityMainBinding.inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate != null) {
            setContentView(inflate.getRoot());
            // Runs after setContentView so the dialog has an attached window to appear over.
            showPrivacyDialog();
            MainBinding mainBinding = this.binding;
            if (mainBinding != null) {
                mainBinding.homeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Tapping the already selected tab does nothing, which avoids pushing the
                        // same destination onto the back stack again.
                        if (currentClick == 0) {
                            return;
                        }
                        currentClick = 0;
                        updateBottomIcon(0);
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                        Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceManager.getDef\u2026ltSharedPreferences(this)");
                        NavController controller;
                        int destination;
                        // The preference is read again on every tap, so a changed "home_model"
                        // takes effect the next time home is chosen.
                        if (preferences.getBoolean("home_model", false)) {
                            controller = Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment);
                            destination = R.id.turn_table_fragment;
                        } else {
                            controller = Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment);
                            destination = R.id.home_fragment;
                        }
                        controller.navigate(destination);
                    }
                });
                mainBinding.coinButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (currentClick == 1) {
                            return;
                        }
                        currentClick = 1;
                        updateBottomIcon(1);
                        // Coin tab: the index becomes 1 and the coin fragment opens.
                        Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.coin_fragment);
                    }
                });
                mainBinding.diceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (currentClick == 2) {
                            return;
                        }
                        currentClick = 2;
                        updateBottomIcon(2);
                        // Dice tab: the index becomes 2 and the adventure fragment opens.
                        Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.adventure_fragment);
                    }
                });
                // Picks the starting destination with the same "home_model" rule as the home
                // button. For example, true opens the turn table fragment.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceManager.getDef\u2026ltSharedPreferences(this)");
                if (preferences.getBoolean("home_model", false)) {
                    navController = Navigation.findNavController(this, R.id.nav_host_fragment);
                    destination = R.id.turn_table_fragment;
                } else {
                    navController = Navigation.findNavController(this, R.id.nav_host_fragment);
                    destination = R.id.home_fragment;
                }
                navController.navigate(destination);
                // Lights the home icon to agree with currentClick, which is still 0 here.
                updateBottomIcon(0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Holds no members and is created once by the static initializer above.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
