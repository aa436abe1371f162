/*
 * Builds the HTML document for the embedded card view as one string: the page loads the card
 * script from the configured base URL, starts it with values taken from a PaymentCardViewConfig,
 * and forwards the script's events to a native object the page calls `Android`. `generateHTML`
 * first picks the page language from the device locale and uses it to settle the style direction,
 * writing that direction back into the caller's config. It then reads the base URL into
 * `environment` and concatenates the markup. Colors pass through `getColor`, and display strings
 * pass through `jsText`. The page also declares global `submit`, `validate` and `fill` functions,
 * which the page itself never calls.
 */
package com.cybefen.sdk.views.embeddedpayment;

import android.content.Context;

import com.cybefen.sdk.entity.MFBoxShadow;
import com.cybefen.sdk.entity.PaymentCardViewConfig;
import com.cybefen.sdk.network.ConfigManager;

import java.util.Locale;

/**
 * Holds no per-page state besides the last base URL read, so one instance can build pages for
 * several configs in turn.
 */
public final class HtmlPage {
    private final Context context;
    /**
     * Starts empty and is replaced on every `generateHTML` call before the markup is built; the
     * script source becomes this value followed by "/cardview/v2/session.js".
     */
    private String environment = "";


    public HtmlPage(Context context) {
        this.context = context;
    }

