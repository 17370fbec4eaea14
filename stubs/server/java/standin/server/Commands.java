// Stand-in for the app's backend (test side): the commands the app sends, answered from the Store.
// Most commands are one line of the SPECS table, served by one generic list/one/insert/update/delete
// handler; the few with rules of their own (login, register, binding, paying, likes...) are code below.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.server.Store.num;
import static standin.server.Store.pub;
import static standin.server.Store.same;
import static standin.server.Store.str;

final class Commands {

    /*
     * One line a command: "Class/Command kind table tokens...". Kinds: list (array, paged when the
     * request has PageIndex/CurrPage/Page and PageSize; PageCount = number of pages), one (object),
     * insert, insertrow (answers the new row), update, delete.
     * Filter tokens: Tag (request Tag equals field Tag), Tag>Field, *Tag / *Tag>Field (skipped when the
     * request leaves it empty), Field=const, Tag~Field (contains), Tag>=Field / Tag<=Field (range),
     * Tag^Field (sort: "0" ascending, "1" descending), +table:Key (join that table's fields by Key),
     * ?Field=value:message (update refused unless the row has it), !message (answer), #Field (new id).
     * Update: filters | sets; a set token is Tag, Tag>Field or Field=const ("now" = the time, "$id" = new id).
     * Insert copies every request tag into the row, then applies its set tokens.
     */
    static final String[] SPECS = {
        // account (backend.md section 3)
        "BindUserInfo/GetUserInfo list users Mobile",
        "BindUserInfo/Save update users Mobile | NickName Sex Email !保存成功",
        "VersionManage/GetCustUpdateInfo one versions VersionType",
        // community and home content (section 4)
        "Location/GetCommList_new list communities City",
        "CommunityManager_th/GetCommunityInfo one communities CommunityId>Id",
        "CommunityManager_th/GetCommunityServices list services CommunityId",
        "CommunityManager_th/GetCommunityQQTSList list notices CommunityId NoticeType=5",
        "CommunityManager_th/GetCommunitySQZXList list notices CommunityId NoticeType=6",
        "NoticeInfo/NoticeDeskTopInfo list notices CommunityId NoticeType=1",
        "CommunityNotificationTW/CommunityNotificationTWList list notices CommunityId NoticeType=1",
        "CommunityNotificationTW/CommunityCultureList list notices CommunityId NoticeType=2",
        "CommunityNotificationTW/CommunityActivitiesList list notices CommunityId NoticeType=3",
        "CommunityNotificationTW/ServiceInformationList list notices CommunityId NoticeType=4",
        // houses and members (section 5)
        "RoomManager_th/GetFloorRoomList list rooms CommunityId BuildSNum UnitSNum FloorNum",
        "RoomManager_th/Unbinding update bindings RelationID | Locked=1 !解绑成功",
        "InviteUser/Invite insert invites #Id CreateDate=now !邀请已发送",
        "Audit_InviteUser/Add insert audits #IID CreateDate=now !已提交，请等待审核",
        "Audit_InviteUser/WaitingAuditList list audits CommunityId RoomID",
        "Audit_InviteUser/Delete delete audits IID !删除成功",
        // fees (section 6)
        "FeesManager_th/GetDebtsFeesList list fees RoomID IsCharge=0",
        "FeesManager_th/GetFeesHistoryList list fees RoomID",
        // repairs and suggestions (section 7)
        "IncidentAcceptManager_th/GetIncidentHistoryList_jf list incidents CommunityId UserID>CustID",
        "IncidentAcceptManager_th/GetIncidentDetail_jf list incidents CommunityId IncidentID CustID +rooms:RoomID",
        "IncidentAcceptManager_th/IncidentAccept_jf insert incidents #IncidentID IncidentNum=$id State=已受理 IncidentDate=now HasEvaluate=0 IncidentMode=业主APP IncidentMan>CustName ServiceQuality= ReplyContent= !提交成功",
        "IncidentAcceptManager_th/IncidentCancel update incidents CommunityId IncidentId>IncidentID ?State=已受理:当前状态不能取消 | State=取消 !取消成功",
        "IncidentAcceptManager_th/GetIncidentType list repairtypes CommunityId *Duty",
        "IncidentAcceptManager_th/GetIncidentRegional list regionals CommunityId",
        "IncidentAccept/SubmitProposal update incidents CommID>CommunityId IncidentID ?HasEvaluate=0:已评价过了 | ServiceQuality CustComments>ReplyContent HasEvaluate=1 State=完成 !评价成功",
        "UserProposal/SubmitProposal insert suggestions #SuggestionsID RecommendedContent>SuggestionsContent ReplyStats=未回复 ReplyContent= EvaluationLevel= IssueDate=now !提交成功",
        "UserProposal/GetProposalInfoList list suggestions UserId CommunityId",
        "UserProposal/GetProposalInfo list suggestions CommunityId Id>SuggestionsID",
        "UserProposal/SetEvaluation update suggestions Id>SuggestionsID CommunityId ?ReplyStats=已回复:尚未回复，不能评价 | EvaluationLevel EvaluationDate=now !评价成功",
        // doors, visitors, parcels (section 8)
        "Entrance_JunFa/GetDoorCardList list doorcards CommID Mobile",
        "Visitor_th/GetVisitorRecord list visitors CommunityId UserID *RoomID",
        "Visitor_th/DeleteVisitor update visitors VisitorId>Id CommunityId | IsDelete=1 !作废成功",
        "ExpressManager/GetExpressList list parcels CommunityID UserID",
        "ExpressManager/ReceiveExpress update parcels EMSID CommunityID | CustIsGet=1 !领取成功",
        // neighbourhood posts (section 9)
        "TWBBSManager/DeleteChatBarInfo delete posts ID UserID !删除成功",
        "TWBBSManager/GetReportType list reporttypes",
        "TWBBSManager/SaveReport insert reports #ID ReportDate=now !提交成功!",
        // leasing (section 10)
        "Rental/RentalList list rentals ProcessState *BussType *CommunityId *City *HouseType StartAmount>=Price EndAmount<=Price",
        "Rental/RentalHistoryList list rentals UserId",
        "Rental/RentalNew insert rentals #Id ProcessState=委托 State=待处理 RegisterDate=now Price>Rent !提交成功，我们会尽快与您联系",
        // shop (section 11)
        "ResourcesDetails/GetHomeAdvertisingPicture list banners *CorpID CommID",
        "ResourcesDetails/GetResourcesType_New list goodstypes CommunityId ParentID=",
        "ResourcesDetails/GetResourcesSecondType list goodstypes CommunityId ResourcesTypeID>ParentID",
        "ResourcesDetails/GetGoodsWithResourcesType list goods CommunityId *ResourcesTypeID *SecondType +merchants:BussId",
        "ResourcesDetails/GetCommodity list goods *CorpID>CorpId CommunityId *CommodityType StrCondition~ResourcesName +merchants:BussId",
        "ResourcesDetails/GetCategoryCommodity list goods *CorpID>CorpId CommunityId *CommodityType DataSort^ReleaseDate EvaluateSort^EvalCount SaleSort^Sales PriceSort^ResourcesSalePrice +merchants:BussId",
        "ResourcesDetails/GetResourcesList list goods BussId +merchants:BussId",
        "ResourcesDetails/GetInformationContactUs list merchants BussId",
        "ResourcesDetails/GetResourcesCollection list collections UserId +goods:ResourcesID +merchants:BussId",
        "ResourcesDetails/DelResourcesCollection delete collections Id !删除成功",
        "ShoppingCar/GetShoppingCar list cart UserId +goods:ResourcesID +merchants:BussId",
        "ShoppingCar/UpdateShoppingCarDetailedNum update cart Id UserId | Number !修改成功",
        "ShoppingCar/DelShoppingCarAll delete cart UserId !清空成功",
        "ShoppingCar/DelShoppingCarDetailed delete cart Id UserId !删除成功",
        "UserAddress/GetUserAddress list addresses UserId",
        "UserAddress/GetUserAddressIsDefault list addresses UserId IsDefault=1",
        "UserAddress/DelUserAddress delete addresses Id !删除成功",
        "Orders/GetORdersAll_New list shoporders UserId *IsDeliver *IsPay *HandleState *IsReceive *IsEvaluated>IsEevaluate",
        "Orders/UpdateChargeHandleState update shoporders ReceiptCode>Id | IsReceive=已收货 HandleState=已完成 !确认收货成功",
        "Orders/DelChargeReceipt_New delete shoporders ReceiptCode>Id !删除成功",
        "Orders/CheckPayInfo list merchants BussId",
        "CouponManage/GetCanUseCouponBalanceInBuss list coupons UserId BussId *CorpID>CorpId",
        "CouponManage/GetCouponBalanceList list coupons UserId *CorpID>CorpId",
        "CouponManage/GetCouponUsedHistoryList list couponhistory UserId",
    };

