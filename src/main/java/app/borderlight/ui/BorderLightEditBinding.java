package app.borderlight.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.jalnetor.colors.borderlight.views.CustomEdgeImage;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;
import com.jalnetor.colors.borderlight.views.SquareEdgeImageView;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Holds final references to the views of the border light edit screen. All of them are set once in
 * the constructor and none is ever reassigned, so showing a different view tree means building a
 * new instance.
 */
public final class BorderLightEditBinding {
    /**
     * The outermost layout. Fields are public and final, so callers read views straight from them;
     * nothing in this class looks views up, inflates or attaches them.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout colorSection;

    @NonNull
    public final LinearLayout speedSection;

    @NonNull
    public final LinearLayout widthSection;

    /**
     * Five checkboxes of the same type. Which field each one lands in depends only on its argument
     * position, so swapping two in a call still compiles.
     */
    @NonNull
    public final AppCompatCheckBox enableCheckBox;

    @NonNull
    public final AppCompatCheckBox glowCheckBox;

    @NonNull
    public final AppCompatCheckBox pulseCheckBox;

    @NonNull
    public final AppCompatCheckBox reverseCheckBox;

    @NonNull
    public final AppCompatCheckBox rainbowCheckBox;

    /**
     * Containers one to eight are passed in this numeric order, with nothing of another type
     * between them.
     */
    @NonNull
    public final LinearLayout itemContainer1;

    @NonNull
    public final LinearLayout itemContainer2;

    @NonNull
    public final LinearLayout itemContainer3;

    @NonNull
    public final LinearLayout itemContainer4;

    @NonNull
    public final LinearLayout itemContainer5;

    @NonNull
    public final LinearLayout itemContainer6;

    @NonNull
    public final LinearLayout itemContainer7;

    @NonNull
    public final LinearLayout itemContainer8;

    @NonNull
    public final ImageView iconStart;

    /**
     * The only argument of type EdgeBorderLightViewEdit, so a misplaced argument here fails to
     * compile, unlike its ImageView neighbours.
     */
    @NonNull
    public final EdgeBorderLightViewEdit edgeBorderView;

    @NonNull
    public final ImageView edgeIcon1;

    @NonNull
    public final ImageView edgeIcon2;

    @NonNull
    public final ImageView edgeIcon3;

    /**
     * Sits between edgeIcon3 and edgeIcon4 in both field and argument order. The edgeIcon
     * numbering skips over it.
     */
    @NonNull
    public final CustomEdgeImage customEdgeImage;

    @NonNull
    public final ImageView edgeIcon4;

    @NonNull
    public final ImageView edgeIcon5;

    /**
     * Six swatches of one type, passed consecutively in numeric order.
     */
    @NonNull
    public final SquareEdgeImageView colorSwatch1;

    @NonNull
    public final SquareEdgeImageView colorSwatch2;

    @NonNull
    public final SquareEdgeImageView colorSwatch3;

    @NonNull
    public final SquareEdgeImageView colorSwatch4;

    @NonNull
    public final SquareEdgeImageView colorSwatch5;

    @NonNull
    public final SquareEdgeImageView colorSwatch6;

    @NonNull
    public final LinearLayout paletteSection;

    @NonNull
    public final ImageView paletteIcon1;

    /**
     * Passed between paletteIcon1 and paletteIcon2, so the second ImageView after paletteSection
     * is paletteIcon2, not the first.
     */
    @NonNull
    public final CropImageView cropView;

    @NonNull
    public final ImageView paletteIcon2;

    @NonNull
    public final ImageView paletteIcon3;

    @NonNull
    public final ImageView paletteIcon4;

    @NonNull
    public final ImageView paletteIcon5;

    @NonNull
    public final ImageView paletteIcon6;

    @NonNull
    public final ImageView paletteIcon7;

    @NonNull
    public final ImageView paletteIcon8;

    /**
     * Thirty-seven ImageViews follow this section consecutively. Shifting one argument by a single
     * place still compiles but moves every later icon into its neighbour's field.
     */
    @NonNull
    public final LinearLayout gradientSection;

    @NonNull
    public final ImageView gradientIcon1;

    @NonNull
    public final ImageView gradientIcon2;

    @NonNull
    public final ImageView gradientIcon3;

    @NonNull
    public final ImageView gradientIcon4;

    @NonNull
    public final ImageView gradientIcon5;

