package com.calvera.yitai.api;

import android.content.Context;

import com.calvera.yitai.module.response.Type45Response;
import com.calvera.yitai.module.response.Type46Response;
import com.calvera.yitai.module.response.Type47Response;
import com.calvera.yitai.module.response.Type48Response;
import com.calvera.yitai.module.response.Type50Response;
import com.calvera.yitai.module.response.Type52Response;
import com.calvera.yitai.module.response.Type53Response;
import com.calvera.yitai.module.response.Type55Response;
import com.calvera.yitai.module.response.Type56Response;
import com.calvera.yitai.module.response.Type57Response;
import com.calvera.yitai.module.response.Type58Response;
import com.calvera.yitai.module.response.Type60Response;
import com.calvera.yitai.module.response.Type61Response;
import com.calvera.yitai.module.response.Type62Response;
import com.calvera.yitai.module.response.Type63Response;
import com.calvera.yitai.module.response.Type64Response;
import com.calvera.yitai.module.response.Type66Response;
import com.calvera.yitai.module.response.Type67Response;
import com.calvera.yitai.module.response.Type70Response;
import com.calvera.yitai.module.response.Type77Response;
import com.calvera.yitai.module.response.Type78Response;
import com.calvera.yitai.module.response.Type80Response;
import com.calvera.yitai.module.response.Type85Response;
import com.calvera.yitai.module.response.Type86Response;
import com.calvera.yitai.response.Type10Response;
import com.calvera.yitai.response.Type11Response;
import com.calvera.yitai.response.Type12Response;
import com.calvera.yitai.response.Type15Response;
import com.calvera.yitai.response.Type17Response;
import com.calvera.yitai.response.Type18Response;
import com.calvera.yitai.response.Type19Response;
import com.calvera.yitai.response.Type20Response;
import com.calvera.yitai.response.Type22Response;
import com.calvera.yitai.response.Type23Response;
import com.calvera.yitai.response.Type24Response;
import com.calvera.yitai.response.Type25Response;
import com.calvera.yitai.response.Type28Response;
import com.calvera.yitai.response.Type29Response;
import com.calvera.yitai.response.Type30Response;
import com.calvera.yitai.response.Type31Response;
import com.calvera.yitai.response.Type32Response;
import com.calvera.yitai.response.Type33Response;
import com.calvera.yitai.response.Type34Response;
import com.calvera.yitai.response.Type35Response;
import com.calvera.yitai.response.Type36Response;
import com.calvera.yitai.response.Type37Response;
import com.calvera.yitai.response.Type38Response;
import com.calvera.yitai.response.Type3Response;
import com.calvera.yitai.response.Type40Response;
import com.calvera.yitai.response.Type41Response;
import com.calvera.yitai.response.Type42Response;
import com.calvera.yitai.response.Type43Response;
import com.calvera.yitai.response.Type59Response;
import com.calvera.yitai.response.Type5Response;
import com.calvera.yitai.response.Type6Response;
import com.calvera.yitai.response.Type8Response;
import com.calvera.yitai.response.Type9Response;

import org.json.JSONObject;

/**
 * Maps a numeric message type to the class that parses its JSON payload. Response classes come
 * from two packages, module.response and response, so a new case also needs the import from the
 * matching one.
 */
public class MessageFactory {

