/*
 * Shows a theme picker that previews the stored theme and button style and attaches a click
 * listener to each choice. onCreate inflates the layout and looks up each required view in turn,
 * throwing with the resource name of the first one missing. Only after every lookup succeeds does
 * it build the binding, set the content view and load a banner ad. It then reads the "Theme" and
 * "Button" preferences into two fields and picks the matching preview images. Last, it gives the
 * done image and each theme view a listener with its own integer code.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.activity;

import T5.AdsHelper;

import V0.ToolbarBinding;

import a.PrefsHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.u1;

import de.hdodenhof.circleimageview.CircleImageView;

import h.BaseThemeActivity;

import i1.ThemeBinding;

import x1.ThemeClickListener;

public class MultipleThemeActivity extends BaseThemeActivity {
    /**
     * Null until every lookup in onCreate succeeds; all later view access in onCreate goes through
     * it.
     */
    public ThemeBinding viewBinding;
    public static final int DEFAULT_RESULT = RESULT_CANCELED;
    /**
     * The instance of the selected theme.
     */
    public int selectedTheme = 0;
    /**
     * The instance of the selected button style.
     */
    public int selectedButton = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is attached only by setContentView once the whole
        // binding exists.
        View rootView = getLayoutInflater().inflate(2131558438, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId;
        // Every lookup writes its id to missingId before the null check, so a break from any check
        // reaches the throw below the block naming that view; the success path returns first.
        bind:
        {
            missingId = 2131361797;
            LinearLayout starOpenTheme = (LinearLayout) u1.h(rootView, missingId);
            if (starOpenTheme == null) {
                break bind;
            }
            missingId = 2131361798;
            LinearLayout night2Theme = (LinearLayout) u1.h(rootView, missingId);
            if (night2Theme == null) {
                break bind;
            }
            missingId = 2131361799;
            LinearLayout cloudTheme = (LinearLayout) u1.h(rootView, missingId);
            if (cloudTheme == null) {
                break bind;
            }
            // This lookup sits among the theme rows but is the button style preview, which the
            // "Button" preference sets further down.
            missingId = 2131361800;
            ImageView buttonPreview = (ImageView) u1.h(rootView, missingId);
            if (buttonPreview == null) {
                break bind;
            }
            missingId = 2131361801;
            LinearLayout flyTheme = (LinearLayout) u1.h(rootView, missingId);
            if (flyTheme == null) {
                break bind;
            }
            missingId = 2131361802;
            LinearLayout qsTheme = (LinearLayout) u1.h(rootView, missingId);
            if (qsTheme == null) {
                break bind;
            }
            missingId = 2131361803;
            LinearLayout lightBlueTheme = (LinearLayout) u1.h(rootView, missingId);
            if (lightBlueTheme == null) {
                break bind;
            }
            missingId = 2131361804;
            LinearLayout herbologyTheme = (LinearLayout) u1.h(rootView, missingId);
            if (herbologyTheme == null) {
                break bind;
            }
            missingId = 2131361816;
            LinearLayout claretShineTheme = (LinearLayout) u1.h(rootView, missingId);
            if (claretShineTheme == null) {
                break bind;
            }
            missingId = 2131361817;
            LinearLayout fruitBerryTheme = (LinearLayout) u1.h(rootView, missingId);
            if (fruitBerryTheme == null) {
                break bind;
            }
            missingId = 2131361818;
            LinearLayout roseRedTheme = (LinearLayout) u1.h(rootView, missingId);
            if (roseRedTheme == null) {
                break bind;
            }
            missingId = 2131361819;
            LinearLayout greenLeafTheme = (LinearLayout) u1.h(rootView, missingId);
            if (greenLeafTheme == null) {
                break bind;
            }
            missingId = 2131361820;
            LinearLayout moonNightTheme = (LinearLayout) u1.h(rootView, missingId);
            if (moonNightTheme == null) {
                break bind;
            }
            missingId = 2131361821;
            LinearLayout purpleFlowerTheme = (LinearLayout) u1.h(rootView, missingId);
            if (purpleFlowerTheme == null) {
                break bind;
            }
            missingId = 2131361822;
            LinearLayout skinPinkTheme = (LinearLayout) u1.h(rootView, missingId);
            if (skinPinkTheme == null) {
                break bind;
            }
            // Several lookups, from here on, keep no reference: they only require the view to
            // exist, so a layout without it fails here rather than later.
            missingId = 2131361923;
            if ((ImageView) u1.h(rootView, missingId) == null) {
                break bind;
            }
            missingId = 2131361958;
            ImageView doneImage = (ImageView) u1.h(rootView, missingId);
            if (doneImage == null) {
                break bind;
            }
            missingId = 2131362016;
            ImageView themePreview = (ImageView) u1.h(rootView, missingId);
            if (themePreview == null) {
                break bind;
            }
            missingId = 2131362019;
            if ((CardView) u1.h(rootView, missingId) == null) {
                break bind;
            }
            missingId = 2131362097;
            if ((RelativeLayout) u1.h(rootView, missingId) == null) {
                break bind;
            }
            missingId = 2131362390;
            if ((CardView) u1.h(rootView, missingId) == null) {
                break bind;
            }
            missingId = 2131362405;
            View adContainerView = u1.h(rootView, missingId);
            if (adContainerView == null) {
                break bind;
            }
            // The view at this id is wrapped in a ToolbarBinding and later handed to the banner ad
            // load as its container.
            ToolbarBinding bannerAdContainer = ToolbarBinding.bind(adContainerView);
            // The root is cast before the remaining lookups, so a non-LinearLayout root fails with
            // ClassCastException before any later missing view is reported.
            LinearLayout root = (LinearLayout) rootView;
            missingId = 2131362520;
            if ((TextView) u1.h(rootView, missingId) == null) {
                break bind;
            }
            missingId = 2131362568;
            if ((CircleImageView) u1.h(rootView, missingId) == null) {
                break bind;
            }
            missingId = 2131362720;
            if ((TextView) u1.h(rootView, missingId) == null) {
                break bind;
            }
            missingId = 2131362789;
            if ((TextView) u1.h(rootView, missingId) == null) {
                break bind;
            }
            missingId = 2131362815;
            if ((TextView) u1.h(rootView, missingId) == null) {
                break bind;
            }
            // Unlike the other theme choices, which are LinearLayout rows, this one is an
            // ImageView, and it is the last view required before the binding is built.
            missingId = 2131362872;
            ImageView darkPinkTheme = (ImageView) u1.h(rootView, missingId);
            if (darkPinkTheme == null) {
                break bind;
            }
            // The ThemeBinding constructor takes the views in this exact order; swapping two
            // arguments of the same type still compiles but wires the wrong view to a field.
            viewBinding = new ThemeBinding(root, starOpenTheme, night2Theme, cloudTheme,
                    buttonPreview, flyTheme, qsTheme, lightBlueTheme,
                    herbologyTheme, claretShineTheme, fruitBerryTheme, roseRedTheme,
                    greenLeafTheme, moonNightTheme, purpleFlowerTheme, skinPinkTheme,
                    doneImage, themePreview, bannerAdContainer, darkPinkTheme);
            setContentView(root);
            // The ad load runs after setContentView, so its container is already part of the shown
            // layout.
            AdsHelper.get().loadBannerAd(this, viewBinding.bannerAdContainer);
            viewBinding.doneImage.setOnClickListener(new ThemeClickListener(this, 0));

            // Both preferences default to 0, so with nothing stored the previews show the first
            // theme and the first button style. The locals shadow the fields of the same name and
            // are copied into them just below.
            final int selectedTheme = PrefsHelper.getInstance().getInt("Theme", 0);
            final int selectedButton = PrefsHelper.getInstance().getInt("Button", 0);
            this.selectedTheme = selectedTheme;
            this.selectedButton = selectedButton;
            // Theme values 0 to 7 each pick one preview image; for example a stored 3 shows
            // 2131231219. Any other value matches no branch, so setImageResource is not called and
            // the view keeps its current image.
            if (selectedTheme == 0) {
                viewBinding.themePreview.setImageResource(2131230800);
            } else if (selectedTheme == 1) {
                viewBinding.themePreview.setImageResource(2131231224);
            } else if (selectedTheme == 2) {
                viewBinding.themePreview.setImageResource(2131231225);
            } else if (selectedTheme == 3) {
                viewBinding.themePreview.setImageResource(2131231219);
            } else if (selectedTheme == 4) {
                viewBinding.themePreview.setImageResource(2131231220);
            } else if (selectedTheme == 5) {
                viewBinding.themePreview.setImageResource(2131231221);
            } else if (selectedTheme == 6) {
                viewBinding.themePreview.setImageResource(2131231222);
            } else if (selectedTheme == 7) {
                viewBinding.themePreview.setImageResource(2131231223);
            }

            // Button values 0 and 1 share the same preview image, and 2 to 7 each have their own.
            // A value such as 8 or -1 leaves the preview unchanged.
            if (selectedButton == 0 || selectedButton == 1) {
                viewBinding.buttonPreview.setImageResource(2131230909);
            } else if (selectedButton == 2) {
                viewBinding.buttonPreview.setImageResource(2131230910);
            } else if (selectedButton == 3) {
                viewBinding.buttonPreview.setImageResource(2131230911);
            } else if (selectedButton == 4) {
                viewBinding.buttonPreview.setImageResource(2131230912);
            } else if (selectedButton == 5) {
                viewBinding.buttonPreview.setImageResource(2131230913);
            } else if (selectedButton == 6) {
                viewBinding.buttonPreview.setImageResource(2131230914);
            } else if (selectedButton == 7) {
                viewBinding.buttonPreview.setImageResource(2131230915);
            }

            // Across the done image and the fifteen theme choices, codes 0 to 15 each appear
            // exactly once, so no two views share a code. A new choice needs a code not used here.
            viewBinding.roseRedTheme.setOnClickListener(new ThemeClickListener(this, 13));
            viewBinding.skinPinkTheme.setOnClickListener(new ThemeClickListener(this, 14));
            viewBinding.purpleFlowerTheme.setOnClickListener(new ThemeClickListener(this, 15));

            viewBinding.fruitBerryTheme.setOnClickListener(new ThemeClickListener(this, 1));
            viewBinding.claretShineTheme.setOnClickListener(new ThemeClickListener(this, 2));
            viewBinding.moonNightTheme.setOnClickListener(new ThemeClickListener(this, 3));
            viewBinding.greenLeafTheme.setOnClickListener(new ThemeClickListener(this, 4));

            viewBinding.cloudTheme.setOnClickListener(new ThemeClickListener(this, 5));
            viewBinding.herbologyTheme.setOnClickListener(new ThemeClickListener(this, 6));
            viewBinding.lightBlueTheme.setOnClickListener(new ThemeClickListener(this, 7));
            viewBinding.night2Theme.setOnClickListener(new ThemeClickListener(this, 8));

            viewBinding.starOpenTheme.setOnClickListener(new ThemeClickListener(this, 9));
            viewBinding.qsTheme.setOnClickListener(new ThemeClickListener(this, 10));
            viewBinding.flyTheme.setOnClickListener(new ThemeClickListener(this, 11));
            // The dark pink choice is the ImageView looked up last, and it takes code 12.
            viewBinding.darkPinkTheme.setOnClickListener(new ThemeClickListener(this, 12));
            // Returning here skips the throw that follows the labelled block; only a break from a
            // failed lookup reaches it.
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