    @NonNull
    public final ImageView gradientIcon6;

    @NonNull
    public final ImageView gradientIcon7;

    @NonNull
    public final ImageView gradientIcon8;

    @NonNull
    public final ImageView gradientIcon9;

    @NonNull
    public final ImageView gradientIcon10;

    @NonNull
    public final ImageView gradientIcon11;

    @NonNull
    public final ImageView gradientIcon12;

    @NonNull
    public final ImageView gradientIcon13;

    @NonNull
    public final ImageView gradientIcon14;

    @NonNull
    public final ImageView gradientIcon15;

    @NonNull
    public final ImageView gradientIcon16;

    @NonNull
    public final ImageView gradientIcon17;

    @NonNull
    public final ImageView gradientIcon18;

    @NonNull
    public final ImageView gradientIcon19;

    @NonNull
    public final ImageView gradientIcon20;

    @NonNull
    public final ImageView gradientIcon21;

    @NonNull
    public final ImageView gradientIcon22;

    @NonNull
    public final ImageView gradientIcon23;

    @NonNull
    public final ImageView gradientIcon24;

    @NonNull
    public final ImageView gradientIcon25;

    @NonNull
    public final ImageView gradientIcon26;

    @NonNull
    public final ImageView gradientIcon27;

    @NonNull
    public final ImageView gradientIcon28;

    @NonNull
    public final ImageView gradientIcon29;

    @NonNull
    public final ImageView gradientIcon30;

    @NonNull
    public final ImageView gradientIcon31;

    @NonNull
    public final ImageView gradientIcon32;

    @NonNull
    public final ImageView gradientIcon33;

    @NonNull
    public final ImageView gradientIcon34;

    @NonNull
    public final ImageView gradientIcon35;

    @NonNull
    public final ImageView gradientIcon36;

    @NonNull
    public final ImageView gradientIcon37;

    /**
     * In the constructor, effectIcon10 is followed by five ImageViews that are not kept, and only
     * then by effectIcon11 to effectIcon13. Effect icon 11 is therefore the sixteenth ImageView
     * after effectSection.
     */
    @NonNull
    public final LinearLayout effectSection;

    @NonNull
    public final ImageView effectIcon1;

    @NonNull
    public final ImageView effectIcon2;

    @NonNull
    public final ImageView effectIcon3;

    @NonNull
    public final ImageView effectIcon4;

    @NonNull
    public final ImageView effectIcon5;

    @NonNull
    public final ImageView effectIcon6;

    @NonNull
    public final ImageView effectIcon7;

    @NonNull
    public final ImageView effectIcon8;

    @NonNull
    public final ImageView effectIcon9;

    @NonNull
    public final ImageView effectIcon10;

    @NonNull
    public final ImageView effectIcon11;

    @NonNull
    public final ImageView effectIcon12;

    @NonNull
    public final ImageView effectIcon13;

    /**
     * The argument run for these rows mixes in six LinearLayouts that are not kept. For example,
     * optionRow6 is the ninth LinearLayout after the effect icons and optionRow10 is the
     * fourteenth.
     */
    @NonNull
    public final LinearLayout optionRow1;

    @NonNull
    public final LinearLayout optionRow2;

    @NonNull
    public final LinearLayout optionRow3;

    @NonNull
    public final LinearLayout optionRow4;

    @NonNull
    public final LinearLayout optionRow5;

    @NonNull
    public final LinearLayout optionRow6;

    @NonNull
    public final LinearLayout optionRow7;

    @NonNull
    public final LinearLayout optionRow8;

    @NonNull
    public final LinearLayout optionRow9;

    @NonNull
    public final LinearLayout optionRow10;

    @NonNull
    public final FrameLayout previewFrame;

    /**
     * Three LinearLayouts that are not kept follow seekRow8, so seekRow9 is the twelfth
     * LinearLayout after previewFrame. Two more follow seekRow10.
     */
    @NonNull
    public final LinearLayout seekRow1;

    @NonNull
    public final LinearLayout seekRow2;

    @NonNull
    public final LinearLayout seekRow3;

    @NonNull
    public final LinearLayout seekRow4;

    @NonNull
    public final LinearLayout seekRow5;

    @NonNull
    public final LinearLayout seekRow6;

    @NonNull
    public final LinearLayout seekRow7;