    /**
     * Returns a complete document whose inline script calls `cybeFen.init` with a config literal
     * built from the argument. Calling it changes the argument, because an empty, "initial" or
     * "inherit" direction is replaced by "rtl" or "ltr".
     */
    public String generateHTML(PaymentCardViewConfig config) {

        String langCode;
        // Only the language part of the default locale is compared, so an Arabic locale with any
        // region gives "ar". Every other language falls back to "en", including an empty one.
        String currentLocal = Locale.getDefault().getLanguage();
        Locale localAR = new Locale("ar");
        if (currentLocal.equals(localAR.getLanguage())) {
            langCode = "ar";
        } else {
            langCode = "en";
        }

        // An empty, "initial" or "inherit" direction follows the device language
        if (!(config.getCardViewStyle().getDirection().isEmpty())) {
            // Lowercasing with Locale.ROOT lets "INITIAL" or "Inherit" match no matter what the
            // device locale is; under a Turkish default locale, "INITIAL" would otherwise fold to
            // a dotless form and miss. Any other non-empty value, such as "rtl", is kept as given.
            if (config.getCardViewStyle().getDirection().toLowerCase(Locale.ROOT).equals("initial")) {
                // Example: on an Arabic device a direction of "Inherit" becomes "rtl", and this
                // value is stored in the config, so a later call sees "rtl" instead of "inherit".
                config.getCardViewStyle().setDirection(langCode.equals("ar") ? "rtl" : "ltr");
            } else if (config.getCardViewStyle().getDirection().toLowerCase(Locale.ROOT).equals("inherit")) {
                config.getCardViewStyle().setDirection(langCode.equals("ar") ? "rtl" : "ltr");
            }
        } else {
            config.getCardViewStyle().setDirection(langCode.equals("ar") ? "rtl" : "ltr");
        }

        // Must run before the string below is built, because the script source reads
        // `environment`.
        setEnvironment();

        // Each small wrapper calls the method with the same name on the object named Android, so
        // renaming a bridge method needs a matching change here. `handleBinChanges` can be named
        // in the config literal before it is declared because JavaScript hoists function
        // declarations. Sizes get a "px" suffix, so a font size of 14 becomes "14px". Values
        // written without quotes, such as `hideCardIcons`, `display` and the two heights, become
        // script literals from their Java string form. `submit` passes on only the session id,
        // while `validate` passes the card brand and the session id.
        String cybeFenJS = "<!DOCTYPE html>\n" +
                "<html lang=\"" + langCode + "\">\n" +
                "\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "    <title>Payment Page</title>\n" +
                "    <style></style>\n" +
                "</head>\n" +
                "\n" +
                "<body>" +
                "    <script src=\"" + environment + "/cardview/v2/session.js\"></script>\n" +
                "    <div id=\"card-element\"></div>\n" +
                "\n" +
                " <script type=\"text/javascript\">\n" +
                "    function callExecutePayment(sessionId) {\n" +
                "      Android.callExecutePayment(sessionId);\n" +
                "    }\n" +
                "    function returnPaymentFailed(error) {\n" +
                "      Android.returnPaymentFailed(error);\n" +
                "    }\n" +
                "    function callValidate(cardBrand, sessionId){\n" +
                "      Android.callValidate(cardBrand, sessionId);\n" +
                "    }\n" +
                "    function returnValidateFailed(error) {\n" +
                "      Android.returnValidateFailed(error);\n" +
                "    }\n" +
                "    function onCardBinChanged(bin) {\n" +
                "      Android.onCardBinChanged(bin);\n" +
                "    }  \n" +
                "    function onCardHeightChanged(height) {\n" +
                "      Android.onCardHeightChanged(height);\n" +
                "    }\n" +
                " </script>\n" +
                "    <script>\n" +
                "        var config = {\n" +
                "            countryCode: \"" + config.getCountryCode() + "\",\n" +
                "            sessionId: \"" + config.getSessionId() + "\",\n" +
                "            cardViewId: \"card-element\",\n" +
                "            onCardBinChanged: handleBinChanges,\n" +
                "            style: {\n" +
                "                hideCardIcons: " + config.getCardViewStyle().getHideCardIcons() + ",\n" +
                "                direction: \"" + config.getCardViewStyle().getDirection() + "\",\n" +
                "                cardHeight: " + config.getCardViewStyle().getCardHeight() + ",\n" +
                "                tokenHeight: " + config.getCardViewStyle().getTokenHeight() + ",\n" +
                "                input: {\n" +
                "                    color: \"" + getColor(config.getCardViewStyle().getInput().getColor()) + "\",\n" +
                "                    fontSize: \"" + config.getCardViewStyle().getInput().getFontSize() + "px\",\n" +
                "                    fontFamily: \"" + config.getCardViewStyle().getInput().getFontFamily().getValue() + "\",\n" +
                "                    inputHeight: \"" + config.getCardViewStyle().getInput().getInputHeight() + "px\",\n" +
                "                    inputMargin: \"" + config.getCardViewStyle().getInput().getInputMargin() + "px\",\n" +
                "                    borderColor: \"" + getColor(config.getCardViewStyle().getInput().getBorderColor()) + "\",\n" +
                "                    borderWidth: \"" + config.getCardViewStyle().getInput().getBorderWidth() + "px\",\n" +
                "                    borderRadius: \"" + config.getCardViewStyle().getInput().getBorderRadius() + "px\",\n" +
                "                    boxShadow: \"" + config.getCardViewStyle().getInput().getBoxShadow() + "\",\n" +
                "                    placeHolder: {\n" +
                "                        holderName: \"" + jsText(config.getCardViewStyle().getInput().getPlaceHolder().getHolderName()) + "\",\n" +
                "                        cardNumber: \"" + jsText(config.getCardViewStyle().getInput().getPlaceHolder().getCardNumber()) + "\",\n" +
                "                        expiryDate: \"" + jsText(config.getCardViewStyle().getInput().getPlaceHolder().getExpiryDate()) + "\",\n" +
                "                        securityCode: \"" + jsText(config.getCardViewStyle().getInput().getPlaceHolder().getSecurityCode()) + "\",\n" +
                "                    }\n" +
                "                },\n" +
                "                text: {\n" +
                "                    saveCard: \"" + jsText(config.getCardViewStyle().getText().getSaveCardText()) + "\",\n" +
                "                    addCard: \"" + jsText(config.getCardViewStyle().getText().getAddCardText()) + "\",\n" +
                "                    deleteAlert: {\n" +
                "                    	title: \"" + jsText(config.getCardViewStyle().getText().getDeleteAlertText().getTitle()) + "\",\n" +
                "                    	message: \"" + jsText(config.getCardViewStyle().getText().getDeleteAlertText().getMessage()) + "\",\n" +
                "                    	confirm: \"" + jsText(config.getCardViewStyle().getText().getDeleteAlertText().getConfirm()) + "\",\n" +
                "                    	cancel: \"" + jsText(config.getCardViewStyle().getText().getDeleteAlertText().getCancel()) + "\",\n" +
                "                    }\n" +
                "                },\n" +
                "\n" +
                "                label: {\n" +
                "                    display: " + config.getCardViewStyle().getLabel().getDisplay() + ",\n" +
                "                    color: \"" + getColor(config.getCardViewStyle().getLabel().getColor()) + "\",\n" +
                "                    fontSize: \"" + config.getCardViewStyle().getLabel().getFontSize() + "px\",\n" +
                "                    fontFamily: \"" + config.getCardViewStyle().getLabel().getFontFamily().getValue() + "\",\n" +
                "                    fontWeight: \"" + config.getCardViewStyle().getLabel().getFontWeight().getValue() + "\",\n" +
                "                    text: {\n" +
                "                        holderName: \"" + jsText(config.getCardViewStyle().getLabel().getText().getHolderName()) + "\",\n" +
                "                        cardNumber: \"" + jsText(config.getCardViewStyle().getLabel().getText().getCardNumber()) + "\",\n" +
                "                        expiryDate: \"" + jsText(config.getCardViewStyle().getLabel().getText().getExpiryDate()) + "\",\n" +
                "                        securityCode: \"" + jsText(config.getCardViewStyle().getLabel().getText().getSecurityCode()) + "\",\n" +
                "                    },\n" +
                "                },\n" +
                "\n" +
                "                error: {\n" +
                "                    borderColor: \"" + getColor(config.getCardViewStyle().getError().getBorderColor()) + "\",\n" +
                "                    borderRadius: \"" + config.getCardViewStyle().getError().getBorderRadius() + "px\",\n" +
                "                    boxShadow: \"" + config.getCardViewStyle().getError().getBoxShadow() + "\",\n" +
                "                },\n" +
                "            },\n" +
                "        };\n" +
                "        this.cybeFen.init(config);\n" +
                "\n" +
                "        function submit() {\n" +
                "            this.cybeFen.submit() // this.cybeFen.submit(currency)\n" +
                "                .then(function(response) {\n" +
                "                    var cardBrand = response.cardBrand;\n" +
                "                    callExecutePayment(response.sessionId);\n" +
                "                })\n" +
                "                .catch(function(error) {\n" +
                "                    returnPaymentFailed(error);\n" +
                "                });\n" +
                "               \n" +
                "        };\n" +
                "        \n" +
                "        function validate() {\n" +
                "            this.cybeFen.submit() // this.cybeFen.submit(currency)\n" +
                "                .then(function(response) { \n" +
                "                    callValidate(response.cardBrand, response.sessionId);\n" +
                "                })\n" +
                "                .catch(function(error) {\n" +
                "                    returnValidateFailed(error);\n" +
                "                });\n" +
                "               \n" +
                "        };\n" +
                "        \n" +
                "        function fill(cardNumber, month, year) {\n" +
                "           this.cybeFen.fill({number: cardNumber, month: month, year: year});\n" +
                "        };\n" +
                "        \n" +
                "        function handleBinChanges(bin) {\n" +
                "           onCardBinChanged(bin);\n" +
                "        };\n" +
                "        \n";
        // The page reports its height only when saved-card and new-card heights differ
        cybeFenJS +=
                "        if (" + !(config.getCardViewStyle().getTokenHeight() == config.getCardViewStyle().getCardHeight()) + ") {\n" +
                        "        	var targetDiv = document.getElementById('card-element');\n" +
                        "        	var observer = new MutationObserver(function (mutations) {\n" +
                        "        		var divSize = targetDiv.getBoundingClientRect();\n" +
                        "        		onCardHeightChanged(divSize.height);\n" +
                        "        	});\n" +
                        "        	observer.observe(targetDiv, { attributes: true, childList: true, subtree: true });\n" +
                        "        }\n" +
                        "\n";
        // The observer block above puts a Java boolean into the script, so the test is decided
        // here: token height 200 and card height 260 give "if (true)", and the page reports the
        // height of card-element after each DOM or attribute change. Equal heights give "if
        // (false)". This tail has to be appended last because it closes the script element opened
        // before the config.
        cybeFenJS +=
                "    </script>\n" +
                        "</body>\n" +
                        "\n" +
                        "</html>\n" +
                        "  ";

        return cybeFenJS;
    }

    /**
     * Writes the ARGB int as CSS hex with alpha last, as the box shadow does. For example, opaque
     * red 0xFFFF0000 gives "#ff0000ff".
     */
    private String getColor(int color) {
        return MFBoxShadow.cssColor(color);
    }

    /**
     * Escapes text for a double-quoted string in the inline script.
     */
    private String jsText(String text) {
        // Backslashes are escaped first, so the backslashes added next for quotes and line breaks
        // are not doubled again; for example, a"b becomes a\"b. Turning "</" into "<\/" keeps a
        // value such as "</script>" from ending the inline script early. String.valueOf turns a
        // null text into the word null.
        return String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r").replace("</", "<\\/");
    }

    private void setEnvironment() {
        // Reading the URL on every call means a changed ConfigManager setting shows up in the next
        // page that is generated.
        environment = ConfigManager.INSTANCE.getEmbeddedPaymentBaseURL();
    }

    public final Context getContext() {
        return context;
    }
}
