/*
 * Turns a server JSON reply into a typed response object, choosing the parser class from an
 * integer message type. Each case passes the JSON and the Android context straight to that class's
 * constructor. A null JSON object, a type with no case, and an exception from any constructor all
 * end in the same null result, so a caller cannot tell these three apart. Several numbers share
 * one class, and two simple names (StatusResponse, NoticeListResponse) exist in both packages, so
 * those cases spell out the response2 class in full.
 */
package com.calvera.yitai.api;

import android.content.Context;

import com.calvera.yitai.response2.BlockListResponse;
import com.calvera.yitai.response2.UnitListResponse;
import com.calvera.yitai.response2.LayerListResponse;
import com.calvera.yitai.response2.OwnerInfo;
import com.calvera.yitai.response2.OwnerProfile;
import com.calvera.yitai.response2.MessageList;
import com.calvera.yitai.response2.ComplaintList;
import com.calvera.yitai.response2.ComplaintDetail;
import com.calvera.yitai.response2.CountResponse;
import com.calvera.yitai.response2.NoticeList;
import com.calvera.yitai.response2.BusinessListResponse;
import com.calvera.yitai.response2.BusinessDetailResponse;
import com.calvera.yitai.response2.GoodsListResponse;
import com.calvera.yitai.response2.GoodsDetailResponse;
import com.calvera.yitai.response2.FeeList;
import com.calvera.yitai.response2.FeeDetail;
import com.calvera.yitai.response2.PayClassListResponse;
import com.calvera.yitai.response2.BusinessBriefListResponse;
import com.calvera.yitai.response2.FreeClassListResponse;
import com.calvera.yitai.response2.ReminderListResponse;
import com.calvera.yitai.response2.NoticeDetail;
import com.calvera.yitai.response2.AppVersionResponse;
import com.calvera.yitai.response.AdminListResponse;
import com.calvera.yitai.response.AdminGroupListResponse;
import com.calvera.yitai.response.StatusResponse;
import com.calvera.yitai.response.DocumentListResponse;
import com.calvera.yitai.response.PlainResponseE;
import com.calvera.yitai.response.EditDocResponse;
import com.calvera.yitai.response.EstateListResponse;
import com.calvera.yitai.response.ClassInfo;
import com.calvera.yitai.response.BareResponse;
import com.calvera.yitai.response.RepairTaskList;
import com.calvera.yitai.response.RepairOrderDetail;
import com.calvera.yitai.response.EstateStatusSummaryResponse;
import com.calvera.yitai.response.EstateStatusListResponse;
import com.calvera.yitai.response.AdminTaskStatsResponse;
import com.calvera.yitai.response.EstateRepairList;
import com.calvera.yitai.response.RepairTaskDetailResponse;
import com.calvera.yitai.response.DeleteDocResponse;
import com.calvera.yitai.response.DataStringResponse;
import com.calvera.yitai.response.MessageListResponse;
import com.calvera.yitai.response.PlainResponseB;
import com.calvera.yitai.response.NoteListResponse;
import com.calvera.yitai.response.NoticeListResponse;
import com.calvera.yitai.response.NoticeDetailResponse;
import com.calvera.yitai.response.AdminDetailResponse;
import com.calvera.yitai.response.EmptyResponse;
import com.calvera.yitai.response.VisitList;
import com.calvera.yitai.response.RepairTaskDetail;
import com.calvera.yitai.response.PlainResponse;
import com.calvera.yitai.response.BusinessTypeListResponse;
import com.calvera.yitai.response.AdminProfileResponse;
import com.calvera.yitai.response.LoginLogResponse;
import com.calvera.yitai.response.PlainResponseC;
import com.calvera.yitai.response.PlainResponseD;

import org.json.JSONObject;

/**
 * Maps a numeric message type to the class that parses its JSON payload. Response classes come
 * from two packages, response2 and response, so a new case also needs the import from the
 * matching one.
 */
public class MessageFactory {

