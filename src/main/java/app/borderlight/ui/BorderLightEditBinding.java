/*
 * Holds the views of one screen as public final fields, each set once from the constructor
 * argument of the same name and never reassigned. The constructor is purely positional. It takes
 * long runs of views grouped by type and stores most of them in field order. It also accepts extra
 * arguments that it never stores, so callers must pass every argument in exactly the declared
 * order. The fields are public and have no getters, so the views are reached through the fields
 * directly, and no member reads, changes or wires up any view.
 */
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
 * Final and with no methods beyond the constructor; because every field is also final, a binding's
 * view references cannot be replaced later, and pointing at different views means building a new
 * binding.
 */
public final class BorderLightEditBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * clockwiseImage is the first ImageView argument. Its partner counterClockwiseImage is not
     * next to it but comes after the three buttons, five check boxes and eight item containers, as
     * the nineteenth argument.
     */
    @NonNull
    public final ImageView clockwiseImage;

    /**
     * holeButton, infinityButton and notchButton set a hole, infinity, notch order that recurs in
     * holeIcon to notchIcon, in holeOptions to notchOptions and in switchHole to switchNotch.
     */
    @NonNull
    public final LinearLayout holeButton;

    @NonNull
    public final LinearLayout infinityButton;

    @NonNull
    public final LinearLayout notchButton;

    /**
     * Five AppCompatCheckBox arguments arrive in a row: checkHoleCircle, checkInfilityU,
     * checkInfilityV, previewSwitch, checkHoleRound. By its type, previewSwitch belongs to this
     * check-box run, not to the three Switch fields near the end.
     */
    @NonNull
    public final AppCompatCheckBox checkHoleCircle;

    @NonNull
    public final AppCompatCheckBox checkInfilityU;

    @NonNull
    public final AppCompatCheckBox checkInfilityV;

    @NonNull
    public final AppCompatCheckBox previewSwitch;

    @NonNull
    public final AppCompatCheckBox checkHoleRound;

    /**
     * Eight LinearLayouts of one type are passed back to back, so swapping two of them still
     * compiles and only shows up at runtime as the wrong container in a field. Only the
     * constructor's argument count is checked by the compiler.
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

    /**
     * counterClockwiseImage is followed by spareLayout and by six CardViews, spareCard to
     * spareCard5, none of which the constructor stores. That puts edgeBorderView in the
     * twenty-seventh argument position.
     */
    @NonNull
    public final ImageView counterClockwiseImage;

    /**
     * The only EdgeBorderLightViewEdit argument, so the compiler catches it if it is moved. The
     * ImageView run of angelImage, appleImage and arrowImage starts right after it.
     */
    @NonNull
    public final EdgeBorderLightViewEdit edgeBorderView;

    @NonNull
    public final ImageView angelImage;

    @NonNull
    public final ImageView appleImage;

    @NonNull
    public final ImageView arrowImage;

    /**
     * Sits between arrowImage and batmanImage in both field and argument order.
     */
    @NonNull
    public final CustomEdgeImage backgroundView;

    /**
     * backgroundView is not declared as an ImageView, so batmanImage and catFootprintsImage are
     * the fourth and fifth ImageView arguments after edgeBorderView.
     */
    @NonNull
    public final ImageView batmanImage;

    @NonNull
    public final ImageView catFootprintsImage;

    /**
     * Six SquareEdgeImageView arguments, numbered 1 to 6 with no gap, sit between
     * catFootprintsImage and colorBackgroundButton.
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

    /**
     * colorBackgroundButton, photoBackgroundButton and wallpaperBackgroundButton are single
     * LinearLayouts that break the long ImageView stretch into sections, so positions within that
     * stretch are easiest to count from them.
     */
    @NonNull
    public final LinearLayout colorBackgroundButton;

    @NonNull
    public final ImageView crapFlowerImage;

    /**
     * Passed between crapFlowerImage and crownImage, so the second ImageView after colorBackgroundButton
     * is crownImage, not the first.
     */
    @NonNull
    public final CropImageView cropView;

    /**
     * From crownImage through musicImage, seven ImageViews run without a break until
     * photoBackgroundButton interrupts the icon list.
     */
    @NonNull
    public final ImageView crownImage;

    @NonNull
    public final ImageView devilImage;

    @NonNull
    public final ImageView devilFruitImage;

    @NonNull
    public final ImageView drumImage;

    @NonNull
    public final ImageView fireImage;

    @NonNull
    public final ImageView lightningImage;

    @NonNull
    public final ImageView musicImage;

    /**
     * photoBackgroundButton is a LinearLayout placed inside the icon run, after musicImage and
     * before pineTreeImage. The ImageViews on either side of it are counted as separate runs.
     */
    @NonNull
    public final LinearLayout photoBackgroundButton;

    /**
     * From pineTreeImage through treeImage, thirty-seven ImageViews follow one another with no
     * other type between them, up to wallpaperBackgroundButton. For example, dotImage is the ninth
     * of them and art1Image the fifteenth.
     */
    @NonNull
    public final ImageView pineTreeImage;

    @NonNull
    public final ImageView pinwheelImage;

    @NonNull
    public final ImageView pizzaImage;

    @NonNull
    public final ImageView planeImage;

    @NonNull
    public final ImageView smallHeartImage;

    @NonNull
    public final ImageView starBigImage;

    @NonNull
    public final ImageView starfishImage;

    @NonNull
    public final ImageView teddyImage;

    @NonNull
    public final ImageView dotImage;

    @NonNull
    public final ImageView heartImage;

    @NonNull
    public final ImageView lineImage;

    @NonNull
    public final ImageView moonImage;

    @NonNull
    public final ImageView snowImage;

    @NonNull
    public final ImageView sunImage;

    @NonNull
    public final ImageView art1Image;

    @NonNull
    public final ImageView art2Image;

    @NonNull
    public final ImageView art3Image;

    @NonNull
    public final ImageView art4Image;

    @NonNull
    public final ImageView birdImage;

    @NonNull
    public final ImageView bladeImage;

    @NonNull
    public final ImageView butterflyImage;

    @NonNull
    public final ImageView christmasTreeImage;

    @NonNull
    public final ImageView cloudsImage;

    @NonNull
    public final ImageView dolphinImage;

    @NonNull
    public final ImageView dragonImage;

    @NonNull
    public final ImageView emojiImage;

    @NonNull
    public final ImageView flowerArtImage;

    @NonNull
    public final ImageView flowerArt1Image;

    @NonNull
    public final ImageView flowerArt2Image;

    @NonNull
    public final ImageView footImage;

    @NonNull
    public final ImageView handImage;

    /**
     * moon1Image is a separate view from moonImage: it is the thirty-second ImageView of the
     * pineTreeImage run, and moonImage is the twelfth.
     */
    @NonNull
    public final ImageView moon1Image;

    @NonNull
    public final ImageView skullImage;

    @NonNull
    public final ImageView skull2Image;

    @NonNull
    public final ImageView spaceshipImage;

    @NonNull
    public final ImageView starImage;

    @NonNull
    public final ImageView treeImage;

    /**
     * In the constructor, color1Mark is followed by five ImageViews that are not kept, and only
     * then by holeIcon to notchIcon. holeIcon is therefore the sixteenth ImageView
     * after wallpaperBackgroundButton.
     */
    @NonNull
    public final LinearLayout wallpaperBackgroundButton;

    /**
     * customColorCheckImage opens a run of ten stored ImageViews that ends at color1Mark.
     */
    @NonNull
    public final ImageView customColorCheckImage;

    /**
     * chooseColorImage has no number and chooseColorImage1 to chooseColorImage7 follow it, so
     * there are eight in all and chooseColorImageN is number N+1 of the group. For example,
     * chooseColorImage7 is the ninth ImageView after wallpaperBackgroundButton.
     */
    @NonNull
    public final ImageView chooseColorImage;

    @NonNull
    public final ImageView chooseColorImage1;

    @NonNull
    public final ImageView chooseColorImage2;

    @NonNull
    public final ImageView chooseColorImage3;

    @NonNull
    public final ImageView chooseColorImage4;

    @NonNull
    public final ImageView chooseColorImage5;

    @NonNull
    public final ImageView chooseColorImage6;

    @NonNull
    public final ImageView chooseColorImage7;

    @NonNull
    public final ImageView color1Mark;

    @NonNull
    public final ImageView holeIcon;

    @NonNull
    public final ImageView infinityIcon;

    @NonNull
    public final ImageView notchIcon;

    /**
     * The argument run for these rows mixes in six LinearLayouts that are not kept. For example,
     * panelLayout is the ninth LinearLayout after the effect icons and borderDetailPanel is the
     * fourteenth.
     */
    @NonNull
    public final LinearLayout effectDetailPanel;

    @NonNull
    public final LinearLayout borderTab;

    @NonNull
    public final LinearLayout backgroundSection;

    @NonNull
    public final LinearLayout effectPanel;

    @NonNull
    public final LinearLayout designPanel;

    @NonNull
    public final LinearLayout panelLayout;

    @NonNull
    public final LinearLayout designTab;

    @NonNull
    public final LinearLayout effectTab;

    @NonNull
    public final LinearLayout customColorSection;

    @NonNull
    public final LinearLayout borderDetailPanel;

    /**
     * The only FrameLayout argument. It follows spareRow4 and spareRow5, which are not stored, and
     * divides the two LinearLayout runs, so miscounting by one across it fails to compile instead
     * of quietly shifting a view.
     */
    @NonNull
    public final FrameLayout bannerLayout;

    /**
     * Three LinearLayouts that are not kept follow cropLayout, so topLayout is the twelfth
     * LinearLayout after bannerLayout. Two more follow holeRoundOptions.
     */
    @NonNull
    public final LinearLayout applyButton;

    @NonNull
    public final LinearLayout backButton;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout borderPanel;

    @NonNull
    public final LinearLayout holeOptions;

    @NonNull
    public final LinearLayout infilityOptions;

    @NonNull
    public final LinearLayout notchOptions;

    @NonNull
    public final LinearLayout cropLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout holeRoundOptions;

    /**
     * First of eighteen SeekBars. The numbered bars start at 2, so holeXSeekBar plus seekBar2 to
     * seekBar18 make eighteen, all passed consecutively.
     */
    @NonNull
    public final SeekBar holeXSeekBar;

    @NonNull
    public final SeekBar seekBar2;

    @NonNull
    public final SeekBar seekBar3;

    /**
     * This is the fourth SeekBar. No field is named seekBar4, seekBar9 or seekBar11, because the
     * fourth, ninth and eleventh SeekBars are holeCornerSeekBar, infilityRadiusBSeekBar and
     * notchRadiusBottomSeekBar. Every other seekBarN is the Nth SeekBar.
     */
    @NonNull
    public final SeekBar holeCornerSeekBar;

    @NonNull
    public final SeekBar seekBar5;

    @NonNull
    public final SeekBar seekBar6;

    @NonNull
    public final SeekBar seekBar7;

    @NonNull
    public final SeekBar seekBar8;

    @NonNull
    public final SeekBar infilityRadiusBSeekBar;

    @NonNull
    public final SeekBar seekBar10;

    @NonNull
    public final SeekBar notchRadiusBottomSeekBar;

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
     * A NestedScrollView argument, spareScroll, comes between seekBar18 and switchHole and is not
     * stored. The three Switch arguments then follow in hole, infility, notch order.
     */
    @NonNull
    public final Switch switchHole;

    @NonNull
    public final Switch switchInfility;

    @NonNull
    public final Switch switchNotch;

    /**
     * The fourth TextView argument, after three that are not kept. holeRoundLabel and infilityVLabel
     * follow it. Another unkept TextView comes next, making noCropText the eighth TextView and
     * yesCropText the last argument.
     */
    @NonNull
    public final TextView applyText;

    @NonNull
    public final TextView holeRoundLabel;

    @NonNull
    public final TextView infilityVLabel;

    @NonNull
    public final TextView noCropText;

    /**
     * Ninth TextView argument, between noCropText and yesCropText, so the two crop texts are not
     * adjacent in the argument list even though both are stored.
     */
    @NonNull
    public final TextView holeSizeLabel;

    @NonNull
    public final TextView yesCropText;

    /**
     * Each argument named like a field is stored in that field, and the spare arguments only hold
     * their positions. Many neighbours share a type, so the compiler checks only the count and the
     * type boundaries. A caller that swaps two same-typed views, for example itemContainer3 and
     * itemContainer4, gets a binding whose fields point at the wrong views with no error.
     */
    public BorderLightEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clockwiseImage,
            @NonNull LinearLayout holeButton, @NonNull LinearLayout infinityButton,
            @NonNull LinearLayout notchButton, @NonNull AppCompatCheckBox checkHoleCircle,
            @NonNull AppCompatCheckBox checkInfilityU, @NonNull AppCompatCheckBox checkInfilityV,
            @NonNull AppCompatCheckBox previewSwitch, @NonNull AppCompatCheckBox checkHoleRound,
            @NonNull LinearLayout itemContainer1, @NonNull LinearLayout itemContainer2,
            @NonNull LinearLayout itemContainer3, @NonNull LinearLayout itemContainer4,
            @NonNull LinearLayout itemContainer5, @NonNull LinearLayout itemContainer6,
            @NonNull LinearLayout itemContainer7, @NonNull LinearLayout itemContainer8,
            @NonNull ImageView counterClockwiseImage, @NonNull LinearLayout spareLayout, @NonNull CardView spareCard,
            @NonNull CardView spareCard1, @NonNull CardView spareCard2, @NonNull CardView spareCard3,
            @NonNull CardView spareCard4, @NonNull CardView spareCard5,
            @NonNull EdgeBorderLightViewEdit edgeBorderView, @NonNull ImageView angelImage,
            @NonNull ImageView appleImage, @NonNull ImageView arrowImage,
            @NonNull CustomEdgeImage backgroundView, @NonNull ImageView batmanImage,
            @NonNull ImageView catFootprintsImage, @NonNull SquareEdgeImageView colorSwatch1,
            @NonNull SquareEdgeImageView colorSwatch2, @NonNull SquareEdgeImageView colorSwatch3,
            @NonNull SquareEdgeImageView colorSwatch4, @NonNull SquareEdgeImageView colorSwatch5,
            @NonNull SquareEdgeImageView colorSwatch6, @NonNull LinearLayout colorBackgroundButton,
            @NonNull ImageView crapFlowerImage, @NonNull CropImageView cropView, @NonNull ImageView crownImage,
            @NonNull ImageView devilImage, @NonNull ImageView devilFruitImage, @NonNull ImageView drumImage,
            @NonNull ImageView fireImage, @NonNull ImageView lightningImage, @NonNull ImageView musicImage,
            @NonNull LinearLayout photoBackgroundButton,
            @NonNull ImageView pineTreeImage, @NonNull ImageView pinwheelImage, @NonNull ImageView pizzaImage,
            @NonNull ImageView planeImage, @NonNull ImageView smallHeartImage, @NonNull ImageView starBigImage,
            @NonNull ImageView starfishImage, @NonNull ImageView teddyImage, @NonNull ImageView dotImage,
            @NonNull ImageView heartImage, @NonNull ImageView lineImage,
            @NonNull ImageView moonImage, @NonNull ImageView snowImage,
            @NonNull ImageView sunImage, @NonNull ImageView art1Image,
            @NonNull ImageView art2Image, @NonNull ImageView art3Image,
            @NonNull ImageView art4Image, @NonNull ImageView birdImage,
            @NonNull ImageView bladeImage, @NonNull ImageView butterflyImage,
            @NonNull ImageView christmasTreeImage, @NonNull ImageView cloudsImage,
            @NonNull ImageView dolphinImage, @NonNull ImageView dragonImage,
            @NonNull ImageView emojiImage, @NonNull ImageView flowerArtImage,
            @NonNull ImageView flowerArt1Image, @NonNull ImageView flowerArt2Image,
            @NonNull ImageView footImage, @NonNull ImageView handImage,
            @NonNull ImageView moon1Image, @NonNull ImageView skullImage,
            @NonNull ImageView skull2Image, @NonNull ImageView spaceshipImage,
            @NonNull ImageView starImage, @NonNull ImageView treeImage,
            @NonNull LinearLayout wallpaperBackgroundButton,
            @NonNull ImageView customColorCheckImage, @NonNull ImageView chooseColorImage, @NonNull ImageView chooseColorImage1,
            @NonNull ImageView chooseColorImage2, @NonNull ImageView chooseColorImage3, @NonNull ImageView chooseColorImage4,
            @NonNull ImageView chooseColorImage5, @NonNull ImageView chooseColorImage6, @NonNull ImageView chooseColorImage7,
            @NonNull ImageView color1Mark, @NonNull ImageView spareImage, @NonNull ImageView spareImage1,
            @NonNull ImageView spareImage2, @NonNull ImageView spareImage3, @NonNull ImageView spareImage4,
            @NonNull ImageView holeIcon, @NonNull ImageView infinityIcon, @NonNull ImageView notchIcon,
            @NonNull LinearLayout effectDetailPanel, @NonNull LinearLayout borderTab,
            @NonNull LinearLayout backgroundSection, @NonNull LinearLayout effectPanel,
            @NonNull LinearLayout designPanel, @NonNull LinearLayout spareRow,
            @NonNull LinearLayout spareRow1, @NonNull LinearLayout spareRow2,
            @NonNull LinearLayout panelLayout, @NonNull LinearLayout designTab,
            @NonNull LinearLayout effectTab, @NonNull LinearLayout customColorSection,
            @NonNull LinearLayout spareRow3, @NonNull LinearLayout borderDetailPanel,
            @NonNull LinearLayout spareRow4, @NonNull LinearLayout spareRow5,
            @NonNull FrameLayout bannerLayout,
            @NonNull LinearLayout applyButton, @NonNull LinearLayout backButton, @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout borderPanel, @NonNull LinearLayout holeOptions, @NonNull LinearLayout infilityOptions,
            @NonNull LinearLayout notchOptions, @NonNull LinearLayout cropLayout,
            @NonNull LinearLayout spareSeek, @NonNull LinearLayout spareSeek1, @NonNull LinearLayout spareSeek2,
            @NonNull LinearLayout topLayout, @NonNull LinearLayout holeRoundOptions,
            @NonNull LinearLayout spareSeek3, @NonNull LinearLayout spareSeek4,
            @NonNull SeekBar holeXSeekBar, @NonNull SeekBar seekBar2, @NonNull SeekBar seekBar3,
            @NonNull SeekBar holeCornerSeekBar, @NonNull SeekBar seekBar5, @NonNull SeekBar seekBar6,
            @NonNull SeekBar seekBar7, @NonNull SeekBar seekBar8, @NonNull SeekBar infilityRadiusBSeekBar,
            @NonNull SeekBar seekBar10, @NonNull SeekBar notchRadiusBottomSeekBar, @NonNull SeekBar seekBar12,
            @NonNull SeekBar seekBar13, @NonNull SeekBar seekBar14, @NonNull SeekBar seekBar15,
            @NonNull SeekBar seekBar16, @NonNull SeekBar seekBar17, @NonNull SeekBar seekBar18,
            @NonNull NestedScrollView spareScroll, @NonNull Switch switchHole, @NonNull Switch switchInfility,
            @NonNull Switch switchNotch, @NonNull TextView spareText, @NonNull TextView spareText1,
            @NonNull TextView spareText2, @NonNull TextView applyText, @NonNull TextView holeRoundLabel,
            @NonNull TextView infilityVLabel, @NonNull TextView spareText3, @NonNull TextView noCropText,
            @NonNull TextView holeSizeLabel, @NonNull TextView yesCropText) {
        // Assignments follow field declaration order, which matches argument order with the spare
        // arguments skipped. Nothing is validated, and each field holds a reference to the very
        // object passed in.
        this.rootView = rootView;
        this.clockwiseImage = clockwiseImage;
        this.holeButton = holeButton;
        this.infinityButton = infinityButton;
        this.notchButton = notchButton;
        this.checkHoleCircle = checkHoleCircle;
        this.checkInfilityU = checkInfilityU;
        this.checkInfilityV = checkInfilityV;
        this.previewSwitch = previewSwitch;
        this.checkHoleRound = checkHoleRound;
        this.itemContainer1 = itemContainer1;
        this.itemContainer2 = itemContainer2;
        this.itemContainer3 = itemContainer3;
        this.itemContainer4 = itemContainer4;
        this.itemContainer5 = itemContainer5;
        this.itemContainer6 = itemContainer6;
        this.itemContainer7 = itemContainer7;
        this.itemContainer8 = itemContainer8;
        this.counterClockwiseImage = counterClockwiseImage;
        // spareLayout and spareCard through spareCard5 are skipped between the
        // counterClockwiseImage assignment and this one.
        this.edgeBorderView = edgeBorderView;
        this.angelImage = angelImage;
        this.appleImage = appleImage;
        this.arrowImage = arrowImage;
        this.backgroundView = backgroundView;
        this.batmanImage = batmanImage;
        this.catFootprintsImage = catFootprintsImage;
        this.colorSwatch1 = colorSwatch1;
        this.colorSwatch2 = colorSwatch2;
        this.colorSwatch3 = colorSwatch3;
        this.colorSwatch4 = colorSwatch4;
        this.colorSwatch5 = colorSwatch5;
        this.colorSwatch6 = colorSwatch6;
        this.colorBackgroundButton = colorBackgroundButton;
        this.crapFlowerImage = crapFlowerImage;
        this.cropView = cropView;
        this.crownImage = crownImage;
        this.devilImage = devilImage;
        this.devilFruitImage = devilFruitImage;
        this.drumImage = drumImage;
        this.fireImage = fireImage;
        this.lightningImage = lightningImage;
        this.musicImage = musicImage;
        this.photoBackgroundButton = photoBackgroundButton;
        this.pineTreeImage = pineTreeImage;
        this.pinwheelImage = pinwheelImage;
        this.pizzaImage = pizzaImage;
        this.planeImage = planeImage;
        this.smallHeartImage = smallHeartImage;
        this.starBigImage = starBigImage;
        this.starfishImage = starfishImage;
        this.teddyImage = teddyImage;
        this.dotImage = dotImage;
        this.heartImage = heartImage;
        this.lineImage = lineImage;
        this.moonImage = moonImage;
        this.snowImage = snowImage;
        this.sunImage = sunImage;
        this.art1Image = art1Image;
        this.art2Image = art2Image;
        this.art3Image = art3Image;
        this.art4Image = art4Image;
        this.birdImage = birdImage;
        this.bladeImage = bladeImage;
        this.butterflyImage = butterflyImage;
        this.christmasTreeImage = christmasTreeImage;
        this.cloudsImage = cloudsImage;
        this.dolphinImage = dolphinImage;
        this.dragonImage = dragonImage;
        this.emojiImage = emojiImage;
        this.flowerArtImage = flowerArtImage;
        this.flowerArt1Image = flowerArt1Image;
        this.flowerArt2Image = flowerArt2Image;
        this.footImage = footImage;
        this.handImage = handImage;
        this.moon1Image = moon1Image;
        this.skullImage = skullImage;
        this.skull2Image = skull2Image;
        this.spaceshipImage = spaceshipImage;
        this.starImage = starImage;
        this.treeImage = treeImage;
        this.wallpaperBackgroundButton = wallpaperBackgroundButton;
        this.customColorCheckImage = customColorCheckImage;
        this.chooseColorImage = chooseColorImage;
        this.chooseColorImage1 = chooseColorImage1;
        this.chooseColorImage2 = chooseColorImage2;
        this.chooseColorImage3 = chooseColorImage3;
        this.chooseColorImage4 = chooseColorImage4;
        this.chooseColorImage5 = chooseColorImage5;
        this.chooseColorImage6 = chooseColorImage6;
        this.chooseColorImage7 = chooseColorImage7;
        this.color1Mark = color1Mark;
        this.holeIcon = holeIcon;
        this.infinityIcon = infinityIcon;
        this.notchIcon = notchIcon;
        this.effectDetailPanel = effectDetailPanel;
        this.borderTab = borderTab;
        this.backgroundSection = backgroundSection;
        this.effectPanel = effectPanel;
        this.designPanel = designPanel;
        this.panelLayout = panelLayout;
        this.designTab = designTab;
        this.effectTab = effectTab;
        this.customColorSection = customColorSection;
        this.borderDetailPanel = borderDetailPanel;
        this.bannerLayout = bannerLayout;
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.borderPanel = borderPanel;
        this.holeOptions = holeOptions;
        this.infilityOptions = infilityOptions;
        this.notchOptions = notchOptions;
        this.cropLayout = cropLayout;
        this.topLayout = topLayout;
        this.holeRoundOptions = holeRoundOptions;
        this.holeXSeekBar = holeXSeekBar;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.holeCornerSeekBar = holeCornerSeekBar;
        this.seekBar5 = seekBar5;
        this.seekBar6 = seekBar6;
        this.seekBar7 = seekBar7;
        this.seekBar8 = seekBar8;
        this.infilityRadiusBSeekBar = infilityRadiusBSeekBar;
        this.seekBar10 = seekBar10;
        this.notchRadiusBottomSeekBar = notchRadiusBottomSeekBar;
        this.seekBar12 = seekBar12;
        this.seekBar13 = seekBar13;
        this.seekBar14 = seekBar14;
        this.seekBar15 = seekBar15;
        this.seekBar16 = seekBar16;
        this.seekBar17 = seekBar17;
        this.seekBar18 = seekBar18;
        // spareScroll is skipped here, so the last SeekBar assignment leads straight into the
        // Switch assignments.
        this.switchHole = switchHole;
        this.switchInfility = switchInfility;
        this.switchNotch = switchNotch;
        this.applyText = applyText;
        this.holeRoundLabel = holeRoundLabel;
        this.infilityVLabel = infilityVLabel;
        // spareText3 is skipped between infilityVLabel and noCropText.
        this.noCropText = noCropText;
        this.holeSizeLabel = holeSizeLabel;
        // yesCropText, the final argument, is the last field set, and no other work follows the
        // assignments.
        this.yesCropText = yesCropText;
    }

}
