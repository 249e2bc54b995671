/*
 * Intro page for choosing between clockwise and counter-clockwise border previews. onViewCreated
 * binds two radio images, two indicators, a clockwise and a counter-clockwise border, and their
 * two rows. It then wires clicks on the images and rows to four listener classes, and each of them
 * calls setSelectedDirection. That method is the single place that swaps the checked icon, the
 * indicator and the visible border. Like the other intro pages, this one also stores the 'emoji'
 * shape and may send a local broadcast.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import intents.IntentFactory;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewIntro;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewIntroCounter;
import utils.PrefsHelper;

public class IntroTwoFragment extends Fragment {

    /**
     * View fields bound in onViewCreated; setSelectedDirection reads six of them, so it must not
     * run before binding.
     */
    public ImageView clockwiseImage, counterClockwiseImage;
    public ImageView clockwiseIndicator, counterClockwiseIndicator;
    public EdgeBorderLightViewIntro clockwiseBorder;
    public EdgeBorderLightViewIntroCounter counterClockwiseBorder;
    public RelativeLayout clockwiseLayout, counterClockwiseLayout;
    public String selectedEmoji;
    /**
     * Direction codes passed to setSelectedDirection by the listener classes.
     */
    public static final int CLOCKWISE = 0;
    public static final int COUNTER_CLOCKWISE = 1;

    public IntroTwoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intro2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvSkip = view.findViewById(R.id.tv_skip);
        clockwiseImage = view.findViewById(R.id.img_Clockwise);
        counterClockwiseImage = view.findViewById(R.id.img_counter_clockwise);
        clockwiseIndicator = view.findViewById(R.id.click_clock);
          counterClockwiseIndicator = view.findViewById(R.id.counter_click_clock);
        ImageView ivNext = view.findViewById(R.id.iv_next);
        clockwiseBorder = view.findViewById(R.id.edgeboder);
        counterClockwiseBorder = view.findViewById(R.id.edgeboder1);
        clockwiseLayout = view.findViewById(R.id.lin_clockwise);
        counterClockwiseLayout = view.findViewById(R.id.lin_counter_clockwise);

        // Each listener holds this fragment and calls back into setSelectedDirection on click.
        clockwiseImage.setOnClickListener(new ClockwiseImageClickListener(this));
        counterClockwiseImage.setOnClickListener(new CounterClockwiseImageClickListener(this));


        // Called only after all the views above are bound; the page starts with clockwise checked
        // and its border shown.
        setSelectedDirection(CLOCKWISE);
        selectedEmoji="emoji";
        clockwiseBorder.setEmoji(selectedEmoji);
        counterClockwiseBorder.setEmoji(selectedEmoji);
        // Saved before the broadcast, so the stored shape is already 'emoji' when the broadcast is
        // sent.
        PrefsHelper.putString(requireContext(), "shape", selectedEmoji);
        if (PrefsHelper.getBoolean("ChangeWindowManager", requireContext())) {
            Intent broadcastIntent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Border");
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent);
        }

        // Set default border thickness
        clockwiseBorder.edge.setBorderSize(40);
        counterClockwiseBorder.edge.setBorderSize(40);

        // Set click listeners for layout
        clockwiseLayout.setOnClickListener(new ClockwiseLayoutClickListener(this));
        // The rows get the same effect as their images, so a tap anywhere in a row selects it.
        counterClockwiseLayout.setOnClickListener(new CounterClockwiseLayoutClickListener(this));
    }


    /**
     * Any value other than CLOCKWISE counts as counter-clockwise, so 1 and, say, 5 give the same
     * result. Each branch sets all six views, so the previous choice never leaves a stale icon or
     * border.
     */
    public final void setSelectedDirection(int direction) {
        if (direction == CLOCKWISE) {
            clockwiseImage.setImageResource(R.drawable.ic_check_rdo);
            counterClockwiseImage.setImageResource(R.drawable.ic_uncheck_rdo);
            clockwiseIndicator.setVisibility(View.VISIBLE);
           counterClockwiseIndicator.setVisibility(View.GONE);
            clockwiseBorder.setVisibility(View.VISIBLE);
            counterClockwiseBorder.setVisibility(View.GONE);

        } else {
            clockwiseImage.setImageResource(R.drawable.ic_uncheck_rdo);
            counterClockwiseImage.setImageResource(R.drawable.ic_check_rdo);
            clockwiseIndicator.setVisibility(View.GONE);
                counterClockwiseIndicator.setVisibility(View.VISIBLE);
            clockwiseBorder.setVisibility(View.GONE);
            counterClockwiseBorder.setVisibility(View.VISIBLE);
        }
    }

}
