// Stand-in for the NFC card-reader library's CardNfcUtils: it keeps the activity whose
// foreground dispatch delivers the card's tag.
package cardnfcutils;

import android.app.Activity;

public class CardNfcUtils {
    private final Activity activity;

    public CardNfcUtils(Activity activity) {
        this.activity = activity;
    }
}