    @NonNull
    public final LinearLayout seekRow8;

    @NonNull
    public final LinearLayout seekRow9;

    @NonNull
    public final LinearLayout seekRow10;

    /**
     * First of eighteen SeekBars. The numbered bars start at 2, so speedSeekBar plus seekBar2 to
     * seekBar18 make eighteen, all passed consecutively.
     */
    @NonNull
    public final SeekBar speedSeekBar;

    @NonNull
    public final SeekBar seekBar2;

    @NonNull
    public final SeekBar seekBar3;

    @NonNull
    public final SeekBar seekBar4;

    @NonNull
    public final SeekBar seekBar5;

    @NonNull
    public final SeekBar seekBar6;

    @NonNull
    public final SeekBar seekBar7;

    @NonNull
    public final SeekBar seekBar8;

    @NonNull
    public final SeekBar seekBar9;

    @NonNull
    public final SeekBar seekBar10;

    @NonNull
    public final SeekBar seekBar11;

    @NonNull
    public final SeekBar seekBar12;

    @NonNull
    public final SeekBar seekBar13;

    @NonNull
    public final SeekBar seekBar14;

    @NonNull
    public final SeekBar seekBar15;

    @NonNull
    public final SeekBar seekBar16;

    @NonNull
    public final SeekBar seekBar17;

    @NonNull
    public final SeekBar seekBar18;

    /**
     * A NestedScrollView comes just before these in the argument list and is not kept. The three
     * switches follow in this order.
     */
    @NonNull
    public final Switch enableSwitch;

    @NonNull
    public final Switch glowSwitch;

    @NonNull
    public final Switch pulseSwitch;

