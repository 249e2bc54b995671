/*
 * Intro page with a border preview. onViewCreated binds the views, shows the first border and
 * hides the second, and sets both to the 'emoji' shape. It stores that shape in the 'shape'
 * preference and, when the 'ChangeWindowManager' flag is true, sends a local broadcast built by
 * IntentFactory. Both borders then get thickness 40.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class IntroFourFragment extends Fragment {
/**
 * Fields filled in onViewCreated; the three views are null until it runs.
 */
public ImageView selectedImage;
public EdgeBorderLightViewIntro firstBorder;
public EdgeBorderLightViewIntroCounter secondBorder;
public String emojiType;
    public IntroFourFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro4, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvGetStart = view.findViewById(R.id.tv_get_start);
        selectedImage = view.findViewById(R.id.iv_selected);
        firstBorder = view.findViewById(R.id.ed_1);
        secondBorder = view.findViewById(R.id.ed_2);

        // GONE rather than INVISIBLE, so the hidden counter border takes no layout space.
        firstBorder.setVisibility(View.VISIBLE);
        secondBorder.setVisibility(View.GONE);
        selectedImage.setImageResource(R.drawable.img_intro_3_1);
        emojiType = "emoji";
        firstBorder.setEmoji(emojiType);
        secondBorder.setEmoji(emojiType);
        // Written before the broadcast below, so the stored shape is already 'emoji' when the
        // broadcast goes out.
        PrefsHelper.putString(requireContext(), "shape", emojiType);
        if (PrefsHelper.getBoolean("ChangeWindowManager", requireContext())) {
            Intent broadcastIntent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Border");
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent);
        }
        // Applied to the hidden second border too, so it already has thickness 40 if it is shown
        // later.
        firstBorder.edge.setBorderSize(40);
        secondBorder.edge.setBorderSize(40);
    }
}
