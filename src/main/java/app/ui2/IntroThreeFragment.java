/*
 * Intro page with one border preview. onViewCreated makes the border visible, sets its thickness
 * to 40 and its shape to 'emoji', and saves that shape in the 'shape' preference. If the
 * 'ChangeWindowManager' flag is true, it also sends a local broadcast built by IntentFactory.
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
import utils.PrefsHelper;

public class IntroThreeFragment extends Fragment {

    /**
     * Bound in onViewCreated; null before the view exists.
     */
    public EdgeBorderLightViewIntro borderView;
    public String emojiName;
    public IntroThreeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro3, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvSkip = view.findViewById(R.id.tv_skip);

        ImageView ivNext = view.findViewById(R.id.iv_next);

        borderView = view.findViewById(R.id.ed_intro3);
        borderView.setVisibility(View.VISIBLE);
        borderView.edge.setBorderSize(40);
        emojiName="emoji";
        borderView.setEmoji(emojiName);
        // Saved before the broadcast is sent, so the stored value is already 'emoji' when it goes
        // out; the other intro pages write the same key.
        PrefsHelper.putString(requireContext(), "shape", emojiName);
        if (PrefsHelper.getBoolean("ChangeWindowManager", requireContext())) {
            // Only sent when the flag is true; with the flag false the preference changes without
            // a broadcast.
            Intent broadcastIntent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Border");
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent);
        }
    }
}
