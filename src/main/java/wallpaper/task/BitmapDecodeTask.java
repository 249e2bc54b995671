/*
 * Decodes one built-in drawable, picked by a short name, into a Bitmap off the main thread and
 * then hands it to a callback. The constructor stores the context, name and callback.
 * doInBackground compares the name against a fixed chain of string literals and decodes the
 * matching resource through the context's Resources. onPostExecute then passes the bitmap, or
 * null, to DecodeCallback.onBitmapReady. Starting the task with AsyncTask execute runs the decode
 * on a worker thread and the callback on the main thread.
 */
package wallpaper.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.jalnetor.colors.borderlight.R;

public class BitmapDecodeTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * Matched case-sensitively with equals, so "Heart" matches no branch and yields null. A null
     * name throws NullPointerException at the first check.
     */
    public String resourceName;
    /**
     * Supplies the Resources that every decode in doInBackground reads from.
     */
    public Context context;
    /**
     * Called on the main thread with the outcome, including when no bitmap was decoded.
     */
    public DecodeCallback callback;

    /**
     * Stores the arguments without checking them, so a null callback only fails later, in
     * onPostExecute.
     */
    public BitmapDecodeTask(Context context, String resourceName, DecodeCallback callback) {
        this.context = context;
        this.resourceName = resourceName;
        this.callback = callback;
    }

    /**
     * Runs on the AsyncTask worker thread. The names are tested in order and the first match
     * returns, so the chain acts as a lookup table from name to drawable id. Adding a shape means
     * adding one more name and drawable pair before the final return.
     */
    @Override
    public Bitmap doInBackground(Void... voids) {
        // "line" has no image and returns null, the same value an unknown name gets, so the
        // callback cannot tell the two cases apart.
        if (resourceName.equals("line"))
            return null;
        // decodeResource returns a bitmap scaled for the device density, or null if the resource
        // cannot be decoded, and that null is passed on unchanged.
        if (resourceName.equals("heart"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.heart_100px);
        if (resourceName.equals("dot"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.dots);
        if (resourceName.equals("sun"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.sun_100px);
        if (resourceName.equals("moon"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.moon_100px);
        if (resourceName.equals("snow"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.snow_100px);
        if (resourceName.equals("pine"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.pine_100px);
        // Names ending in digits, such as flowerart1 and flowerart2 further down, are separate
        // keys matched exactly, not variants of this one.
        if (resourceName.equals("flowerart"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_7);
        if (resourceName.equals("bird"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_23);
        // moon1 is a separate entry from moon above and decodes a different drawable.
        if (resourceName.equals("moon1"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_3);
        if (resourceName.equals("flowerart1"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_5);
        if (resourceName.equals("flowerart2"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_8);
        if (resourceName.equals("dolphin"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_4);
        if (resourceName.equals("tree"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_10);
        if (resourceName.equals("emoji"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_1);
        if (resourceName.equals("clouds"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_12);
        if (resourceName.equals("chrismistree"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_14);
        if (resourceName.equals("skull"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_24);
        if (resourceName.equals("butterfly"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_11);
        // Every remaining branch follows the same pattern: one literal name mapped to one drawable
        // id.
        if (resourceName.equals("dragon"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_9);
        if (resourceName.equals("hand"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_2);
        if (resourceName.equals("foot"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_6);
        if (resourceName.equals("spaceship"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_15);
        if (resourceName.equals("star"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_18);
        if (resourceName.equals("blade"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_22);
        if (resourceName.equals("art1"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_21);
        if (resourceName.equals("art2"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_17);
        if (resourceName.equals("art3"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_20);
        if (resourceName.equals("art4"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_19);
        // skull2 decodes a different drawable from skull, which matched earlier in the chain.
        if (resourceName.equals("skull2"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_16);
        if (resourceName.equals("devil"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_devil);
        if (resourceName.equals("fire"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_fire);
        if (resourceName.equals("pinwheel"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.pinwheel);
        if (resourceName.equals("smallheart"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_small_heart);
        if (resourceName.equals("arrow"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow);
        if (resourceName.equals("music"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_music);
        if (resourceName.equals("devilfruit"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_devil_fruit);
        // starbig does not collide with star, because equals compares the whole string, so the
        // order of these two branches does not matter.
        if (resourceName.equals("starbig"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_starbig);
        if (resourceName.equals("crapflower"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_crap_flower);
        if (resourceName.equals("apple"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_apple);
        if (resourceName.equals("angel"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_angel);
        if (resourceName.equals("drum"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_drum);
        if (resourceName.equals("batman"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_batman);
        if (resourceName.equals("teddy"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_teddy);
        if (resourceName.equals("plane"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_plane);
        if (resourceName.equals("pizza"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pizza);
        if (resourceName.equals("starfish"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_starfish);
        if (resourceName.equals("catfootprints"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_catfootprints);
        if (resourceName.equals("crown"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_crown);
        if (resourceName.equals("lightning"))
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_lightning);
        // Any name not listed falls through to here, for example "Star" with a capital letter.
        return null;
    }

    /**
     * Runs on the main thread with the value doInBackground returned, so the callback can update
     * views directly.
     */
    @Override
    public void onPostExecute(Bitmap bitmap) {
        callback.onBitmapReady(bitmap);
    }

    /**
     * Implemented by the caller to receive the decoded bitmap. The argument may be null.
     */
    public interface DecodeCallback {
        void onBitmapReady(Bitmap bitmap);
    }
}
