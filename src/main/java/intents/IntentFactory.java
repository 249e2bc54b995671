/*
 * Each call returns a new Intent holding only the action and one extra, with no target component.
 */
package intents;

import android.content.Intent;

/** Builds the local broadcasts that carry one string extra. */
public class IntentFactory {
    public static Intent createIntent(String action, String key, String value) {
        Intent intent = new Intent(action);
        intent.putExtra(key, value);
        return intent;
    }
}
