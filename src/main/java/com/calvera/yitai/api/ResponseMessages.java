/*
 * Turns a numeric response code into a localized message by looking up one string resource per
 * code with the given Context. Codes -1 through 20 each map to their own resource. Any other code
 * yields null, so callers must handle a null result.
 */
package com.calvera.yitai.api;

import android.content.Context;

import com.calvera.yitaiowner.R;

public class ResponseMessages {
    /**
     * Each constant equals the code it names, so the cases cover -1 to 20 with no gaps.
     */
    private static final int CODE_MINUS_ONE = -1;
    private static final int CODE_ZERO = 0;
    private static final int CODE_ONE = 1;
    private static final int CODE_TWO = 2;
    private static final int CODE_THREE = 3;
    private static final int CODE_FOUR = 4;
    private static final int CODE_FIVE = 5;
    private static final int CODE_SIX = 6;
    private static final int CODE_SEVEN = 7;
    private static final int CODE_EIGHT = 8;
    private static final int CODE_NINE = 9;
    private static final int CODE_TEN = 10;
    private static final int CODE_ELEVEN = 11;
    private static final int CODE_TWELVE = 12;
    private static final int CODE_THIRTEEN = 13;
    private static final int CODE_FOURTEEN = 14;
    private static final int CODE_FIFTEEN = 15;
    private static final int CODE_SIXTEEN = 16;
    private static final int CODE_SEVENTEEN = 17;
    private static final int CODE_EIGHTEEN = 18;
    private static final int CODE_NINETEEN = 19;
    private static final int CODE_TWENTY = 20;

    /**
     * Context is only read when the code matches a case, so a null context throws only for codes
     * -1 to 20; for any other code it is never touched.
     */
    public static String getResponseMessage(int code, Context context) {
        // Stays null when no case matches, since the switch has no default branch.
        String responseMessage = null;
        switch (code) {
            // The only negative code handled. Its resource is response_message_e00, which breaks
            // the e-plus-number naming used for the rest.
            case CODE_MINUS_ONE :
                responseMessage = context.getString(R.string.response_message_e00);
                break;
            // Code 0 has its own message too, like every other code in the range.
            case CODE_ZERO :
                responseMessage = context.getString(R.string.response_message_e0);
                break;
            case CODE_ONE :
                responseMessage = context.getString(R.string.response_message_e1);
                break;
            case CODE_TWO :
                responseMessage = context.getString(R.string.response_message_e2);
                break;
            case CODE_THREE :
                responseMessage = context.getString(R.string.response_message_e3);
                break;
            case CODE_FOUR :
                responseMessage = context.getString(R.string.response_message_e4);
                break;
            case CODE_FIVE :
                responseMessage = context.getString(R.string.response_message_e5);
                break;
            case CODE_SIX :
                responseMessage = context.getString(R.string.response_message_e6);
                break;
            case CODE_SEVEN :
                responseMessage = context.getString(R.string.response_message_e7);
                break;
            case CODE_EIGHT :
                responseMessage = context.getString(R.string.response_message_e8);
                break;
            case CODE_NINE :
                responseMessage = context.getString(R.string.response_message_e9);
                break;
            // From here on the resource names follow the number, so code 13 returns the text of
            // response_message_e13.
            case CODE_TEN :
                responseMessage = context.getString(R.string.response_message_e10);
                break;
            case CODE_ELEVEN :
                responseMessage = context.getString(R.string.response_message_e11);
                break;
            case CODE_TWELVE :
                responseMessage = context.getString(R.string.response_message_e12);
                break;
            case CODE_THIRTEEN :
                responseMessage = context.getString(R.string.response_message_e13);
                break;
            case CODE_FOURTEEN :
                responseMessage = context.getString(R.string.response_message_e14);
                break;
            case CODE_FIFTEEN :
                responseMessage = context.getString(R.string.response_message_e15);
                break;
            case CODE_SIXTEEN :
                responseMessage = context.getString(R.string.response_message_e16);
                break;
            case CODE_SEVENTEEN :
                responseMessage = context.getString(R.string.response_message_e17);
                break;
            case CODE_EIGHTEEN :
                responseMessage = context.getString(R.string.response_message_e18);
                break;
            case CODE_NINETEEN :
                responseMessage = context.getString(R.string.response_message_e19);
                break;
            // 20 is the highest code handled; 21 or more falls through the switch and the method
            // returns null.
            case CODE_TWENTY :
                responseMessage = context.getString(R.string.response_message_e20);
                break;
        }
        // Each case breaks after one lookup, so exactly one getString call runs for a matched code
        // and none otherwise.
        return responseMessage;
    }
}