    /** One request: its params (Class, Command, Attribute, Mac), the parsed attributes, the uploads. */
    static final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> a = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        String cls, cmd;

        /** An attribute's text; absent, empty and "null" all read as "". */
        String get(String tag) {
            String v = a.get(tag);
            return v == null || "null".equals(v) ? "" : v.trim();
        }
    }

    static final class Upload {
        final String field, name;
        final byte[] bytes;
        Upload(String field, String name, byte[] bytes) { this.field = field; this.name = name; this.bytes = bytes; }
    }

    /** The envelope BaseObserver and RequestCallback read: Result, data, and PageCount/MaxInvite where due. */
    static final class Reply {
        final JsonObject o = new JsonObject();

        static Reply ok(Object data) { return make("true", data); }
        static Reply fail(String msg) { return make("false", msg); }

        private static Reply make(String result, Object data) {
            Reply r = new Reply();
            r.o.addProperty("Result", result);
            r.o.add("data", json(data));
            return r;
        }

        Reply extra(String key, Object value) { o.add(key, json(value)); return this; }
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    interface Handler { Reply run(Req r) throws Exception; }

    private final StandInServer srv;
    private final Store db;
    private final Map<String, Handler> table = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>(); // mobile -> {code, IsForget}
    private final Random random = new Random();

    Commands(StandInServer srv) {
        this.srv = srv;
        this.db = srv.store();
        for (String line : SPECS) {
            Spec s = new Spec(line);
            table.put(s.key, r -> generic(s, r));
        }
        specials();
    }

    String dispatch(Req r) {
        r.cls = r.params.getOrDefault("Class", "");
        r.cmd = r.params.getOrDefault("Command", "");
        r.a.putAll(parseXml(r.params.getOrDefault("Attribute", "")));
        Handler h = table.get(r.cls + "/" + r.cmd);
        Reply reply;
        synchronized (db) {
            try {
                reply = h == null ? Reply.fail("未知的请求: " + r.cls + "/" + r.cmd) : h.run(r);
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.fail("服务器错误: " + e);
            }
        }
        return reply.o.toString();
    }

    // ---- the Attribute XML: <root><Tag>value</Tag>...</root>, values not escaped, nested XML kept raw

    private static final Pattern TAG = Pattern.compile("<(\\w+)>(.*?)</\\1>", Pattern.DOTALL);

    static Map<String, String> parseXml(String xml) {
        Map<String, String> m = new LinkedHashMap<>();
        String s = xml == null ? "" : xml.trim();
        Matcher root = Pattern.compile("^<(\\w+)>(.*)</\\1>$", Pattern.DOTALL).matcher(s);
        if (root.matches()) s = root.group(2);
        Matcher t = TAG.matcher(s);
        while (t.find()) m.put(t.group(1), t.group(2).contains("<") ? t.group(2) : unescape(t.group(2)));
        return m;
    }

    static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    // ---- the generic handler

    static final class Spec {
        final String key, kind, table;
        String id, msg;
        final List<String[]> filters = new ArrayList<>(), sets = new ArrayList<>(), joins = new ArrayList<>(), guards = new ArrayList<>();

        Spec(String line) {
            String[] t = line.split(" ");
            key = t[0];
            kind = t[1];
            table = t[2];
            boolean setting = kind.startsWith("insert");
            for (int i = 3; i < t.length; i++) {
                String s = t[i];
                if (s.equals("|")) setting = true;
                else if (s.startsWith("#")) id = s.substring(1);
                else if (s.startsWith("!")) msg = s.substring(1);
                else if (s.startsWith("+")) joins.add(s.substring(1).split(":"));
                else if (s.startsWith("?")) guards.add(s.substring(1).split("[=:]", 3));
                else (setting ? sets : filters).add(token(s));
            }
        }

        /** {op, tag, field}; op is one of = * c ~ >= <= ^ ; for constants tag holds the value. */
        private static String[] token(String s) {
            boolean optional = s.startsWith("*");
            if (optional) s = s.substring(1);
            for (String op : new String[]{">=", "<=", "^", "~"}) {
                int i = s.indexOf(op);
                if (i > 0) return new String[]{op, s.substring(0, i), s.substring(i + op.length())};
            }
            int eq = s.indexOf('=');
            if (eq > 0) return new String[]{"c", s.substring(eq + 1), s.substring(0, eq)};
            int gt = s.indexOf('>');
            String tag = gt > 0 ? s.substring(0, gt) : s, field = gt > 0 ? s.substring(gt + 1) : s;
            return new String[]{optional ? "*" : "=", tag, field};
        }
    }

    /** A field's value; rentals' "Price" is the rent for 租售 and the amount for 转让. */
    static String val(JsonObject row, String field) {
        if (field.equals("Price") && row.has("BussType"))
            return str(row, "租售".equals(str(row, "BussType")) ? "Rent" : "Amount");
        return str(row, field);
    }

    private List<JsonObject> select(Spec s, Req r, boolean writing) {
        List<JsonObject> out = new ArrayList<>();
        rows:
        for (JsonObject row : db.table(s.table)) {
            for (String[] f : s.filters) {
                String v = f[0].equals("c") ? f[1] : r.get(f[1]), have = val(row, f[2]);
                switch (f[0]) {
                    case "c": if (!same(have, v)) continue rows; break;
                    case "=": if (writing && v.isEmpty() || !same(have, v)) continue rows; break;
                    case "*": if (!v.isEmpty() && !same(have, v)) continue rows; break;
                    case "~": if (!have.contains(v)) continue rows; break;
                    case ">=": if (!v.isEmpty() && toNum(have) < toNum(v)) continue rows; break;
                    case "<=": if (!v.isEmpty() && toNum(have) > toNum(v)) continue rows; break;
                    default: break;
                }
            }
            out.add(row);
        }
        for (String[] f : s.filters) {
            if (!f[0].equals("^")) continue;
            String dir = r.get(f[1]);
            if (!dir.equals("0") && !dir.equals("1")) continue;
            Comparator<JsonObject> c = Comparator.comparing((JsonObject o) -> toNum(val(o, f[2])))
                    .thenComparing(o -> val(o, f[2]));
            out.sort(dir.equals("1") ? c.reversed() : c);
        }
        return out;
    }

    static double toNum(String s) {
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    private JsonObject joined(Spec s, JsonObject row) {
        JsonObject o = pub(row);
        for (String[] j : s.joins) {
            JsonObject other = db.find(j[0], j[1], str(o, j[1]));
            if (other == null) continue;
            for (Map.Entry<String, JsonElement> e : pub(other).entrySet())
                if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /** Pages a list by PageIndex/CurrPage/Page and PageSize (1-based); PageCount is the number of pages. */
    private static Reply paged(List<JsonObject> rows, Req r) {
        JsonArray a = new JsonArray();
        String pageText = !r.get("PageIndex").isEmpty() ? r.get("PageIndex") : !r.get("CurrPage").isEmpty() ? r.get("CurrPage") : r.get("Page");
        int page = (int) toNum(pageText), size = (int) toNum(r.get("PageSize"));
        if (page < 1 || size < 1) {
            rows.forEach(a::add);
            return Reply.ok(a);
        }
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) a.add(rows.get(i));
        return Reply.ok(a).extra("PageCount", (rows.size() + size - 1) / size);
    }

    private Reply generic(Spec s, Req r) {
        switch (s.kind) {
            case "list": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject row : select(s, r, false)) out.add(joined(s, row));
                return paged(out, r);
            }
            case "one": {
                List<JsonObject> rows = select(s, r, false);
                return rows.isEmpty() ? Reply.fail("没有找到数据") : Reply.ok(joined(s, rows.get(0)));
            }
            case "insert":
            case "insertrow": {
                JsonObject row = new JsonObject();
                r.a.forEach((k, v) -> { if (!k.equals("Empty")) row.addProperty(k, r.get(k)); });
                String id = s.id == null ? null : db.nextId(s.table, s.id);
                if (id != null) row.addProperty(s.id, id);
                apply(s, r, row, id);
                db.table(s.table).add(0, row);
                return s.kind.equals("insertrow") ? Reply.ok(pub(row)) : Reply.ok(s.msg == null ? "提交成功" : s.msg);
            }
            case "update": {
                List<JsonObject> rows = select(s, r, true);
                if (rows.isEmpty()) return Reply.fail("记录不存在");
                for (String[] g : s.guards)
                    for (JsonObject row : rows) if (!same(str(row, g[0]), g[1])) return Reply.fail(g.length > 2 ? g[2] : "当前状态不允许此操作");
                for (JsonObject row : rows) apply(s, r, row, null);
                return Reply.ok(s.msg == null ? "操作成功" : s.msg);
            }
            case "delete": {
                List<JsonObject> rows = select(s, r, true);
                if (rows.isEmpty()) return Reply.fail("记录不存在");
                db.table(s.table).removeAll(rows);
                return Reply.ok(s.msg == null ? "删除成功" : s.msg);
            }
            default:
                return Reply.fail("未知的命令类型 " + s.kind);
        }
    }

    private static void apply(Spec s, Req r, JsonObject row, String id) {
        for (String[] t : s.sets) {
            if (t[0].equals("c")) {
                String v = t[1].equals("now") ? Store.now() : t[1].equals("$id") ? id : t[1];
                if (v.matches("-?\\d{1,9}")) row.addProperty(t[2], Integer.parseInt(v));
                else row.addProperty(t[2], v);
            } else {
                row.addProperty(t[2], r.get(t[1]));
            }
        }
    }

    // ---- commands with rules of their own

    private void on(String key, Handler h) { table.put(key, h); }

    private static Reply ok(Object data) { return Reply.ok(data); }
    private static Reply fail(String msg) { return Reply.fail(msg); }

    private void specials() {
        // account
        on("Register/UserLoginLocationCommunity", r -> {
            JsonObject u = db.find("users", "Mobile", r.get("Mobile"));
            if (u == null) return fail("该手机号尚未注册");
            if (!str(u, "_Password").equals(r.get("Pwd"))) return fail("用户名或密码错误");
            JsonObject o = pub(u);
            JsonObject c = db.find("communities", "Id", str(u, "_CommunityId"));
            o.add("Community", c == null ? JsonNull.INSTANCE : pub(c));
            return ok(o);
        });
        on("Register_th/GetVerifyCode", r -> {
            String mobile = r.get("Mobile");
            boolean forget = "1".equals(r.get("IsForget"));
            if (!mobile.matches("1\\d{10}")) return fail("手机号码格式不正确");
            boolean known = db.find("users", "Mobile", mobile) != null;
            if (!forget && known) return fail("该手机号已注册");
            if (forget && !known) return fail("该手机号尚未注册");
            // No message goes to the phone. The code only waits in sms, from where smsCode hands
            // it to a test.
            String code = String.valueOf(1000 + random.nextInt(9000));
            sms.put(mobile, new String[]{code, forget ? "1" : "0"});
            return ok(String.valueOf(Integer.parseInt(code) * 369));
        });
        on("Register_th/RegisterUser", r -> {
            String mobile = r.get("Mobile");
            String[] sent = sms.get(mobile);
            if (sent == null || !sent[1].equals("0")) return fail("请先获取验证码");
            if (db.find("users", "Mobile", mobile) != null) return fail("该手机号已注册");
            if (r.get("Password").isEmpty()) return fail("密码不能为空");
            JsonObject u = new JsonObject();
            u.addProperty("Id", db.nextId("users", "Id"));
            u.addProperty("Mobile", mobile);
            u.addProperty("_Password", r.get("Password"));
            for (String f : new String[]{"Name", "NickName", "Email", "QQ", "UserPic", "_CommunityId"}) u.addProperty(f, "");
            u.addProperty("Sex", 1);
            db.table("users").add(u);
            sms.remove(mobile);
            return ok("注册成功");
        });
        on("Register_th/UpdateUserPwd", r -> {
            String mobile = r.get("Mobile");
            String[] sent = sms.get(mobile);
            if (sent == null || !sent[1].equals("1")) return fail("请先获取验证码");
            JsonObject u = db.find("users", "Mobile", mobile);
            if (u == null) return fail("该手机号尚未注册");
            if (r.get("Password").isEmpty()) return fail("密码不能为空");
            u.addProperty("_Password", r.get("Password"));
            sms.remove(mobile);
            return ok("密码修改成功");
        });
        Handler upload = r -> {
            List<String> urls = new ArrayList<>();
            for (Upload f : r.files) urls.add(srv.storeFile(f.name, f.bytes));
            if (r.cmd.equals("SaveOwnerFiles")) {
                JsonObject u = db.find("users", "Mobile", r.get("Mobile"));
                if (u == null) return fail("用户不存在");
                if (urls.isEmpty()) return fail("没有收到文件");
                u.addProperty("UserPic", urls.get(0));
            }
            return ok(String.join(",", urls));
        };
        for (String c : new String[]{"SaveOwnerFiles", "SaveIncidentAcceptFiles", "SaveIDCardFiles", "SaveBBSFiles"}) on("Files/" + c, upload);
        on("VersionManage/GetCustUpdateInfo", r -> {
            JsonObject v = db.find("versions", "VersionType", r.get("VersionType"));
            if (v == null) return fail("没有版本信息");
            JsonObject o = pub(v);
            if (!str(v, "DownloadUrl").startsWith("http")) o.addProperty("DownloadUrl", srv.baseUrl() + str(v, "DownloadUrl"));
            return ok(o);
        });

        // leasing: an EndAmount of 999999 or more means no upper price bound
        Handler rentals = table.get("Rental/RentalList");
        on("Rental/RentalList", r -> {
            if (toNum(r.get("EndAmount")) >= 999999) r.a.put("EndAmount", "");
            return rentals.run(r);
        });

        // community and home
        on("Location/GetCityList_new", r -> {
            JsonArray a = new JsonArray();
            for (String city : new TreeSet<>(column("communities", "City"))) {
                JsonObject o = new JsonObject();
                o.addProperty("City", city);
                a.add(o);
            }
            return ok(a);
        });
        on("CommunityManager_th/GetCommunityServiceTel", r -> {
            JsonObject c = db.find("communities", "Id", r.get("CommunityId"));
            if (c == null) return fail("小区不存在");
            if (!r.get("RoomID").isEmpty() && !str(c, "StewardTel").isEmpty()) return ok(str(c, "StewardTel"));
            List<JsonObject> tels = db.where("servicetels", "CommunityId", r.get("CommunityId"));
            return tels.isEmpty() ? ok(str(c, "Tel")) : ok(Store.pubAll(tels));
        });
        on("CommunityInfo_JunFa/GetMainPageInfos", r -> {
            JsonArray infos = new JsonArray(), remind = new JsonArray();
            for (JsonObject n : db.where("notices", "CommunityId", r.get("CommunityID"))) {
                int type = (int) num(n, "NoticeType");
                if (type >= 1 && type <= 4 && infos.size() < 5) infos.add(pub(n));
                if (type == 5) {
                    JsonObject o = new JsonObject();
                    o.addProperty("InfoID", str(n, "InfoID"));
                    o.addProperty("Heading", str(n, "Heading"));
                    remind.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("Infos", infos);
            o.add("Remind", remind);
            return ok(o);
        });

        // houses and members
        on("RoomManager_th/GetBindingRoomList", r -> {
            JsonObject u = db.find("users", "Id", r.get("UserID"));
            if (u == null) u = db.find("users", "Mobile", r.get("Mobile"));
            if (u == null) return fail("用户不存在");
            JsonArray first = new JsonArray(), rest = new JsonArray();
            for (JsonObject b : db.where("bindings", "UserID", str(u, "Id"))) {
                if (num(b, "Locked") != 0) continue;
                JsonObject h = house(b);
                (same(str(h, "CommunityID"), r.get("CommunityId")) ? first : rest).add(h);
            }
            first.addAll(rest);
            return ok(first);
        });
        on("OwnerBangDing/GetBindListfroCom", r -> {
            JsonObject u = db.find("users", "Mobile", r.get("Mobile"));
            if (u == null) return fail("用户不存在");
            JsonArray a = new JsonArray();
            for (JsonObject b : db.where("bindings", "UserID", str(u, "Id"))) {
                JsonObject h = house(b);
                if (num(b, "Locked") == 0 && same(str(h, "CommunityID"), r.get("CommunityId"))) a.add(h);
            }
            return ok(a);
        });
        on("RoomManager_th/GetBuildingList", r -> {
            Map<Integer, JsonObject> builds = new TreeMap<>();
            Map<String, TreeSet<String>> floors = new TreeMap<>();
            for (JsonObject room : db.where("rooms", "CommunityId", r.get("CommunityId"))) {
                int b = (int) num(room, "BuildSNum"), u = (int) num(room, "UnitSNum");
                builds.computeIfAbsent(b, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("BuildSNum", b);
                    o.addProperty("BuildName", str(room, "BuildName"));
                    return o;
                });
                floors.computeIfAbsent(b + "/" + u, k -> new TreeSet<>(Comparator.comparingDouble(Commands::toNum).thenComparing(s -> s)))
                        .add(str(room, "FloorNum"));
            }
            JsonArray a = new JsonArray();
            for (JsonObject b : builds.values()) {
                JsonArray units = new JsonArray();
                floors.forEach((k, fl) -> {
                    if (!k.startsWith(str(b, "BuildSNum") + "/")) return;
                    JsonObject unit = new JsonObject();
                    unit.addProperty("UnitSNum", Integer.parseInt(k.substring(k.indexOf('/') + 1)));
                    JsonArray f = new JsonArray();
                    fl.forEach(f::add);
                    unit.add("Floors", f);
                    units.add(unit);
                });
                b.add("Unit", units);
                a.add(b);
            }
            return ok(a);
        });
        on("RoomManager_th/VerifyRoomInfo", r -> {
            JsonObject room = db.find("rooms", "RoomID", r.get("RoomID"));
            if (room == null || !same(str(room, "CommunityId"), r.get("CommunityId"))) return fail("房屋不存在");
            String who = r.get("MobileOrName");
            boolean owner = !who.isEmpty() && (who.equals(str(room, "CustName")) || who.equals(str(room, "_Mobile")));
            if (!owner || !r.get("IDCard").equalsIgnoreCase(str(room, "_IDCard"))) return fail("业主姓名或身份证号码与房屋登记信息不符");
            if (db.find("users", "Id", r.get("UserID")) == null) return fail("用户不存在");
            for (JsonObject b : db.where("bindings", "RoomID", r.get("RoomID")))
                if (same(str(b, "UserID"), r.get("UserID")) && num(b, "Locked") == 0) return fail("您已绑定该房屋");
            JsonObject b = new JsonObject();
            b.addProperty("RelationID", db.nextId("bindings", "RelationID"));
            b.addProperty("UserID", r.get("UserID"));
            b.addProperty("RoomID", r.get("RoomID"));
            b.addProperty("Identity", 0);
            b.addProperty("Locked", 0);
            db.table("bindings").add(b);
            return ok("绑定成功");
        });
        on("RoomManager_th/GetBindingUserList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : db.where("bindings", "RoomID", r.get("RoomID"))) {
                JsonObject u = db.find("users", "Id", str(b, "UserID")), o = new JsonObject();
                o.addProperty("Name", str(u, "Name").isEmpty() ? str(u, "NickName") : str(u, "Name"));
                o.addProperty("Mobile", str(u, "Mobile"));
                o.addProperty("Identity", (int) num(b, "Identity"));
                o.addProperty("Locked", (int) num(b, "Locked"));
                o.addProperty("ReletionId", str(b, "RelationID"));
                o.addProperty("UserPic", str(u, "UserPic"));
                a.add(o);
            }
            return ok(a);
        });
        on("RoomManager_th/GetIdentityAndBindingCount", r -> {
            JsonObject u = db.find("users", "Mobile", r.get("Mobile"));
            JsonObject b = binding(str(u, "Id"), r.get("RoomID"));
            if (u == null || b == null) return fail("未绑定该房屋");
            int id = (int) num(b, "Identity");
            JsonObject o = new JsonObject();
            o.addProperty("IsCust", id == 0 ? 1 : 0);
            o.addProperty("IsHousehold", id == 1 ? 1 : 0);
            o.addProperty("IsTenant", id == 2 ? 1 : 0);
            o.addProperty("BindingCount", String.valueOf(members(r.get("RoomID"))));
            return ok(o);
        });
        Handler waiting = table.get("Audit_InviteUser/WaitingAuditList");
        on("Audit_InviteUser/WaitingAuditList", r -> {
            JsonObject c = db.find("communities", "Id", r.get("CommunityId"));
            return waiting.run(r).extra("MaxInvite", c == null || !c.has("MaxInvite") ? 5 : (int) num(c, "MaxInvite"));
        });

        // fees and paying: an order records what it covers; only confirmPayment marks it paid
        Handler feeOrder = r -> {
            JsonObject po = newPayOrder(r.cls);
            double amount = 0;
            if (r.cls.endsWith("Prec")) {
                amount = toNum(r.get("Amount"));
                if (amount <= 0) return fail("金额不正确");
                po.addProperty("CostID", r.get("CostID"));
            } else {
                String ids = r.get("FeesIds");
                if (ids.isEmpty()) return fail("请选择费项");
                for (String id : ids.split(",")) {
                    JsonObject fee = db.find("fees", "FeesID", id.trim());
                    if (fee == null) return fail("费项不存在");
                    if (num(fee, "IsCharge") == 1) return fail("费项已缴清");
                    amount += num(fee, "DebtsAmount");
                    if (r.get("RoomID").isEmpty()) r.a.put("RoomID", str(fee, "RoomID"));
                }
                po.addProperty("FeesIds", ids);
            }
            po.addProperty("CommunityId", r.get("CommunityId"));
            po.addProperty("RoomID", r.get("RoomID"));
            po.addProperty("CustID", r.get("CustID"));
            po.addProperty("Amount", Math.round(amount * 100) / 100.0);
            db.table("payorders").add(po);
            return payInfo(po);
        };
        for (String c : new String[]{"Alipay", "WeiXinPay", "UnionPay", "AlipayPrec", "WeiXinPayPrec", "UnionPayPrec"}) on(c + "/GenerateOrder", feeOrder);
        on("TrustPay/OnPay", r -> {
            JsonObject data = new JsonParser().parse(r.get("PayData")).getAsJsonObject();
            JsonObject po = newPayOrder("TrustPay");
            double amount = 0;
            if (data.get("Data").isJsonArray()) {
                List<String> ids = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("Data")) {
                    JsonObject fee = db.find("fees", "FeesID", str(e.getAsJsonObject(), "FeesId"));
                    if (fee == null || num(fee, "IsCharge") == 1) return fail("费项不存在或已缴清");
                    ids.add(str(fee, "FeesID"));
                    amount += num(fee, "DebtsAmount");
                }
                po.addProperty("FeesIds", String.join(",", ids));
            } else {
                po.addProperty("CostID", str(data.getAsJsonObject("Data"), "CostID"));
                amount = num(data.getAsJsonObject("Data"), "Amt");
            }
            po.addProperty("RoomID", r.get("RoomID"));
            po.addProperty("CustID", r.get("CustID"));
            po.addProperty("PayData", r.get("PayData"));
            po.addProperty("Amount", Math.round(amount * 100) / 100.0);
            db.table("payorders").add(po);
            JsonObject o = new JsonObject();
            o.add("PayInfo", "1".equals(r.get("PayType")) ? new JsonPrimitive("ABC-" + str(po, "OrderId")) : wxInfo(po));
            return ok(o);
        });
        on("TrustPay/OnOrderQuery", r -> {
            for (JsonObject po : db.table("payorders"))
                if (str(po, "PayData").equals(r.get("PayData")) && same(str(po, "RoomID"), r.get("RoomID")) && num(po, "Paid") == 1) return ok("已支付");
            return fail("未支付");
        });
        on("FeesManager_th/GetFeesStatistics", r -> {
            double debts = 0;
            TreeSet<String> months = new TreeSet<>();
            for (JsonObject fee : db.where("fees", "RoomID", r.get("RoomID"))) {
                if (num(fee, "IsCharge") == 1) continue;
                debts += num(fee, "DebtsAmount");
                months.add(str(fee, "FeesDueDate").replace('/', '-').replaceAll("^(\\d+-\\d+).*", "$1"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("DebtsAmount", Math.round(debts * 100) / 100.0);
            o.addProperty("BillingCycle", months.size());
            return ok(o);
        });

        // shop orders
        on("AlipayBusinessOrder/GenerateOrder", r -> {
            JsonObject order = shopOrder(r, "未发货");
            if (order == null) return fail("未选择任何商品");
            JsonObject po = newPayOrder("AlipayBusinessOrder");
            po.addProperty("ShopOrderId", str(order, "Id"));
            po.addProperty("Amount", num(order, "Amount"));
            db.table("payorders").add(po);
            return payInfo(po);
        });
        on("AlipayBusinessOrder/GoOnGenerateOrder", r -> {
            JsonObject order = db.find("shoporders", "Id", r.get("OrderId"));
            if (order == null) return fail("订单不存在");
            if ("已付款".equals(str(order, "IsPay"))) return fail("订单已支付");
            JsonObject po = newPayOrder("AlipayBusinessOrder");
            po.addProperty("ShopOrderId", str(order, "Id"));
            po.addProperty("Amount", num(order, "Amount"));
            db.table("payorders").add(po);
            return payInfo(po);
        });
        on("AlipayBusinessOrder/GenerateOfflineOrder", r -> {
            JsonObject order = r.get("OrderId").isEmpty() ? shopOrder(r, "货到付款") : db.find("shoporders", "Id", r.get("OrderId"));
            if (order == null) return fail(r.get("OrderId").isEmpty() ? "未选择任何商品" : "订单不存在");
            order.addProperty("HandleState", "货到付款");
            return ok("下单成功，请在收货时付款");
        });
        on("Orders/InsertResourcesCommodityEvaluation_New", r -> {
            String[] groups = r.params.getOrDefault("Attribute", "").split("(?=<ReceiptCode>)");
            int n = 0;
            for (String g : groups) {
                Map<String, String> e = parseXml(g);
                if (!e.containsKey("ReceiptCode")) continue;
                JsonObject order = db.find("shoporders", "Id", e.get("ReceiptCode"));
                if (order == null) return fail("订单不存在");
                JsonObject row = new JsonObject();
                row.addProperty("Id", db.nextId("evaluations", "Id"));
                e.forEach(row::addProperty);
                row.addProperty("StarRating", (int) toNum(e.get("StarRating")));
                row.addProperty("BussId", str(order, "BussId"));
                row.addProperty("UserId", str(order, "UserId"));
                row.addProperty("EvaluateDate", Store.now());
                db.table("evaluations").add(0, row);
                order.addProperty("IsEevaluate", 1);
                JsonObject goods = db.find("goods", "ResourcesID", e.get("ResourcesID"));
                if (goods != null) goods.addProperty("EvalCount", (int) num(goods, "EvalCount") + 1);
                n++;
            }
            return n == 0 ? fail("没有评价内容") : ok("评价成功");
        });
        on("ResourcesDetails/GetResourcesCommodityEvaluationList", r -> {
            List<JsonObject> list = db.where("evaluations", "BussId", r.get("BussId"));
            double sum = 0;
            for (JsonObject e : list) sum += num(e, "StarRating");
            JsonObject o = new JsonObject();
            o.addProperty("AvgStar", list.isEmpty() ? 0 : Math.round(sum / list.size() * 10) / 10.0);
            o.add("List", Store.pubAll(list));
            return ok(o);
        });
        on("ShoppingCar/GetShoppingCarCount", r -> ok(db.where("cart", "UserId", r.get("UserId")).size()));
        // the shop tab sends "0" for its "全部" type and subtype: no filter
        Handler goodsOfType = table.get("ResourcesDetails/GetGoodsWithResourcesType");
        on("ResourcesDetails/GetGoodsWithResourcesType", r -> {
            for (String tag : new String[]{"ResourcesTypeID", "SecondType"}) if (r.get(tag).equals("0")) r.a.put(tag, "");
            return goodsOfType.run(r);
        });
        Handler saveAddress = r -> {
            boolean isNew = r.cmd.equals("SetUserAddress");
            JsonObject a = isNew ? new JsonObject() : db.find("addresses", "Id", r.get("Id"));
            if (a == null) return fail("地址不存在");
            if (r.get("UserName").isEmpty() || r.get("Mobile").isEmpty() || r.get("Address").isEmpty()) return fail("请填写完整的收货信息");
            if (isNew) {
                if (r.get("UserId").isEmpty()) return fail("请先登录");
                a.addProperty("Id", db.nextId("addresses", "Id"));
                a.addProperty("UserId", r.get("UserId"));
                a.addProperty("BussId", "");
                a.addProperty("IsDefault", db.where("addresses", "UserId", r.get("UserId")).isEmpty() ? 1 : 0);
                db.table("addresses").add(a);
            }
            String address = r.get("Address");
            a.addProperty("UserName", r.get("UserName"));
            a.addProperty("Mobile", r.get("Mobile"));
            a.addProperty("Address", address.startsWith(r.get("UserName") + ",") ? address : r.get("UserName") + "," + address);
            return ok("保存成功");
        };
        on("UserAddress/SetUserAddress", saveAddress);
        on("UserAddress/UpdateUserAddressInfo", saveAddress);
        on("UserAddress/UpdateUserAddressIsDefault", r -> {
            JsonObject a = db.find("addresses", "Id", r.get("Id"));
            if (a == null) return fail("地址不存在");
            for (JsonObject other : db.where("addresses", "UserId", str(a, "UserId"))) other.addProperty("IsDefault", other == a ? 1 : 0);
            return ok("设置成功");
        });

        // doors and visitors
        on("Entrance_JunFa/CustomerQRCode", r -> {
            JsonObject card = card(r.get("CommID"), "CardId", r.get("CardID"), r.get("PersonCode"));
            if (card == null) return fail("门禁卡无效");
            return ok("JSQR|" + r.get("CommID") + "|" + r.get("CardID") + "|" + r.get("PersonCode") + "|" + r.get("RoomID") + "|" + System.currentTimeMillis() / 1000);
        });
        on("Entrance_JunFa/VisitorQRCode", r -> {
            boolean allowed = false;
            for (JsonObject c : db.where("doorcards", "Mobile", r.get("Mobile")))
                allowed |= same(str(c, "CommID"), r.get("CommID")) && (r.get("PersonCode").isEmpty() || same(str(c, "PersonCode"), r.get("PersonCode")));
            if (!allowed) return fail("您没有此小区的门禁权限");
            JsonObject p = new JsonObject();
            p.addProperty("Id", db.nextId("visitorpasses", "Id"));
            r.a.forEach((k, v) -> p.addProperty(k, r.get(k)));
            p.addProperty("Code", "JSVQR|" + r.get("CommID") + "|" + str(p, "Id") + "|" + System.currentTimeMillis() / 1000);
            p.addProperty("CreateDate", Store.now());
            db.table("visitorpasses").add(p);
            if (!r.get("VisitorName").isEmpty()) {
                // an invitation for a named visitor is also a visitor record of the inviting user, valid one day
                JsonObject v = new JsonObject();
                v.addProperty("Id", db.nextId("visitors", "Id"));
                v.addProperty("CommunityId", str(db.find("communities", "CommID", r.get("CommID")), "Id"));
                v.addProperty("UserID", str(db.find("users", "Mobile", r.get("Mobile")), "Id"));
                v.addProperty("RoomID", r.get("RoomID"));
                v.addProperty("VisitorName", r.get("VisitorName"));
                v.addProperty("VisitorMobile", r.get("VisitorMobile"));
                v.addProperty("VisitorSex", 1);
                v.addProperty("EndDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 86400000L)));
                v.addProperty("IsDelete", 0);
                db.table("visitors").add(0, v);
            }
            return ok(srv.baseUrl() + "visitor/" + str(p, "Id"));
        });
        Handler open = r -> {
            JsonObject card = r.cmd.equals("RemoteOpenDoor") ? card(r.get("CommID"), "CardId", r.get("CardId"), null)
                    : card(r.get("CommID"), "PersonCode", r.get("PersonCode"), null);
            if (card == null || db.where("doorcards", "DoorId", r.get("DoorId")).stream().noneMatch(d -> same(str(d, "CardId"), str(card, "CardId"))))
                return fail("您没有此门的开门权限");
            JsonObject log = new JsonObject();
            log.addProperty("DoorId", r.get("DoorId"));
            log.addProperty("CardId", str(card, "CardId"));
            log.addProperty("Way", r.cmd);
            log.addProperty("OpenDate", Store.now());
            db.table("openlogs").add(log);
            return ok("开门成功");
        };
        on("Entrance_JunFa/RemoteOpenDoor", open);
        on("Entrance_JunFa/BluetoothOpenDoor", open);
        on("Visitor_th/CreateVisitor", r -> {
            if (r.get("VisitorName").isEmpty()) return fail("请输入访客姓名");
            JsonObject b = db.find("bindings", "RelationID", r.get("RelationID"));
            JsonObject v = new JsonObject();
            v.addProperty("Id", db.nextId("visitors", "Id"));
            r.a.forEach((k, x) -> v.addProperty(k, r.get(k)));
            v.addProperty("VisitorSex", (int) toNum(r.get("VisitorSex")));
            v.addProperty("RoomID", str(b, "RoomID"));
            v.addProperty("IsDelete", 0);
            db.table("visitors").add(0, v);
            return ok(pub(v));
        });

        // neighbourhood posts
        for (String c : new String[]{"GetChatBarList", "GetMyPubChatBarList"}) {
            on("TWBBSManager/" + c, r -> {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : db.table("posts")) {
                    boolean mine = c.equals("GetMyPubChatBarList");
                    if (mine ? same(str(p, "UserID"), r.get("UserID")) : same(str(p, "CommunityID"), r.get("CommunityId"))) out.add(post(p, r.get("UserID")));
                }
                return paged(out, r);
            });
        }
        on("TWBBSManager/AgreeInfo", r -> like("posts", "ID", "likes", "InfoID", r.get("InfoID"), r));
        on("TWBBSManager/AgreeComment", r -> like("comments", "ID", "commentlikes", "CommentID", r.get("CommentID"), r));
        on("TWBBSManager/GetChatBarInfoContent", r -> {
            JsonObject p = db.find("posts", "ID", r.get("ID"));
            if (p == null) return fail("帖子不存在");
            p.addProperty("ReadCount", (int) num(p, "ReadCount") + 1);
            return ok(str(p, "Content"));
        });
        on("TWBBSManager/SaveChatBarInfo", r -> {
            if (r.get("Title").isEmpty() || r.get("Content").isEmpty()) return fail("请填写标题和内容");
            JsonObject p;
            if (r.get("ID").isEmpty()) {
                p = new JsonObject();
                p.addProperty("ID", db.nextId("posts", "ID"));
                p.addProperty("CommunityID", r.get("CommunityId"));
                p.addProperty("UserID", r.get("UserID"));
                for (String f : new String[]{"ReadCount", "CommentCount", "AgreeCount", "DisagreeCount"}) p.addProperty(f, 0);
                p.addProperty("PubDate", Store.now());
                p.addProperty("CircleName", "邻里");
                db.table("posts").add(0, p);
            } else {
                p = db.find("posts", "ID", r.get("ID"));
                if (p == null || !same(str(p, "UserID"), r.get("UserID"))) return fail("只能修改自己的帖子");
                p.addProperty("LastEditDate", Store.now());
            }
            for (String f : new String[]{"Title", "Content", "Images", "Tags"}) p.addProperty(f, r.get(f));
            p.addProperty("TypeID", r.get("Tags"));
            return ok("提交成功");
        });
        on("TWBBSManager/AddComment", r -> {
            if (r.get("Content").isEmpty()) return fail("请填写评论");
            JsonObject c = new JsonObject(), parent = null, post;
            if (r.get("InfoID").isEmpty()) {
                parent = db.find("comments", "ID", r.get("CommentID"));
                if (parent == null) return fail("评论不存在");
                post = db.find("posts", "ID", str(parent, "InfoID"));
            } else {
                post = db.find("posts", "ID", r.get("InfoID"));
            }
            if (post == null) return fail("帖子不存在");
            c.addProperty("ID", db.nextId("comments", "ID"));
            c.addProperty("InfoID", str(post, "ID"));
            c.addProperty("ParentID", parent == null ? "" : str(parent, "ID"));
            c.addProperty("UserID", r.get("UserID"));
            c.addProperty("Content", r.get("Content"));
            c.addProperty("Type", r.get("Type"));
            c.addProperty("PubDate", Store.now());
            c.addProperty("AgreeCount", 0);
            c.addProperty("FollowCount", 0);
            db.table("comments").add(0, c);
            if (parent != null) parent.addProperty("FollowCount", (int) num(parent, "FollowCount") + 1);
            else post.addProperty("CommentCount", (int) num(post, "CommentCount") + 1);
            return ok("评论成功");
        });
        on("TWBBSManager/GetCommentList", r -> comments(r, r.get("InfoID"), ""));
        on("TWBBSManager/GetCommentFollowList", r -> comments(r, null, r.get("CommentID")));
        on("TWBBSManager/DeleteComment", r -> {
            JsonObject c = db.find("comments", "ID", r.get("ID"));
            if (c == null) return fail("评论不存在");
            if (!same(str(c, "UserID"), r.get("UserID"))) return fail("只能删除自己的评论");
            db.table("comments").remove(c);
            if (str(c, "ParentID").isEmpty()) {
                db.table("comments").removeIf(f -> same(str(f, "ParentID"), str(c, "ID")));
                JsonObject p = db.find("posts", "ID", str(c, "InfoID"));
                if (p != null) p.addProperty("CommentCount", Math.max(0, (int) num(p, "CommentCount") - 1));
            } else {
                JsonObject parent = db.find("comments", "ID", str(c, "ParentID"));
                if (parent != null) parent.addProperty("FollowCount", Math.max(0, (int) num(parent, "FollowCount") - 1));
            }
            return ok("删除成功");
        });
    }

    // ---- helpers of the special commands

    private List<String> column(String table, String field) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : db.table(table)) out.add(str(r, field));
        return out;
    }

    private JsonObject binding(String userId, String roomId) {
        for (JsonObject b : db.where("bindings", "RoomID", roomId))
            if (same(str(b, "UserID"), userId) && num(b, "Locked") == 0) return b;
        return null;
    }

    private int members(String roomId) {
        int n = 0;
        for (JsonObject b : db.where("bindings", "RoomID", roomId)) if (num(b, "Locked") == 0) n++;
        return n;
    }

    /** A binding as the app's HousesBean; CustID is the bound user's id. */
    private JsonObject house(JsonObject b) {
        JsonObject room = db.find("rooms", "RoomID", str(b, "RoomID"));
        JsonObject comm = db.find("communities", "Id", str(room, "CommunityId"));
        JsonObject user = db.find("users", "Id", str(b, "UserID"));
        int id = (int) num(b, "Identity");
        String name = str(user, "Name").isEmpty() ? str(user, "NickName") : str(user, "Name");
        JsonObject h = new JsonObject();
        h.addProperty("CustID", str(b, "UserID"));
        h.addProperty("RoomID", str(room, "RoomID"));
        h.addProperty("CommName", str(comm, "CommName"));
        h.addProperty("CommID", str(comm, "CommID"));
        h.addProperty("CommunityID", str(comm, "Id"));
        for (String f : new String[]{"BuildSNum", "BuildName", "UnitSNum", "RoomSign", "RoomName", "CustName"}) h.addProperty(f, str(room, f));
        h.addProperty("IsCust", id == 0 ? "1" : "0");
        h.addProperty("IsHousehold", id == 1 ? "1" : "0");
        h.addProperty("IsTenant", id == 2 ? "1" : "0");
        h.addProperty("TenantName", id == 2 ? name : "");
        h.addProperty("MemberName", name);
        h.addProperty("RelationID", str(b, "RelationID"));
        h.addProperty("BindingCount", String.valueOf(members(str(room, "RoomID"))));
        return h;
    }

    private JsonObject card(String commId, String field, String value, String personCode) {
        for (JsonObject c : db.where("doorcards", field, value))
            if (same(str(c, "CommID"), commId) && (personCode == null || same(str(c, "PersonCode"), personCode))) return c;
        return null;
    }

    private JsonObject newPayOrder(String way) {
        JsonObject po = new JsonObject();
        po.addProperty("OrderId", db.nextId("payorders", "OrderId").replaceAll("^(\\d)", "PO$1"));
        po.addProperty("PayType", way);
        po.addProperty("Paid", 0);
        po.addProperty("CreateDate", Store.now());
        return po;
    }

    /** What each pay SDK's caller reads: Alipay a one-element array, WeChat likewise, UnionPay the tn string. */
    private Reply payInfo(JsonObject po) {
        String way = str(po, "PayType");
        JsonArray a = new JsonArray();
        // A real UnionPay tn is issued by UnionPay's own service. This one is only "TN" plus the
        // pay order's id, so the UnionPay SDK cannot pay with it, and only confirmPayment marks
        // the order paid.
        if (way.startsWith("UnionPay")) return ok("TN" + str(po, "OrderId"));
        if (way.startsWith("WeiXinPay")) {
            a.add(wxInfo(po));
            return ok(a);
        }
        JsonObject o = new JsonObject();
        // partner, seller_id and sign are fixed text. Real Alipay order info must carry a
        // signature made with the merchant's key, so the Alipay SDK cannot pay this order, and
        // only confirmPayment marks it paid.
        o.addProperty("partner", "standin");
        o.addProperty("seller_id", "standin");
        o.addProperty("out_trade_no", str(po, "OrderId"));
        o.addProperty("subject", "缴费");
        o.addProperty("body", str(po, "FeesIds").isEmpty() ? "订单" : "物业费");
        o.addProperty("total_fee", String.format("%.2f", num(po, "Amount")));
        o.addProperty("notify_url", srv.baseUrl() + "notify");
        o.addProperty("sign", "standin");
        a.add(o);
        return ok(a);
    }

    private JsonObject wxInfo(JsonObject po) {
        JsonObject o = new JsonObject();
        // appid, partnerid and sign are fixed text, and prepayid is only the pay order's id rather
        // than one issued by WeChat Pay. So the WeChat SDK cannot pay with these values.
        o.addProperty("appid", "wxstandin");
        o.addProperty("partnerid", "standin");
        o.addProperty("prepayid", str(po, "OrderId"));
        o.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("sign", "standin");
        return o;
    }

    /** Only a test's own call: marks the pay order paid, and the fees or the shop order it covers. */
    boolean confirmPayment(String orderId) {
        synchronized (db) {
            JsonObject po = db.find("payorders", "OrderId", orderId);
            if (po == null) return false;
            po.addProperty("Paid", 1);
            po.addProperty("PaidDate", Store.now());
            for (String id : str(po, "FeesIds").split(",")) {
                JsonObject fee = db.find("fees", "FeesID", id.trim());
                if (fee == null) continue;
                fee.addProperty("IsCharge", 1);
                fee.addProperty("DebtsAmount", 0);
            }
            JsonObject order = db.find("shoporders", "Id", str(po, "ShopOrderId"));
            if (order != null) order.addProperty("IsPay", "已付款");
            return true;
        }
    }

    String smsCode(String mobile) {
        synchronized (db) {
            String[] s = sms.get(mobile);
            return s == null ? null : s[0];
        }
    }

    /** A shop order made from the ProductList the app sends; its cart lines are removed. */
    private JsonObject shopOrder(Req r, String handleState) {
        JsonArray details = new JsonArray();
        double amount = 0, coupon = 0;
        Matcher m = Pattern.compile("<Product>(.*?)</Product>", Pattern.DOTALL).matcher(r.a.getOrDefault("ProductList", ""));
        List<String> lines = new ArrayList<>();
        while (m.find()) {
            Map<String, String> p = parseXml(m.group(1));
            JsonObject g = db.find("goods", "ResourcesID", p.get("Id"));
            if (g == null) continue;
            int qty = Math.max(1, (int) toNum(p.get("Quantity")));
            // as the app charges: the sale price less the discount price (the amount off)
            double price = num(g, "ResourcesSalePrice") - num(g, "ResourcesDisCountPrice");
            JsonObject line = db.find("cart", "Id", p.get("ShoppingId"));
            if (line != null && line.has("Property"))
                for (JsonElement e : line.getAsJsonArray("Property")) price += num(e.getAsJsonObject(), "Price");
            JsonObject d = new JsonObject();
            d.addProperty("RpdCode", "D" + System.nanoTime() % 100000000);
            for (String f : new String[]{"ResourcesID", "ResourcesName", "Img", "ResourcesSalePrice", "ResourcesDisCountPrice", "IsSupportCoupon", "MaximumCouponMoney"}) d.add(f, g.get(f));
            d.addProperty("Quantity", qty);
            d.addProperty("DetailAmount", Math.round(price * qty * 100) / 100.0);
            d.addProperty("RpdMemo", p.getOrDefault("RpdMemo", ""));
            details.add(d);
            amount += price * qty;
            if ("是".equals(str(g, "IsSupportCoupon"))) coupon += num(g, "MaximumCouponMoney") * qty;
            lines.add(p.getOrDefault("ShoppingId", ""));
        }
        if (details.size() == 0) return null;
        if ("1".equals(r.get("UseCoupon"))) {
            double balance = 0;
            for (JsonObject c : db.where("coupons", "UserId", r.get("UserId"))) if (same(str(c, "BussId"), r.get("BussId"))) balance += num(c, "Balance");
            coupon = Math.min(coupon, balance);
        } else coupon = 0;
        JsonObject merchant = db.find("merchants", "BussId", r.get("BussId"));
        JsonObject o = new JsonObject();
        String id = db.nextId("shoporders", "Id");
        o.addProperty("Id", id);
        o.addProperty("OrderId", id);
        o.addProperty("ReceiptSign", "SO" + System.currentTimeMillis() % 100000000);
        o.addProperty("UserId", r.get("UserId"));
        o.addProperty("BussId", r.get("BussId"));
        o.addProperty("BussName", str(merchant, "BussName"));
        o.addProperty("Amount", Math.round((amount - coupon) * 100) / 100.0);
        o.addProperty("couponSum", coupon);
        o.addProperty("CouponBalance", String.valueOf(coupon));
        o.addProperty("HandleState", handleState);
        o.addProperty("IsPay", "未付款");
        o.addProperty("IsDeliver", "未发货");
        o.addProperty("IsReceive", "未收货");
        o.addProperty("IsEevaluate", 0);
        o.addProperty("OrderDetailNumber", details.size());
        o.addProperty("Express", "");
        o.addProperty("ExpressNum", "");
        o.addProperty("ReceiptDate", Store.now());
        o.addProperty("CorpId", (int) toNum(r.get("CorpID")));
        for (String f : new String[]{"Name", "Mobile", "DeliverAddress", "ReceiptMemo", "UseCoupon"}) o.addProperty(f, r.get(f));
        o.add("Details", details);
        db.table("shoporders").add(0, o);
        db.table("cart").removeIf(c -> lines.contains(str(c, "Id")) && same(str(c, "UserId"), r.get("UserId")));
        return o;
    }

    private JsonObject post(JsonObject p, String userId) {
        JsonObject o = pub(p), u = db.find("users", "Id", str(p, "UserID"));
        JsonObject c = db.find("communities", "Id", str(p, "CommunityID"));
        o.addProperty("UserName", str(u, "NickName").isEmpty() ? str(u, "Name") : str(u, "NickName"));
        o.addProperty("UserPic", str(u, "UserPic"));
        o.addProperty("CommName", str(c, "CommName"));
        o.addProperty("IsAgree", liked("likes", "InfoID", str(p, "ID"), userId) ? 1 : 0);
        return o;
    }

    private Reply comments(Req r, String infoId, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.table("comments")) {
            if (infoId != null && !same(str(c, "InfoID"), infoId) || !str(c, "ParentID").equals(parentId)) continue;
            JsonObject o = pub(c), u = db.find("users", "Id", str(c, "UserID"));
            o.addProperty("UserName", str(u, "NickName").isEmpty() ? str(u, "Name") : str(u, "NickName"));
            o.addProperty("UserPic", str(u, "UserPic"));
            o.addProperty("IsAgree", liked("commentlikes", "CommentID", str(c, "ID"), r.get("UserID")) ? 1 : 0);
            out.add(o);
        }
        return paged(out, r);
    }

    private boolean liked(String likes, String key, String id, String userId) {
        for (JsonObject l : db.where(likes, key, id)) if (same(str(l, "UserID"), userId)) return true;
        return false;
    }

    /** IsAgree 1 adds the user's like (once), 0 takes it back; the item's AgreeCount follows. */
    private Reply like(String items, String idField, String likes, String key, String id, Req r) {
        JsonObject item = db.find(items, idField, id);
        if (item == null) return fail("内容不存在");
        String user = r.get("UserID");
        if (user.isEmpty()) return fail("请先登录");
        boolean had = liked(likes, key, id, user);
        if ("1".equals(r.get("IsAgree")) && !had) {
            JsonObject l = new JsonObject();
            l.addProperty("UserID", user);
            l.addProperty(key, id);
            db.table(likes).add(l);
            item.addProperty("AgreeCount", (int) num(item, "AgreeCount") + 1);
        } else if (!"1".equals(r.get("IsAgree")) && had) {
            db.table(likes).removeIf(l -> same(str(l, key), id) && same(str(l, "UserID"), user));
            item.addProperty("AgreeCount", Math.max(0, (int) num(item, "AgreeCount") - 1));
        }
        return ok("操作成功");
    }

    // ---- pages the app opens in its web view

    String noticePage(String infoId) {
        synchronized (db) {
            JsonObject n = db.find("notices", "InfoID", infoId);
            if (n == null) return null;
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(str(n, "Heading")) + "</title></head><body><h1>"
                    + html(str(n, "Heading")) + "</h1><p>" + html(str(n, "IssueDate")) + "</p><div>" + html(str(n, "Content")) + "</div></body></html>";
        }
    }

    String visitorPage(String id) {
        synchronized (db) {
            JsonObject p = db.find("visitorpasses", "Id", id);
            if (p == null) return null;
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>访客邀请函</title></head><body><h1>访客邀请函</h1><p>访客："
                    + html(str(p, "VisitorName")) + " " + html(str(p, "VisitorMobile")) + "</p><p>有效次数：" + html(str(p, "Usable"))
                    + "</p><p>通行码：</p><pre id=\"qr\">" + html(str(p, "Code")) + "</pre></body></html>";
        }
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