    /**
     * The fourth TextView argument, after three that are not kept. valueText1 and valueText2
     * follow it. Another unkept TextView comes next, making valueText3 the eighth TextView and
     * valueText5 the last argument.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText1;

    @NonNull
    public final TextView valueText2;

    @NonNull
    public final TextView valueText3;

    @NonNull
    public final TextView valueText4;

    @NonNull
    public final TextView valueText5;

    // Second names. The editor and its listeners reach the stored views above under these
    // names; each is the same view as the field it is set from at the end of the constructor.
    // The preview, its background and the cropper.
    public final EdgeBorderLightViewEdit edgeView, edgePreview, preview, notchView;
    public final CustomEdgeImage backgroundView;
    public final CropImageView cropImageView;
    // Switches and check boxes.
    public final Switch switchNotch;
    public final Switch switchHole, holeCheckBox;
    public final Switch switchInfility, infinityCheckBox;
    public final AppCompatCheckBox checkHoleCircle;
    public final AppCompatCheckBox checkHoleRound;
    public final AppCompatCheckBox checkInfilityU;
    public final AppCompatCheckBox checkInfilityV;
    public final AppCompatCheckBox panelSwitch, previewSwitch;
    // Rows and panels.
    public final LinearLayout backButton;
    public final LinearLayout cropLayout, overlayView;
    public final LinearLayout notchOptions, notchSettings;
    public final LinearLayout holeOptions, holeSettings;
    public final LinearLayout infilityOptions, infinitySettings;
    public final LinearLayout holeRoundOptions;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout middleLayout, centerLayout, panelLayout;
    public final LinearLayout customColorSection;
    public final LinearLayout designPanel;
    public final LinearLayout backgroundSection;
    public final LinearLayout effectPanel;
    public final LinearLayout effectDetailPanel;
    public final LinearLayout borderPanel;
    public final LinearLayout borderDetailPanel;
    // Seek bars and labels.
    public final SeekBar holeRoundControls;
    public final SeekBar infilityVControls;
    public final SeekBar notchRadiusBottomSeekBar;
    public final TextView holeRoundLabel;
    public final TextView infilityVLabel;
    public final TextView noCropText;
    public final TextView holeSizeLabel;
    public final TextView yesCropText;
    // Colour swatches, ticks and effect icons.
    public final SquareEdgeImageView color1View;
    public final SquareEdgeImageView color2View;
    public final SquareEdgeImageView color3View;
    public final SquareEdgeImageView color4View;
    public final SquareEdgeImageView color5View;
    public final SquareEdgeImageView color6View;
    public final ImageView customColorCheckImage;
    public final ImageView chooseColorImage;
    public final ImageView chooseColorImage1;
    public final ImageView chooseColorImage2;
    public final ImageView chooseColorImage3;
    public final ImageView chooseColorImage4;
    public final ImageView chooseColorImage5;
    public final ImageView chooseColorImage6;
    public final ImageView chooseColorImage7;
    public final ImageView color1Mark;
    public final ImageView holeIcon;
    public final ImageView infinityIcon;
    public final ImageView notchIcon;
    // The fifty shape icons.
    public final ImageView angelImage;
    public final ImageView appleImage;
    public final ImageView arrowImage;
    public final ImageView batmanImage;
    public final ImageView catFootprintsImage;
    public final ImageView crapFlowerImage;
    public final ImageView crownImage;
    public final ImageView devilImage;
    public final ImageView devilFruitImage;
    public final ImageView drumImage;
    public final ImageView fireImage;
    public final ImageView lightningImage;
    public final ImageView musicImage;
    public final ImageView pineTreeImage;
    public final ImageView pinwheelImage;
    public final ImageView pizzaImage;
    public final ImageView planeImage;
    public final ImageView smallHeartImage;
    public final ImageView starBigImage;
    public final ImageView starfishImage;
    public final ImageView teddyImage;
    public final ImageView dotImage;
    public final ImageView heartImage;
    public final ImageView lineImage;
    public final ImageView moonImage;
    public final ImageView snowImage;
    public final ImageView sunImage;
    public final ImageView art1Image;
    public final ImageView art2Image;
    public final ImageView art3Image;
    public final ImageView art4Image;
    public final ImageView birdImage;
    public final ImageView bladeImage;
    public final ImageView butterflyImage;
    public final ImageView christmasTreeImage;
    public final ImageView cloudsImage;
    public final ImageView dolphinImage;
    public final ImageView dragonImage;
    public final ImageView emojiImage;
    public final ImageView flowerArtImage;
    public final ImageView flowerArt1Image;
    public final ImageView flowerArt2Image;
    public final ImageView footImage;
    public final ImageView handImage;
    public final ImageView moon1Image;
    public final ImageView skullImage;
    public final ImageView skull2Image;
    public final ImageView spaceshipImage;
    public final ImageView starImage;
    public final ImageView treeImage;

    /**
     * Every argument is positional, and many neighbours share a type. The NonNull annotations are
     * not checked at runtime and the body does no null check, so a null is stored as given and
     * only fails when the field is first used.
     */
    public BorderLightEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgroundImage,
            @NonNull LinearLayout colorSection, @NonNull LinearLayout speedSection,
            @NonNull LinearLayout widthSection, @NonNull AppCompatCheckBox enableCheckBox,
            @NonNull AppCompatCheckBox glowCheckBox, @NonNull AppCompatCheckBox pulseCheckBox,
            @NonNull AppCompatCheckBox reverseCheckBox, @NonNull AppCompatCheckBox rainbowCheckBox,
            @NonNull LinearLayout itemContainer1, @NonNull LinearLayout itemContainer2,
            @NonNull LinearLayout itemContainer3, @NonNull LinearLayout itemContainer4,
            @NonNull LinearLayout itemContainer5, @NonNull LinearLayout itemContainer6,
            @NonNull LinearLayout itemContainer7, @NonNull LinearLayout itemContainer8,
            @NonNull ImageView iconStart, @NonNull LinearLayout spareLayout, @NonNull CardView spareCard,
            @NonNull CardView spareCard1, @NonNull CardView spareCard2, @NonNull CardView spareCard3,
            @NonNull CardView spareCard4, @NonNull CardView spareCard5,
            @NonNull EdgeBorderLightViewEdit edgeBorderView, @NonNull ImageView edgeIcon1,
            @NonNull ImageView edgeIcon2, @NonNull ImageView edgeIcon3,
            @NonNull CustomEdgeImage customEdgeImage, @NonNull ImageView edgeIcon4,
            @NonNull ImageView edgeIcon5, @NonNull SquareEdgeImageView colorSwatch1,
            @NonNull SquareEdgeImageView colorSwatch2, @NonNull SquareEdgeImageView colorSwatch3,
            @NonNull SquareEdgeImageView colorSwatch4, @NonNull SquareEdgeImageView colorSwatch5,
            @NonNull SquareEdgeImageView colorSwatch6, @NonNull LinearLayout paletteSection,
            @NonNull ImageView paletteIcon1, @NonNull CropImageView cropView, @NonNull ImageView paletteIcon2,
            @NonNull ImageView paletteIcon3, @NonNull ImageView paletteIcon4, @NonNull ImageView paletteIcon5,
            @NonNull ImageView paletteIcon6, @NonNull ImageView paletteIcon7, @NonNull ImageView paletteIcon8,
            @NonNull LinearLayout gradientSection,
            @NonNull ImageView gradientIcon1, @NonNull ImageView gradientIcon2, @NonNull ImageView gradientIcon3,
            @NonNull ImageView gradientIcon4, @NonNull ImageView gradientIcon5, @NonNull ImageView gradientIcon6,
            @NonNull ImageView gradientIcon7, @NonNull ImageView gradientIcon8, @NonNull ImageView gradientIcon9,
            @NonNull ImageView gradientIcon10, @NonNull ImageView gradientIcon11,
            @NonNull ImageView gradientIcon12, @NonNull ImageView gradientIcon13,
            @NonNull ImageView gradientIcon14, @NonNull ImageView gradientIcon15,
            @NonNull ImageView gradientIcon16, @NonNull ImageView gradientIcon17,
            @NonNull ImageView gradientIcon18, @NonNull ImageView gradientIcon19,
            @NonNull ImageView gradientIcon20, @NonNull ImageView gradientIcon21,
            @NonNull ImageView gradientIcon22, @NonNull ImageView gradientIcon23,
            @NonNull ImageView gradientIcon24, @NonNull ImageView gradientIcon25,
            @NonNull ImageView gradientIcon26, @NonNull ImageView gradientIcon27,
            @NonNull ImageView gradientIcon28, @NonNull ImageView gradientIcon29,
            @NonNull ImageView gradientIcon30, @NonNull ImageView gradientIcon31,
            @NonNull ImageView gradientIcon32, @NonNull ImageView gradientIcon33,
            @NonNull ImageView gradientIcon34, @NonNull ImageView gradientIcon35,
            @NonNull ImageView gradientIcon36, @NonNull ImageView gradientIcon37,
            @NonNull LinearLayout effectSection,
            @NonNull ImageView effectIcon1, @NonNull ImageView effectIcon2, @NonNull ImageView effectIcon3,
            @NonNull ImageView effectIcon4, @NonNull ImageView effectIcon5, @NonNull ImageView effectIcon6,
            @NonNull ImageView effectIcon7, @NonNull ImageView effectIcon8, @NonNull ImageView effectIcon9,
            @NonNull ImageView effectIcon10, @NonNull ImageView spareImage, @NonNull ImageView spareImage1,
            @NonNull ImageView spareImage2, @NonNull ImageView spareImage3, @NonNull ImageView spareImage4,
            @NonNull ImageView effectIcon11, @NonNull ImageView effectIcon12, @NonNull ImageView effectIcon13,
            @NonNull LinearLayout optionRow1, @NonNull LinearLayout optionRow2,
            @NonNull LinearLayout optionRow3, @NonNull LinearLayout optionRow4,
            @NonNull LinearLayout optionRow5, @NonNull LinearLayout spareRow,
            @NonNull LinearLayout spareRow1, @NonNull LinearLayout spareRow2,
            @NonNull LinearLayout optionRow6, @NonNull LinearLayout optionRow7,
            @NonNull LinearLayout optionRow8, @NonNull LinearLayout optionRow9,
            @NonNull LinearLayout spareRow3, @NonNull LinearLayout optionRow10,
            @NonNull LinearLayout spareRow4, @NonNull LinearLayout spareRow5,
            @NonNull FrameLayout previewFrame,
            @NonNull LinearLayout seekRow1, @NonNull LinearLayout seekRow2, @NonNull LinearLayout seekRow3,
            @NonNull LinearLayout seekRow4, @NonNull LinearLayout seekRow5, @NonNull LinearLayout seekRow6,
            @NonNull LinearLayout seekRow7, @NonNull LinearLayout seekRow8,
            @NonNull LinearLayout spareSeek, @NonNull LinearLayout spareSeek1, @NonNull LinearLayout spareSeek2,
            @NonNull LinearLayout seekRow9, @NonNull LinearLayout seekRow10,
            @NonNull LinearLayout spareSeek3, @NonNull LinearLayout spareSeek4,
            @NonNull SeekBar speedSeekBar, @NonNull SeekBar seekBar2, @NonNull SeekBar seekBar3,
            @NonNull SeekBar seekBar4, @NonNull SeekBar seekBar5, @NonNull SeekBar seekBar6,
            @NonNull SeekBar seekBar7, @NonNull SeekBar seekBar8, @NonNull SeekBar seekBar9,
            @NonNull SeekBar seekBar10, @NonNull SeekBar seekBar11, @NonNull SeekBar seekBar12,
            @NonNull SeekBar seekBar13, @NonNull SeekBar seekBar14, @NonNull SeekBar seekBar15,
            @NonNull SeekBar seekBar16, @NonNull SeekBar seekBar17, @NonNull SeekBar seekBar18,
            @NonNull NestedScrollView spareScroll, @NonNull Switch enableSwitch, @NonNull Switch glowSwitch,
            @NonNull Switch pulseSwitch, @NonNull TextView spareText, @NonNull TextView spareText1,
            @NonNull TextView spareText2, @NonNull TextView titleText, @NonNull TextView valueText1,
            @NonNull TextView valueText2, @NonNull TextView spareText3, @NonNull TextView valueText3,
            @NonNull TextView valueText4, @NonNull TextView valueText5) {
        // Assignments follow field order, not argument order. Views that are passed in but have no
        // field are dropped here. The same view objects are stored, so changes made through a
        // field act on the live view.
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.colorSection = colorSection;
        this.speedSection = speedSection;
        this.widthSection = widthSection;
        this.enableCheckBox = enableCheckBox;
        this.glowCheckBox = glowCheckBox;
        this.pulseCheckBox = pulseCheckBox;
        this.reverseCheckBox = reverseCheckBox;
        this.rainbowCheckBox = rainbowCheckBox;
        this.itemContainer1 = itemContainer1;
        this.itemContainer2 = itemContainer2;
        this.itemContainer3 = itemContainer3;
        this.itemContainer4 = itemContainer4;
        this.itemContainer5 = itemContainer5;
        this.itemContainer6 = itemContainer6;
        this.itemContainer7 = itemContainer7;
        this.itemContainer8 = itemContainer8;
        this.iconStart = iconStart;
        this.edgeBorderView = edgeBorderView;
        this.edgeIcon1 = edgeIcon1;
        this.edgeIcon2 = edgeIcon2;
        this.edgeIcon3 = edgeIcon3;
        this.customEdgeImage = customEdgeImage;
        this.edgeIcon4 = edgeIcon4;
        this.edgeIcon5 = edgeIcon5;
        this.colorSwatch1 = colorSwatch1;
        this.colorSwatch2 = colorSwatch2;
        this.colorSwatch3 = colorSwatch3;
        this.colorSwatch4 = colorSwatch4;
        this.colorSwatch5 = colorSwatch5;
        this.colorSwatch6 = colorSwatch6;
        this.paletteSection = paletteSection;
        this.paletteIcon1 = paletteIcon1;
        this.cropView = cropView;
        this.paletteIcon2 = paletteIcon2;
        this.paletteIcon3 = paletteIcon3;
        this.paletteIcon4 = paletteIcon4;
        this.paletteIcon5 = paletteIcon5;
        this.paletteIcon6 = paletteIcon6;
        this.paletteIcon7 = paletteIcon7;
        this.paletteIcon8 = paletteIcon8;
        this.gradientSection = gradientSection;
        this.gradientIcon1 = gradientIcon1;
        this.gradientIcon2 = gradientIcon2;
        this.gradientIcon3 = gradientIcon3;
        this.gradientIcon4 = gradientIcon4;
        this.gradientIcon5 = gradientIcon5;
        this.gradientIcon6 = gradientIcon6;
        this.gradientIcon7 = gradientIcon7;
        this.gradientIcon8 = gradientIcon8;
        this.gradientIcon9 = gradientIcon9;
        this.gradientIcon10 = gradientIcon10;
        this.gradientIcon11 = gradientIcon11;
        this.gradientIcon12 = gradientIcon12;
        this.gradientIcon13 = gradientIcon13;
        this.gradientIcon14 = gradientIcon14;
        this.gradientIcon15 = gradientIcon15;
        this.gradientIcon16 = gradientIcon16;
        this.gradientIcon17 = gradientIcon17;
        this.gradientIcon18 = gradientIcon18;
        this.gradientIcon19 = gradientIcon19;
        this.gradientIcon20 = gradientIcon20;
        this.gradientIcon21 = gradientIcon21;
        this.gradientIcon22 = gradientIcon22;
        this.gradientIcon23 = gradientIcon23;
        this.gradientIcon24 = gradientIcon24;
        this.gradientIcon25 = gradientIcon25;
        this.gradientIcon26 = gradientIcon26;
        this.gradientIcon27 = gradientIcon27;
        this.gradientIcon28 = gradientIcon28;
        this.gradientIcon29 = gradientIcon29;
        this.gradientIcon30 = gradientIcon30;
        this.gradientIcon31 = gradientIcon31;
        this.gradientIcon32 = gradientIcon32;
        this.gradientIcon33 = gradientIcon33;
        this.gradientIcon34 = gradientIcon34;
        this.gradientIcon35 = gradientIcon35;
        this.gradientIcon36 = gradientIcon36;
        this.gradientIcon37 = gradientIcon37;
        this.effectSection = effectSection;
        this.effectIcon1 = effectIcon1;
        this.effectIcon2 = effectIcon2;
        this.effectIcon3 = effectIcon3;
        this.effectIcon4 = effectIcon4;
        this.effectIcon5 = effectIcon5;
        this.effectIcon6 = effectIcon6;
        this.effectIcon7 = effectIcon7;
        this.effectIcon8 = effectIcon8;
        this.effectIcon9 = effectIcon9;
        this.effectIcon10 = effectIcon10;
        this.effectIcon11 = effectIcon11;
        this.effectIcon12 = effectIcon12;
        this.effectIcon13 = effectIcon13;
        this.optionRow1 = optionRow1;
        this.optionRow2 = optionRow2;
        this.optionRow3 = optionRow3;
        this.optionRow4 = optionRow4;
        this.optionRow5 = optionRow5;
        this.optionRow6 = optionRow6;
        this.optionRow7 = optionRow7;
        this.optionRow8 = optionRow8;
        this.optionRow9 = optionRow9;
        this.optionRow10 = optionRow10;
        this.previewFrame = previewFrame;
        this.seekRow1 = seekRow1;
        this.seekRow2 = seekRow2;
        this.seekRow3 = seekRow3;
        this.seekRow4 = seekRow4;
        this.seekRow5 = seekRow5;
        this.seekRow6 = seekRow6;
        this.seekRow7 = seekRow7;
        this.seekRow8 = seekRow8;
        this.seekRow9 = seekRow9;
        this.seekRow10 = seekRow10;
        this.speedSeekBar = speedSeekBar;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.seekBar5 = seekBar5;
        this.seekBar6 = seekBar6;
        this.seekBar7 = seekBar7;
        this.seekBar8 = seekBar8;
        this.seekBar9 = seekBar9;
        this.seekBar10 = seekBar10;
        this.seekBar11 = seekBar11;
        this.seekBar12 = seekBar12;
        this.seekBar13 = seekBar13;
        this.seekBar14 = seekBar14;
        this.seekBar15 = seekBar15;
        this.seekBar16 = seekBar16;
        this.seekBar17 = seekBar17;
        this.seekBar18 = seekBar18;
        this.enableSwitch = enableSwitch;
        this.glowSwitch = glowSwitch;
        this.pulseSwitch = pulseSwitch;
        this.titleText = titleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        // Second names (see the fields above).
        this.edgeView = edgeBorderView;
        this.edgePreview = edgeBorderView;
        this.preview = edgeBorderView;
        this.notchView = edgeBorderView;
        this.backgroundView = customEdgeImage;
        this.cropImageView = cropView;
        this.switchNotch = pulseSwitch;
        this.switchHole = enableSwitch;
        this.holeCheckBox = enableSwitch;
        this.switchInfility = glowSwitch;
        this.infinityCheckBox = glowSwitch;
        this.checkHoleCircle = enableCheckBox;
        this.checkHoleRound = rainbowCheckBox;
        this.checkInfilityU = glowCheckBox;
        this.checkInfilityV = pulseCheckBox;
        this.panelSwitch = reverseCheckBox;
        this.previewSwitch = reverseCheckBox;
        this.backButton = seekRow2;
        this.cropLayout = seekRow8;
        this.overlayView = seekRow8;
        this.notchOptions = seekRow7;
        this.notchSettings = seekRow7;
        this.holeOptions = seekRow5;
        this.holeSettings = seekRow5;
        this.infilityOptions = seekRow6;
        this.infinitySettings = seekRow6;
        this.holeRoundOptions = seekRow10;
        this.topLayout = seekRow9;
        this.bottomLayout = seekRow3;
        this.middleLayout = optionRow6;
        this.centerLayout = optionRow6;
        this.panelLayout = optionRow6;
        this.customColorSection = optionRow9;
        this.designPanel = optionRow5;
        this.backgroundSection = optionRow3;
        this.effectPanel = optionRow4;
        this.effectDetailPanel = optionRow1;
        this.borderPanel = seekRow4;
        this.borderDetailPanel = optionRow10;
        this.holeRoundControls = seekBar4;
        this.infilityVControls = seekBar9;
        this.notchRadiusBottomSeekBar = seekBar11;
        this.holeRoundLabel = valueText1;
        this.infilityVLabel = valueText2;
        this.noCropText = valueText3;
        this.holeSizeLabel = valueText4;
        this.yesCropText = valueText5;
        this.color1View = colorSwatch1;
        this.color2View = colorSwatch2;
        this.color3View = colorSwatch3;
        this.color4View = colorSwatch4;
        this.color5View = colorSwatch5;
        this.color6View = colorSwatch6;
        this.customColorCheckImage = effectIcon1;
        this.chooseColorImage = effectIcon2;
        this.chooseColorImage1 = effectIcon3;
        this.chooseColorImage2 = effectIcon4;
        this.chooseColorImage3 = effectIcon5;
        this.chooseColorImage4 = effectIcon6;
        this.chooseColorImage5 = effectIcon7;
        this.chooseColorImage6 = effectIcon8;
        this.chooseColorImage7 = effectIcon9;
        this.color1Mark = effectIcon10;
        this.holeIcon = effectIcon11;
        this.infinityIcon = effectIcon12;
        this.notchIcon = effectIcon13;
        this.angelImage = edgeIcon1;
        this.appleImage = edgeIcon2;
        this.arrowImage = edgeIcon3;
        this.batmanImage = edgeIcon4;
        this.catFootprintsImage = edgeIcon5;
        this.crapFlowerImage = paletteIcon1;
        this.crownImage = paletteIcon2;
        this.devilImage = paletteIcon3;
        this.devilFruitImage = paletteIcon4;
        this.drumImage = paletteIcon5;
        this.fireImage = paletteIcon6;
        this.lightningImage = paletteIcon7;
        this.musicImage = paletteIcon8;
        this.pineTreeImage = gradientIcon1;
        this.pinwheelImage = gradientIcon2;
        this.pizzaImage = gradientIcon3;
        this.planeImage = gradientIcon4;
        this.smallHeartImage = gradientIcon5;
        this.starBigImage = gradientIcon6;
        this.starfishImage = gradientIcon7;
        this.teddyImage = gradientIcon8;
        this.dotImage = gradientIcon9;
        this.heartImage = gradientIcon10;
        this.lineImage = gradientIcon11;
        this.moonImage = gradientIcon12;
        this.snowImage = gradientIcon13;
        this.sunImage = gradientIcon14;
        this.art1Image = gradientIcon15;
        this.art2Image = gradientIcon16;
        this.art3Image = gradientIcon17;
        this.art4Image = gradientIcon18;
        this.birdImage = gradientIcon19;
        this.bladeImage = gradientIcon20;
        this.butterflyImage = gradientIcon21;
        this.christmasTreeImage = gradientIcon22;
        this.cloudsImage = gradientIcon23;
        this.dolphinImage = gradientIcon24;
        this.dragonImage = gradientIcon25;
        this.emojiImage = gradientIcon26;
        this.flowerArtImage = gradientIcon27;
        this.flowerArt1Image = gradientIcon28;
        this.flowerArt2Image = gradientIcon29;
        this.footImage = gradientIcon30;
        this.handImage = gradientIcon31;
        this.moon1Image = gradientIcon32;
        this.skullImage = gradientIcon33;
        this.skull2Image = gradientIcon34;
        this.spaceshipImage = gradientIcon35;
        this.starImage = gradientIcon36;
        this.treeImage = gradientIcon37;
    }

}
