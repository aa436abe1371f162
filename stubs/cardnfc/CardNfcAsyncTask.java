// Stand-in for the NFC card-reader library and the card it reads. The card is the intent's tag
// (NfcAdapter.EXTRA_TAG) with its EMV record as the payload of the first NDEF record
// (NfcAdapter.EXTRA_NDEF_MESSAGES): BER-TLV holding the card number (5A, BCD) and the expiry date
// (5F24, YYMMDD). The listener hears start, then ready (or why the card could not be read), then
// finish, on the main thread.
package cardnfc;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

public class CardNfcAsyncTask {

    public interface Listener {
        void startNfcReadCard();

        void cardIsReadyToRead();

        void doNotMoveCardSoFast();

        void unknownEmvCard();

        void cardWithLockedNfc();

        void finishNfcReadCard();
    }

    public static class Args {
        final Listener listener;
        final Intent intent;

        public Args(Listener listener, Intent intent) {
            this.listener = listener;
            this.intent = intent;
        }
    }

    private String cardData;
    private String expiry;

    public CardNfcAsyncTask(Args args) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(args.listener::startNfcReadCard);
        Runnable outcome = read(args.intent, args.listener);
        main.post(outcome);
        main.post(args.listener::finishNfcReadCard);
    }

    public String getCardData() {
        return cardData;
    }

    public String getExpiry() {
        return expiry;
    }

    private Runnable read(Intent intent, Listener listener) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return listener::doNotMoveCardSoFast;
        }
        Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages == null || messages.length == 0) {
            return listener::cardWithLockedNfc;
        }
        byte[] emv = ((NdefMessage) messages[0]).getRecords()[0].getPayload();
        String number = null;
        String date = null;
        int i = 0;
        while (i + 1 < emv.length) {
            int tagId = emv[i++] & 0xFF;
            if ((tagId & 0x1F) == 0x1F) {
                tagId = (tagId << 8) | (emv[i++] & 0xFF);
            }
            int length = emv[i++] & 0xFF;
            if (i + length > emv.length) {
                break;
            }
            String digits = bcd(emv, i, length);
            if (tagId == 0x5A) {
                number = digits.replaceAll("[^0-9]", "");
            } else if (tagId == 0x5F24 && digits.length() >= 4) {
                date = digits.substring(2, 4) + "/" + digits.substring(0, 2);
            }
            i += length;
        }
        if (number == null || date == null) {
            return listener::unknownEmvCard;
        }
        cardData = number;
        expiry = date;
        return listener::cardIsReadyToRead;
    }

    private static String bcd(byte[] bytes, int offset, int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = offset; i < offset + length; i++) {
            digits.append(Character.forDigit((bytes[i] >> 4) & 0xF, 16));
            digits.append(Character.forDigit(bytes[i] & 0xF, 16));
        }
        return digits.toString();
    }
}