    // Builds the parsed response for the given message type; null for unknown types or parse failures.
    public static Object create(JSONObject jsonObj, int msgType, Context context) {
        // Starts as null, so every path that does not reach a matching constructor returns null.
        Object object = null;
        // A null JSON object skips the switch, so no constructor is ever handed null.
        if (jsonObj != null) {
            // The try covers every constructor, so a JSONException or any runtime exception thrown
            // while parsing is caught below, not passed to the caller.
            try {
                // The numbers are sparse: 1, 2, 4, 7, 13, 14, 16, 21, 26, 27, 49, 51, 54, anything
                // below 1 and anything above 86 have no case and fall to default.
                switch (msgType) {

                    case 3:
                        object = new AdminDetailResponse(jsonObj, context);
                        break;
                    case 5:
                        object = new AdminProfileResponse(jsonObj, context);
                        break;
                    case 6:
                        object = new LoginLogResponse(jsonObj, context);
                        break;
                    // 8 and 9 each have a class of their own, even though the classes are named
                    // alike.
                    case 8:
                        object = new PlainResponseC(jsonObj, context);
                        break;
                    case 9:
                        object = new PlainResponseD(jsonObj, context);
                        break;
                    case 10:
                        object = new AdminListResponse(jsonObj, context);
                        break;
                    case 11:
                        object = new AdminGroupListResponse(jsonObj, context);
                        break;
                    case 12:
                        // This is the StatusResponse imported from the response package; type 53
                        // below builds the response2 class of the same simple name.
                        object = new StatusResponse(jsonObj, context);
                        break;
                    case 15:
                        object = new DocumentListResponse(jsonObj, context);
                        break;
                    case 17:
                        // 17 has its own class, separate from the other PlainResponse variants
                        // used for 8, 9, 35 and 43/44.
                        object = new PlainResponseE(jsonObj, context);
                        break;
                    case 18:
                        object = new EditDocResponse(jsonObj, context);
                        break;
                    // Both 19 and 76 are parsed by EstateListResponse, so a change to that class
                    // applies to both types.
                    case 19:
                    case 76:
                        object = new EstateListResponse(jsonObj, context);
                        break;
                    // 20 and 72 share ClassInfo; for example msgType 72 yields the same class as
                    // 20.
                    case 20:
                    case 72:
                        object = new ClassInfo(jsonObj, context);
                        break;
                    // Three numbers, 22, 71 and 75, share BareResponse. Its fields must fit all
                    // three payloads.
                    case 22:
                    case 71:
                    case 75:
                        object = new BareResponse(jsonObj, context);
                        break;
                    // 23 and 73 share RepairTaskList, so a change to its parsing affects both
                    // types.
                    case 23:
                    case 73:
                        object = new RepairTaskList(jsonObj, context);
                        break;
                    // 24 and 74 both build RepairOrderDetail.
                    case 24:
                    case 74:
                        object = new RepairOrderDetail(jsonObj, context);
                        break;
                    case 25:
                        object = new EstateStatusSummaryResponse(jsonObj, context);
                        break;
                    case 28:
                        object = new EstateStatusListResponse(jsonObj, context);
                        break;
                    case 29:
                        object = new AdminTaskStatsResponse(jsonObj, context);
                        break;
                    // 30 and 68 share EstateRepairList.
                    case 30:
                    case 68:
                        object = new EstateRepairList(jsonObj, context);
                        break;
                    // 31 and 69 share RepairTaskDetailResponse. It is a different class from
                    // RepairTaskDetail used for 42.
                    case 31:
                    case 69:
                        object = new RepairTaskDetailResponse(jsonObj, context);
                        break;
                    case 32:
                        object = new DeleteDocResponse(jsonObj, context);
                        break;
                    // 33 and 81 share DataStringResponse.
                    case 33:
                    case 81:
                        object = new DataStringResponse(jsonObj, context);
                        break;
                    // 34 builds MessageListResponse from the response package. 52 below builds a
                    // different class, MessageList from response2.
                    case 34:
                        object = new MessageListResponse(jsonObj, context);
                        break;
                    case 35:
                        object = new PlainResponseB(jsonObj, context);
                        break;
                    case 36:
                        object = new NoteListResponse(jsonObj, context);
                        break;
                    case 37:
                        // This NoticeListResponse comes from the response package; 64 builds the
                        // response2 class of the same simple name.
                        object = new NoticeListResponse(jsonObj, context);
                        break;
                    // 38, 39 and 65 all build NoticeDetailResponse; 39 and 65 have no class of their
                    // own.
                    case 38:
                    case 39:
                    case 65:
                        object = new NoticeDetailResponse(jsonObj, context);
                        break;
                    // 40 and 79 share EmptyResponse, so both types still get an object rather than
                    // null when parsing succeeds.
                    case 40:
                    case 79:
                        object = new EmptyResponse(jsonObj, context);
                        break;
                    case 41:
                        object = new VisitList(jsonObj, context);
                        break;
                    case 42:
                        object = new RepairTaskDetail(jsonObj, context);
                        break;
                    // 43 and 44 share PlainResponse.
                    case 43:
                    case 44:
                        object = new PlainResponse(jsonObj, context);
                        break;
                    // 45 and 82 share BlockListResponse. The next two cases pair 46 with 83 and 47
                    // with 84 in the same way.
                    case 45:
                    case 82:
                        object = new BlockListResponse(jsonObj, context);
                        break;
                    case 46:
                    case 83:
                        object = new UnitListResponse(jsonObj, context);
                        break;
                    case 47:
                    case 84:
                        object = new LayerListResponse(jsonObj, context);
                        break;
                    case 48:
                        object = new OwnerInfo(jsonObj, context);
                        break;
                    case 50:
                        object = new OwnerProfile(jsonObj, context);
                        break;
                    case 52:
                        object = new MessageList(jsonObj, context);
                        break;
                    // Spelled out in full because the simple name StatusResponse is already
                    // imported from the response package for type 12.
                    case 53:
                        object = new com.calvera.yitai.response2.StatusResponse(jsonObj, context);
                        break;
                    case 55:
                        object = new ComplaintList(jsonObj, context);
                        break;
                    case 56:
                        object = new ComplaintDetail(jsonObj, context);
                        break;
                    case 57:
                        object = new CountResponse(jsonObj, context);
                        break;
                    case 58:
                        object = new NoticeList(jsonObj, context);
                        break;
                    case 59:
                        object = new BusinessTypeListResponse(jsonObj, context);
                        break;
                    case 60:
                        object = new BusinessListResponse(jsonObj, context);
                        break;
                    case 61:
                        object = new BusinessDetailResponse(jsonObj, context);
                        break;
                    case 62:
                        object = new GoodsListResponse(jsonObj, context);
                        break;
                    case 63:
                        object = new GoodsDetailResponse(jsonObj, context);
                        break;
                    // Spelled out in full because NoticeListResponse is already imported from the
                    // response package for type 37.
                    case 64:
                        object = new com.calvera.yitai.response2.NoticeListResponse(jsonObj, context);
                        break;
                    case 66:
                        object = new FeeList(jsonObj, context);
                        break;
                    case 67:
                        object = new FeeDetail(jsonObj, context);
                        break;
                    case 70:
                        object = new PayClassListResponse(jsonObj, context);
                        break;
                    case 77:
                        object = new BusinessBriefListResponse(jsonObj, context);
                        break;
                    case 78:
                        object = new FreeClassListResponse(jsonObj, context);
                        break;
                    case 80:
                        object = new ReminderListResponse(jsonObj, context);
                        break;
                    // 85 builds NoticeDetail from response2, a different class from
                    // NoticeDetailResponse used for 38, 39 and 65.
                    case 85:
                        object = new NoticeDetail(jsonObj, context);
                        break;
                    case 86:
                        object = new AppVersionResponse(jsonObj, context);
                        break;
                    // Unknown types do nothing here, leaving object null.
                    default:
                        break;
                }
            } catch (Exception e) {
                // The exception is neither logged nor rethrown, so the caller sees only null.
                object = null;
            }
        }

        // Returned as Object. The caller must cast it to the class mapped to its type, and a cast
        // to any other class throws ClassCastException.
        return object;
    }
}