    // Builds the parsed response for the given message type; null for unknown types or parse failures.
    public static Object create(JSONObject jsonObj, int msgType, Context context) {
        // Stays null when jsonObj is null, when msgType has no case, or when a constructor throws.
        // Callers cannot tell these three outcomes apart from the return value.
        Object object = null;
        if (jsonObj != null) {
            try {
                // Each call builds a new object from jsonObj and context. Nothing is cached, so
                // two calls with the same input return distinct instances.
                switch (msgType) {

                    // Numbers with no case label, such as 1, 2, 4, 7, 13 or 49, fall to default
                    // and yield null.
                    case 3:
                        object = new Type3Response(jsonObj, context);
                        break;
                    case 5:
                        object = new Type5Response(jsonObj, context);
                        break;
                    case 6:
                        object = new Type6Response(jsonObj, context);
                        break;
                    case 8:
                        object = new Type8Response(jsonObj, context);
                        break;
                    case 9:
                        object = new Type9Response(jsonObj, context);
                        break;
                    case 10:
                        object = new Type10Response(jsonObj, context);
                        break;
                    case 11:
                        object = new Type11Response(jsonObj, context);
                        break;
                    case 12:
                        object = new Type12Response(jsonObj, context);
                        break;
                    case 15:
                        object = new Type15Response(jsonObj, context);
                        break;
                    case 17:
                        object = new Type17Response(jsonObj, context);
                        break;
                    case 18:
                        object = new Type18Response(jsonObj, context);
                        break;
                    // Both 19 and 76 are parsed by Type19Response, so a change to that class
                    // applies to both types.
                    case 19:
                    case 76:
                        object = new Type19Response(jsonObj, context);
                        break;
                    case 20:
                    case 72:
                        object = new Type20Response(jsonObj, context);
                        break;
                    // Three numbers, 22, 71 and 75, share Type22Response. Its fields must fit all
                    // three payloads.
                    case 22:
                    case 71:
                    case 75:
                        object = new Type22Response(jsonObj, context);
                        break;
                    case 23:
                    case 73:
                        object = new Type23Response(jsonObj, context);
                        break;
                    case 24:
                    case 74:
                        object = new Type24Response(jsonObj, context);
                        break;
                    case 25:
                        object = new Type25Response(jsonObj, context);
                        break;
                    case 28:
                        object = new Type28Response(jsonObj, context);
                        break;
                    case 29:
                        object = new Type29Response(jsonObj, context);
                        break;
                    // 30 and 68 share one parser, as do 31 and 69 below.
                    case 30:
                    case 68:
                        object = new Type30Response(jsonObj, context);
                        break;
                    case 31:
                    case 69:
                        object = new Type31Response(jsonObj, context);
                        break;
                    case 32:
                        object = new Type32Response(jsonObj, context);
                        break;
                    case 33:
                    case 81:
                        object = new Type33Response(jsonObj, context);
                        break;
                    case 34:
                        object = new Type34Response(jsonObj, context);
                        break;
                    case 35:
                        object = new Type35Response(jsonObj, context);
                        break;
                    case 36:
                        object = new Type36Response(jsonObj, context);
                        break;
                    case 37:
                        object = new Type37Response(jsonObj, context);
                        break;
                    // 38, 39 and 65 all build Type38Response; 39 and 65 have no class of their
                    // own.
                    case 38:
                    case 39:
                    case 65:
                        object = new Type38Response(jsonObj, context);
                        break;
                    case 40:
                    case 79:
                        object = new Type40Response(jsonObj, context);
                        break;
                    case 41:
                        object = new Type41Response(jsonObj, context);
                        break;
                    case 42:
                        object = new Type42Response(jsonObj, context);
                        break;
                    // 43 and 44 share Type43Response.
                    case 43:
                    case 44:
                        object = new Type43Response(jsonObj, context);
                        break;
                    // Types 45 to 47 pair with 82 to 84 in order: 45 with 82, 46 with 83 and 47
                    // with 84.
                    case 45:
                    case 82:
                        object = new Type45Response(jsonObj, context);
                        break;
                    case 46:
                    case 83:
                        object = new Type46Response(jsonObj, context);
                        break;
                    case 47:
                    case 84:
                        object = new Type47Response(jsonObj, context);
                        break;
                    case 48:
                        object = new Type48Response(jsonObj, context);
                        break;
                    case 50:
                        object = new Type50Response(jsonObj, context);
                        break;
                    case 52:
                        object = new Type52Response(jsonObj, context);
                        break;
                    case 53:
                        object = new Type53Response(jsonObj, context);
                        break;
                    case 55:
                        object = new Type55Response(jsonObj, context);
                        break;
                    case 56:
                        object = new Type56Response(jsonObj, context);
                        break;
                    case 57:
                        object = new Type57Response(jsonObj, context);
                        break;
                    case 58:
                        object = new Type58Response(jsonObj, context);
                        break;
                    case 59:
                        object = new Type59Response(jsonObj, context);
                        break;
                    case 60:
                        object = new Type60Response(jsonObj, context);
                        break;
                    case 61:
                        object = new Type61Response(jsonObj, context);
                        break;
                    case 62:
                        object = new Type62Response(jsonObj, context);
                        break;
                    case 63:
                        object = new Type63Response(jsonObj, context);
                        break;
                    case 64:
                        object = new Type64Response(jsonObj, context);
                        break;
                    case 66:
                        object = new Type66Response(jsonObj, context);
                        break;
                    case 67:
                        object = new Type67Response(jsonObj, context);
                        break;
                    case 70:
                        object = new Type70Response(jsonObj, context);
                        break;
                    case 77:
                        object = new Type77Response(jsonObj, context);
                        break;
                    case 78:
                        object = new Type78Response(jsonObj, context);
                        break;
                    case 80:
                        object = new Type80Response(jsonObj, context);
                        break;
                    case 85:
                        object = new Type85Response(jsonObj, context);
                        break;
                    case 86:
                        object = new Type86Response(jsonObj, context);
                        break;
                    // An unknown type is not treated as an error. It returns null and logs
                    // nothing.
                    default:
                        break;
                }
            } catch (Exception e) {
                // Any Exception from a constructor, such as a JSONException for a missing field,
                // becomes a null result. Errors such as OutOfMemoryError are not Exceptions and
                // still propagate.
                object = null;
            }
        }

        return object;
    }
}
