/*
 * Settings screen fragment: it logs a setting_view analytics event on creation, inflates its
 * layout into a ThemeGridBinding and wires each menu row to a click listener. onCreateView must
 * run before onViewCreated and onResume, because both dereference the binding field it fills. The
 * rate row is shown or hidden from ActivityHelper.isRated both when the view is created and on
 * every resume.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;
import app.borderlight.ui.ThemeGridBinding;
import app.listeners.ActionClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainMenuRatingListener;
import app.listeners.OnboardingClickListener3;
import utils.ActivityHelper;
import utils.AppInitializer;

import com.jalnetor.colors.borderlight.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SettingFragment extends Fragment {
    /**
     * Reset to false in onResume whenever it is found true.
     */
    public Boolean pendingRefresh = false;


    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled by onCreateView and read by onResume and onViewCreated, which reach the menu rows
     * through item1 to item5.
     */
    public ThemeGridBinding binding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireContext throws instead of returning null if the fragment is not attached, so this
        // logs once per fragment creation.
        Context context = requireContext();
        if (context != null) {
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(context).logEvent("setting_view", bundle);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Each child view is looked up in turn, and id always holds the one being tried. If a
        // lookup returns null, control falls out of the nested ifs with id naming the missing
        // view.
        int id = R.id.iv_about;
        ImageView ivAbout = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivAbout != null) {
            id = R.id.iv_feedback;
            ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivFeedback != null) {
                id = R.id.iv_language;
                ImageView ivLanguage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivLanguage != null) {
                    id = R.id.iv_privacy;
                    ImageView ivPrivacy = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivPrivacy != null) {
                        id = R.id.iv_rate;
                        ImageView ivRate = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivRate != null) {
                            id = R.id.re_about;
                            RelativeLayout reAbout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (reAbout != null) {
                                id = R.id.re_contain;
                                RelativeLayout reContain = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (reContain != null) {
                                    id = R.id.re_feedback;
                                    RelativeLayout reFeedback = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (reFeedback != null) {
                                        id = R.id.re_language;
                                        RelativeLayout reLanguage = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (reLanguage != null) {
                                            id = R.id.re_privacy;
                                            RelativeLayout rePrivacy = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (rePrivacy != null) {
                                                id = R.id.re_rate;
                                                RelativeLayout reRate = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (reRate != null) {
                                                    id = R.id.tv_title;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTitle != null) {
                                                        // The root is cast to RelativeLayout, so the
                                                        // layout's top element must be one or this throws
                                                        // ClassCastException.
                                                        this.binding = new ThemeGridBinding((RelativeLayout) view, ivAbout, ivFeedback, ivLanguage, ivPrivacy, ivRate, reAbout, reContain, reFeedback, reLanguage, rePrivacy, reRate, tvTitle);
                                                        Log.e("MainScreenActivity", "onCreate: 8888");

                                                        return binding.rootView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the missing id into its full resource name, for example one ending in id/tv_title,
        // so the exception names the exact view absent from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the check from onViewCreated, so the rate row reflects a rating made after the
        // view was built.
        if (ActivityHelper.isRated(requireContext())) {
            binding.item5.setVisibility(View.GONE);
        } else {
            binding.item5.setVisibility(View.VISIBLE);
        }

        if (pendingRefresh) {
            pendingRefresh = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppInitializer.init(requireContext());

        // Each row gets a listener from app.listeners, built with this fragment and an integer
        // argument whose meaning lies in that listener class.
        binding.item1.setOnClickListener(new DialogActionClickListener(this, 2));

        if (ActivityHelper.isRated(requireContext())) {
            binding.item5.setVisibility(View.GONE);
        } else {
            binding.item5.setVisibility(View.VISIBLE);
        }

        // The rate row keeps its listener while hidden, because only its visibility changes.
        binding.item5.setOnClickListener(new MainMenuRatingListener(this, 3));
        binding.item2.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.item4.setOnClickListener(new ActionClickListener(this, 4));
        binding.item3.setOnClickListener(new OnboardingClickListener3(this, 1));
    }

}
