// Stand-in for the platform's backend (census/API.md), run on loopback by the start command and the tests:
// every endpoint the app calls, grouped in families that store, list, page, show and change records kept in
// memory; reference data comes from backend-data.json. Nothing is fixed: answers are computed from what was
// stored and asked. Layout: /api/** = baseApi, /mall/**, /mshop/**, /h5/**, /mshoph5/**, /unionpay/**,
// /websocket (push), /files/** (uploads), /admin/** (the platform's back office: staff status changes, seeds).
package com.cylatix.wuyiti.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

public class BackendServer extends ServerCore {
    final Map<String, String[]> sms = new HashMap<>();       // codeKey -> mobile, code, sent at
    final Map<String, String> lastSms = new HashMap<>();     // mobile -> last code sent
    final Map<String, String> signOut = new HashMap<>();     // sign-out token -> account id
    /** kind -> status field, handle-record field, message scene */
    static final Map<String, String[]> FLOW = new HashMap<>();

    static {
        String[][] f = {{"loanApply", "applyStatus", "handleRecordModels", "app_loan_person_apply"},
                {"insApply", "applyStatus", "handleList", "app_insurance_apply"}, {"groupIns", "applyStatus", "handleList", "app_insurance_apply"},
                {"claim", "claimStatus", "handleRecordModelList", "app_insurance_apply"}, {"awardApply", "auditStatus", "logs", "industry_award"},
                {"inspectApply", "auditStatus", "logs", "industry_award"}, {"collect", "auditStatus", "logList", "credit_audit"},
                {"appeal", "handleStatus", "logs", "objection_appeal"}, {"evaluationApply", "handleStatus", "logs", "credit_change"},
                {"bill", "bizStatus", "logs", "sys_notice"}, {"propertyTrans", "status", "logs", "sys_notice"}, {"feedback", "status", "logs", "feedback"}};
        for (String[] x : f) FLOW.put(x[0], Arrays.copyOfRange(x, 1, 4));
    }

    public BackendServer() {
        accounts(); reference(); loans(); insurance(); awards(); courses(); subjects(); reports(); trade(); subjectV1(); admin();
    }

    /** Starts a server: java ... BackendServer [port] (0 or none = a free port, printed). */
    public static void main(String[] a) throws Exception {
        BackendServer s = new BackendServer();
        s.start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { try { s.stop(); } catch (Exception ignored) { } }));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- public API for the start runner and tests

    /** The SMS code last "sent" to the mobile (also printed to the log), or null. */
    public synchronized String lastSmsCode(String mobile) { return lastSms.get(mobile); }

    /** The environment JSON (EnvConfig) pointing every base URL of the app at this server. */
    public String envConfigJson() {
        String ws = base.replaceFirst("^http", "ws");
        return obj("envName", "local", "envType", "local", "miniProgramType", 1, "baseApi", base + "/api", "baseH5", base + "/h5",
                "mallApi", base + "/mall", "mshopApi", base + "/mshop", "mshopH5", base + "/mshoph5", "webSocket", ws + "/websocket",
                "mqttUrl", "tcp://127.0.0.1:1883", "unionPayH5", base + "/unionpay").toString();
    }

    /** Stores a record of a kind (as the platform's back office does), owned by the account with that mobile. */
    public synchronized JsonObject add(String kind, JsonObject rec, String mobile) {
        JsonObject a = mobile == null ? null : find("account", "mobile", mobile);
        return insert(kind, rec, a == null ? null : str(a, "id"));
    }

    /** A staff decision on a record: new status, a note for the handle record, merged extra fields; notifies the owner. */
    public synchronized JsonObject setStatus(String kind, String id, String status, String note, JsonObject extra) {
        JsonObject rec = byId(kind, id);
        String[] f = FLOW.getOrDefault(kind, new String[]{"status", "logs", "sys_notice"});
        if (extra != null) for (Map.Entry<String, JsonElement> e : extra.entrySet()) rec.add(e.getKey(), e.getValue().deepCopy());
        if ("collect".equals(kind)) { audit(rec, status, note, "平台审核员"); return rec; }
        rec.addProperty(f[0], status);
        if (note != null) rec.addProperty("handleDesc", note);
        handle(rec, f[1], "平台工作人员", status, note);
        java.time.LocalDate lendEnd = java.time.LocalDate.now().plusMonths((long) num(rec, "loanTerm"));   // the term is in months
        if ("loanApply".equals(kind) && ("loan".equals(status) || "completed".equals(status)) && !rec.has("lendRecordModels"))
            append(rec, "lendRecordModels", obj("id", nextId(), "applyId", id, "loanContractNo", seqNo("HT", id), "lendContractNo", seqNo("JJ", id),
                    "loanAmount", str(rec, "loanAmount"), "paymentTerm", str(rec, "loanTerm"), "lendEndDate", lendEnd.toString(),
                    "paymentTermDay", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), lendEnd)),
                    "lendStartDate", today(), "yearInterestRate", str(rec, "expectRateMin"), "repaymentMethod", str(rec, "repaymentMethod"), "createdTime", now()));
        if ("bill".equals(kind)) {
            put(put(rec, "txnStatus", Integer.parseInt(status)), "txnPayTime", "1".equals(status) ? now() : null);
            push(str(rec, "accountId"), obj("bizType", "busPay", "bizStep", "payResult", "bizData", pick(rec, "bizTradeNo,outTradeNo,payableAmt,amount")).toString());
        }
        if ((kind.endsWith("Ins") || "insApply".equals(kind)) && "pass".equals(status) && str(rec, "policyNo") == null) {   // issued: its number and a year's cover from today
            put(put(rec, "policyNo", "BD" + today().replace("-", "") + id), "issueTime", now());
            if (str(rec, "insuranceStartTime") == null) put(put(rec, "insuranceStartTime", today()), "insuranceEndTime", java.time.LocalDate.now().plusYears(1).toString());
        }
        if ("appeal".equals(kind)) { rec.addProperty("handleResultDesc", note); rec.addProperty("handleTime", now()); rec.addProperty("handleUserName", "平台工作人员"); }
        if ("evaluationApply".equals(kind) && "true".equals(status)) evaluate(rec);
        notify(str(rec, "accountId"), f[2], id, "您的" + str(rec, "title") + "状态更新为：" + dictName(f[0].replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT), status)
                + (note == null ? "" : "，" + note));
        return rec;
    }

    /** The name a user reads for a code in a dictionary (a status in the one named after its field: claimStatus in claim_status), else the code. */
    String dictName(String type, String code) {
        for (JsonObject d : dict(type)) if (str(d, "code").equals(code)) return str(d, "value");
        return code;
    }

    /** A bus (or merchant) order for the owner of a one-code QR content or mobile, pushed to the app's socket. */
    public synchronized JsonObject busPay(String qrContentOrMobile, double amount, String goodsDesc) {
        JsonObject code = find("qrCode", "content", qrContentOrMobile);
        JsonObject a = code != null ? byId("account", str(code, "accountId")) : find("account", "mobile", qrContentOrMobile);
        if (a == null) throw fail("付款码无效或已过期");
        String level = levelOf(str(a, "id"));
        double rate = discount(level), pay = Math.round(amount * rate * 100) / 100.0;
        JsonObject bill = insert("bill", obj("title", "乘车订单", "bizScene", "bus", "bizStatus", "0", "bizTradeNo", "T" + System.currentTimeMillis() + randomDigits(4),
                "outTradeNo", "O" + nextId(), "goodsDesc", goodsDesc, "goodsName", goodsDesc, "amount", amt(amount), "payableAmt", amt(pay), "actualAmt", amt(pay),
                "discountAmt", amt(amount - pay), "discountTotal", amt(amount - pay), "discountRate", rate, "creditLevel", level, "userName", str(a, "name"),
                "txnReqTime", now(), "txnStatus", 0, "currency", "CNY"), str(a, "id"));
        JsonObject biz = pick(bill, "outTradeNo,bizTradeNo,goodsDesc,userName,creditLevel,payableAmt,amount,actualAmt,discountAmt,discountRate,discountTotal");
        biz.addProperty("payChannel", str(a, "defaultPayMode"));
        biz.addProperty("forceSelectPayChannel", str(a, "defaultPayMode") == null);
        push(str(a, "id"), obj("bizType", "busPay", "bizStep", "submitPay", "bizData", biz).toString());
        return bill;
    }

    // ---------------------------------------------------------------- table helpers

    void on(String path, Handler h) { routes.put(path, h); }

    void pub(String path, Handler h) { routes.put(path, h); open.add(path); }

    void handle(JsonObject rec, String field, String who, String result, String des) {
        append(rec, field, obj("id", nextId(), "handleTime", now(), "createdTime", now(), "handler", who, "createdUserName", who, "orgName", str(rec, "orgName"),
                "handleResult", result, "operationAction", result, "handleDes", des, "description", des, "showDate", now()));
    }

    void notify(String accountId, String scene, String linkId, String content) {
        if (accountId != null) insert("message", obj("businessScene", scene, "linkId", linkId, "content", content, "readStatus", false), accountId);
    }

    /** Moves a record of the caller from one of the allowed statuses to another. */
    String change(Req r, String kind, String idParam, String to, String des, String... from) {
        JsonObject rec = mine(r, kind, idParam);
        String[] f = FLOW.get(kind);
        if (!Arrays.asList(from).contains(str(rec, f[0]))) throw fail("当前状态不可" + des);
        rec.addProperty(f[0], to);
        handle(rec, f[1], str(r.acc, "name"), "collect".equals(kind) ? "credit_audit_withdraw" : to, des);
        return str(rec, "id");
    }

    JsonObject verified(Req r) {
        if (!is(r.acc, "realNameVerified")) throw fail("请先完成实名认证");
        return r.acc;
    }

    String seqNo(String prefix, String id) { return prefix + today().replace("-", "") + id; }

    void point(String accountId, String type, int n) {
        insert("point", obj("operationType", type, "pointNum", n), accountId);
        JsonObject a = find("account", "id", accountId);
        if (a != null) a.addProperty("pointNew", true);
    }

    // ---------------------------------------------------------------- accounts

    static String mobile(String m) {
        if (!m.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return m;
    }

    /** Checks (and uses up) the SMS code sent to the mobile in parameter mobileKey. */
    String checkCode(Req r, String mobileKey) {
        String m = mobile(r.need(mobileKey)), key = r.need("codeKey"), code = r.need("code");
        String[] s = sms.get(key);
        if (s == null || !s[0].equals(m)) throw fail("验证码已失效，请重新获取");
        if (System.currentTimeMillis() - Long.parseLong(s[2]) > 10 * 60_000L) { sms.remove(key); throw fail("验证码已过期，请重新获取"); }
        if (!s[1].equals(code)) throw fail("验证码错误，请重新输入");
        r.onOk = () -> sms.remove(key);                                // a code is used up by a successful call
        return m;
    }

    JsonObject byLogin(String m) {
        JsonObject a = find("account", "mobile", m);
        return a != null ? a : find("account", "loginName", m);
    }

    JsonObject newAccount(String m, String pwd, Req r) {
        JsonObject a = obj("loginName", m, "mobile", m, "password", pwd == null ? null : pwd.toLowerCase(Locale.ROOT), "realNameVerified", false,
                "inviteCode", randomKey().substring(0, 6).toUpperCase(Locale.ROOT), "pointNew", false);
        for (String k : new String[]{"inviteCode", "shareUserId"}) {
            String v = r.s(k);
            if (v == null) continue;
            JsonObject i = "inviteCode".equals(k) ? find("account", "inviteCode", v) : find("account", "id", v);
            if (i == null && "inviteCode".equals(k)) throw fail("邀请码不存在");
            if (i != null) { a.addProperty("inviteUserId", str(i, "id")); put(a, "inviteUserName", str(i, "name")); }
        }
        insert("account", a, null);
        a.addProperty("accountId", str(a, "id"));
        return a;
    }

    JsonObject login(Req r, JsonObject a) {
        String tok = randomKey();
        tokens.put(tok, str(a, "id"));
        r.cookie = tok;
        return loginBean(a, tok);
    }

    static JsonObject loginBean(JsonObject a, String tok) {
        return put(pick(a, "id,loginName,mobile,name,realNameVerified,inviteCode,inviteUserName,defaultPayMode"), "token", tok);
    }

    JsonObject info(JsonObject a) {
        JsonObject o = a.deepCopy();
        for (String k : new String[]{"password", "pointNew", "updatedTime"}) o.remove(k);
        return o;
    }

    static final String PERSON_FIELDS = "name,idCard,regionAddr,provinceCode,cityCode,countyCode,townCode,villageCode,tunCode,idCardAddress,mobile,sex,birthday,nation,"
            + "healthStatus,maritalStatus,eduLevel,currStudentStatus,occupation,occupationDate,laborLevel,politicalStatus,familyAddr,hnyktAccNo,hnyktAccBank,"
            + "hnyktAccBankRemark,socialAccNo,socialAccBank,socialAccBankRemark,idCardPic,householderPic";

    /** Null when the 18-digit ID-card number is well formed (region, birth date, ISO 7064 MOD 11-2 check digit). */
    static String idCardProblem(String id) {
        if (id == null || !id.matches("[1-9]\\d{16}[\\dX]")) return "身份证号码应为18位";
        try {
            java.time.LocalDate d = java.time.LocalDate.parse(id.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            if (d.isAfter(java.time.LocalDate.now()) || d.getYear() < 1900) return "身份证号码中的出生日期不正确";
        } catch (Exception e) { return "身份证号码中的出生日期不正确"; }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0;
        for (int i = 0; i < 17; i++) s += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(s % 11) == id.charAt(17) ? null : "身份证号码校验位不正确";
    }

    void accounts() {
        pub("/code/sendSmsCode", r -> {
            String m = mobile(r.need("mobile")), code = randomDigits(6), key = randomKey();
            sms.put(key, new String[]{m, code, String.valueOf(System.currentTimeMillis())});
            lastSms.put(m, code);
            // Unlike the platform's SMS service, nothing is texted to the mobile here. The code
            // only reaches the log and lastSms, from which lastSmsCode and /admin/lastSmsCode hand
            // it to the start runner and the tests.
            log("SMS code for " + m + ": " + code);
            return obj("codeKey", key);
        });
        pub("/personAccount/loginByMobile", r -> {
            String m = checkCode(r, "mobile");
            JsonObject a = byLogin(m);
            return login(r, a != null ? a : newAccount(m, null, r));
        });
        pub("/personAccount/loginByPwd", r -> {
            JsonObject a = byLogin(r.need("loginName"));
            if (a == null || str(a, "password") == null || !r.need("password").equalsIgnoreCase(str(a, "password"))) throw fail("账号或密码错误");
            return login(r, a);
        });
        pub("/personAccount/register", r -> {
            String m = checkCode(r, "loginName");
            if (byLogin(m) != null) throw fail("该手机号已注册，请直接登录");
            return login(r, newAccount(m, r.need("password"), r));
        });
        pub("/personAccount/forgetPassword", r -> {
            JsonObject a = byLogin(checkCode(r, "mobile"));
            if (a == null) throw fail("该手机号未注册");
            a.addProperty("password", r.need("newPassword").toLowerCase(Locale.ROOT));
            return "密码已修改";
        });
        pub("/personAccount/loginByThird", r -> {
            JsonObject t = find("third", "key", r.need("loginType") + ":" + r.s("unionId", r.need("openId")));
            return t == null ? null : login(r, byId("account", str(t, "accountId")));
        });
        pub("/personAccount/bindThirdByMobile", r -> {
            String m = checkCode(r, "mobile"), key = r.need("loginType") + ":" + r.s("unionId", r.need("openId"));
            JsonObject a = byLogin(m);
            if (a == null) a = newAccount(m, null, r);
            JsonObject t = find("third", "key", key);
            if (t != null && !str(a, "id").equals(str(t, "accountId"))) throw fail("该第三方账号已绑定其他手机号");
            if (t == null) insert("third", obj("key", key), str(a, "id"));
            return login(r, a);
        });
        on("/personAccount/bindMobile", r -> {
            String m = checkCode(r, "mobile");
            if (byLogin(m) != null) throw fail("该手机号已被其他账号使用");
            r.acc.addProperty("mobile", m);
            r.acc.addProperty("loginName", m);
            return m;
        });
        pub("/personAccount/signOutByMobile", r -> {
            JsonObject a = byLogin(checkCode(r, "mobile"));
            if (a == null) throw fail("该手机号未注册");
            return signOutBean(a);
        });
        pub("/personAccount/signOutByPwd", r -> {
            JsonObject a = byLogin(r.need("loginName"));
            if (a == null || !r.need("password").equalsIgnoreCase(String.valueOf(str(a, "password")))) throw fail("账号或密码错误");
            return signOutBean(a);
        });
        pub("/personAccount/confirmSignOut", r -> {
            String id = r.token == null ? null : signOut.remove(r.token);
            if (id == null) throw fail("注销凭证已失效，请重新验证");
            t("account").removeIf(o -> id.equals(str(o, "id")));
            t("third").removeIf(o -> id.equals(str(o, "accountId")));
            tokens.values().removeIf(id::equals);
            return "账号已注销";
        });
        on("/personAccount/myInfo", r -> info(r.acc));
        on("/personAccount/queryPersonAccountDetail", r -> put(pick(r.acc, "id,mobile,name,inviteCode,inviteUserName,defaultPayMode"),
                "hasUnionPayActivityPerm", is(r.acc, "realNameVerified")));
        on("/personAccount/isRealNameVerified", r -> is(r.acc, "realNameVerified"));
        on("/personAccount/updateMyInfo", r -> {
            boolean v = is(r.acc, "realNameVerified");
            for (String k : new String[]{"name", "idCard"})
                if (v && r.s(k) != null && !r.s(k).equalsIgnoreCase(str(r.acc, k))) throw fail("已实名认证，姓名和身份证号不可修改");
            if (r.s("idCard") != null && idCardProblem(r.s("idCard").toUpperCase(Locale.ROOT)) != null) throw fail(idCardProblem(r.s("idCard").toUpperCase(Locale.ROOT)));
            if (r.s("mobile") != null) mobile(r.s("mobile"));
            for (String k : PERSON_FIELDS.split(",")) if (r.s(k) != null && !"mobile".equals(k)) r.acc.addProperty(k, r.s(k));
            return "保存成功";
        });
        on("/personAccount/verifyNameAndIdCard", r -> {
            String name = r.need("name"), id = r.need("idCard").toUpperCase(Locale.ROOT), why = idCardProblem(id);
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw fail("姓名格式不正确");
            if (why != null) throw fail(why);
            if (is(r.acc, "realNameVerified")) {
                if (!id.equals(str(r.acc, "idCard")) || !name.equals(str(r.acc, "name"))) throw fail("账号已实名认证，与本次信息不一致");
                return "true";
            }
            for (JsonObject o : t("account")) if (id.equals(str(o, "idCard")) && is(o, "realNameVerified")) throw fail("该身份证号已被其他账号实名认证");
            put(r.acc, "name", name); put(r.acc, "idCard", id);
            put(r.acc, "sex", (id.charAt(16) - '0') % 2 == 1 ? "M" : "F");
            put(r.acc, "birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
            put(r.acc, "realNameVerified", true);
            point(r.me(), "base", data.getAsJsonObject("points").get("realName").getAsInt());
            return "true";
        });
        on("/loan/eventTracking/verifyLenderRealName", r -> {
            verified(r);
            // Unlike the platform's face verification, no face is matched against the ID card
            // here: any image that decodes to 100 bytes or more passes. The faceAuth record
            // created below is what submitLoan later accepts as preLoanApplyId.
            if (Base64.getMimeDecoder().decode(r.need("faceImageBase64")).length < 100) throw fail("人脸图像无效，请重新采集");
            return str(insert("faceAuth", obj("name", str(r.acc, "name"), "idCard", str(r.acc, "idCard"), "result", "pass"), r.me()), "id");
        });
        on("/point/queryMyPoint", r -> {
            List<JsonObject> l = mineAll(r, "point");
            int sum = 0;
            for (JsonObject o : l) sum += (int) num(o, "pointNum");
            return obj("pointNum", sum, "newFlag", is(r.acc, "pointNew"), "pointChangeLogList", arr(l.subList(0, Math.min(3, l.size()))));
        });
        on("/point/queryPointChangeLogPage", r -> page(r, mineAll(r, "point")));
        on("/point/updatePointReadStatus", r -> { r.acc.addProperty("pointNew", false); return "ok"; });
        on("/perm/queryPermAccountByInviteCode", r -> {
            JsonObject i = find("account", "inviteCode", r.need("inviteCode").toUpperCase(Locale.ROOT));
            if (i == null) throw fail("邀请码不存在");
            return pick(i, "id,loginName,name");
        });
        on("/account/addInviteUser", r -> {
            JsonObject i = find("account", "inviteCode", r.need("inviteCode").toUpperCase(Locale.ROOT));
            if (i == null) throw fail("邀请码不存在");
            if (r.me().equals(str(i, "id"))) throw fail("不能填写自己的邀请码");
            if (str(r.acc, "inviteUserId") != null) throw fail("已填写过邀请码");
            r.acc.addProperty("inviteUserId", str(i, "id"));
            put(r.acc, "inviteUserName", str(i, "name"));
            return str(i, "name");
        });
        // QR sessions are opened by the platform's web pages (see /admin/qrSession); the app reads and answers them.
        pub("/qrCodeSession/getWebLoginSession", r -> session(r, "webLogin"));
        on("/qrCodeSession/sureLoginSession", r -> {
            JsonObject s = session(r, "webLogin");
            s.addProperty("status", "confirmed");
            s.addProperty("bizRespData", r.me());
            return "true";
        });
        on("/qrCodeSession/getLegalPersonSession", r -> {
            JsonObject s = session(r, "legalPersonAuth");
            put(s, "personName", str(r.acc, "name")); put(s, "personIdCard", str(r.acc, "idCard"));
            return s;
        });
        on("/qrCodeSession/checkLegalPerson", r -> legal(r, session(r, "legalPersonAuth")));
        on("/qrCodeSession/realNameLegalPerson", r -> {
            JsonObject s = session(r, "legalPersonAuth");
            legal(r, s);
            // As in verifyLenderRealName, the face image is only checked for a decoded size of at
            // least 100 bytes. Unlike the platform, no face comparison takes place before the
            // session is confirmed.
            if (Base64.getMimeDecoder().decode(r.need("faceImageBase64")).length < 100) throw fail("人脸图像无效，请重新采集");
            s.addProperty("status", "confirmed");
            s.addProperty("isCertification", true);
            s.addProperty("bizRespData", r.me());
            return "true";
        });
    }

    JsonObject signOutBean(JsonObject a) {
        String tok = randomKey();
        signOut.put(tok, str(a, "id"));
        return loginBean(a, tok);
    }

    JsonObject session(Req r, String type) {
        JsonObject s = find("qrSession", "id", r.need("sessionId"));
        if (s == null || !type.equals(str(s, "bizType"))) throw fail("二维码无效，请刷新后重新扫码");
        if (str(s, "validTime") != null && str(s, "validTime").compareTo(now()) < 0) throw fail("二维码已过期，请刷新后重新扫码");
        if ("confirmed".equals(str(s, "status"))) throw fail("二维码已使用");
        return s;
    }

    String legal(Req r, JsonObject s) {
        verified(r);
        if (!r.need("name").equals(str(s, "legalPersonName")) || !r.need("idCard").equalsIgnoreCase(String.valueOf(str(s, "legalPersonIdCard"))))
            throw fail("与企业法定代表人信息不一致");
        if (!r.need("idCard").equalsIgnoreCase(str(r.acc, "idCard"))) throw fail("须由法定代表人本人认证");
        return "true";
    }

    // ---------------------------------------------------------------- reference data, news, app meta, files

    List<JsonObject> regions() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("regions")) {
            JsonArray a = e.getAsJsonArray();
            l.add(obj("id", a.get(0).getAsString(), "parentId", a.get(1).getAsString(), "regionName", a.get(2).getAsString(), "regionType", a.get(3).getAsString()));
        }
        return l;
    }

    JsonObject region(String id) {
        for (JsonObject o : regions()) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    /** Region names from the province down to the code (e.g. a village), joined. */
    String regionAddr(String code) {
        StringBuilder b = new StringBuilder();
        for (JsonObject o = region(code); o != null; o = region(str(o, "parentId"))) b.insert(0, str(o, "regionName"));
        return b.toString();
    }

    /** Sets provinceCode … tunCode of a record from a comma list of area codes or from one code's ancestry. */
    void areaCodes(JsonObject rec, String area) {
        if (area == null) return;
        List<String> codes = new ArrayList<>(Arrays.asList(area.split(",")));
        if (codes.size() == 1) { codes.clear(); for (JsonObject o = region(area); o != null; o = region(str(o, "parentId"))) codes.add(0, str(o, "id")); }
        String[] f = {"provinceCode", "cityCode", "countyCode", "townCode", "villageCode", "tunCode"};
        for (int i = 0; i < f.length && i < codes.size(); i++) if (!codes.get(i).isEmpty()) rec.addProperty(f[i], codes.get(i));
        if (!codes.isEmpty()) rec.addProperty("regionAddr", regionAddr(codes.get(codes.size() - 1)));
    }

    /** The most precise area code of a record (tun … province). */
    static String areaOf(JsonObject o) {
        for (String k : new String[]{"tunCode", "villageCode", "townCode", "countyCode", "cityCode", "provinceCode"}) if (str(o, k) != null) return str(o, k);
        return null;
    }

    List<JsonObject> dict(String type) {
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("dict").entrySet())
            if (type == null || type.equals(e.getKey()))
                for (String cv : e.getValue().getAsString().replace("{base}", base).split("\\|")) {
                    String[] x = cv.split(":", 2);
                    l.add(obj("type", e.getKey(), "code", x[0], "value", x[1]));
                }
        return l;
    }

    @Override List<JsonObject> ref(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : super.ref(name)) l.add(com.google.gson.JsonParser.parseString(o.toString().replace("{base}", base)).getAsJsonObject());
        return l;
    }

    @Override JsonObject refById(String name, String id) {
        for (JsonObject o : ref(name)) if (id != null && id.equals(str(o, "id"))) return o;
        return null;
    }

    /** Department tree of one org: depts with parentDeptId nest under their parent as subOrgDeptList. */
    List<JsonObject> deptTree(JsonObject org, String countyCode) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject d : list(org.get("depts")))
            if (countyCode == null || str(d, "countyCode") == null || inArea(str(d, "countyCode"), countyCode))
                byId.put(str(d, "id"), put(put(put(put(d, "orgId", str(org, "id")), "orgName", str(org, "orgName")), "orgShortName", str(org, "shortName")), "orgIcon", str(org, "icon")));
        List<JsonObject> roots = new ArrayList<>();
        for (JsonObject d : byId.values()) {
            JsonObject p = byId.get(str(d, "parentDeptId"));
            d.addProperty("level", p == null ? 1 : 2);
            d.addProperty("isRoot", p == null);
            if (p == null) roots.add(d);
            else { put(d, "parentDeptName", str(p, "deptName")); append(p, "subOrgDeptList", d); }
        }
        return roots;
    }

    JsonObject dept(String deptId) {
        for (JsonObject org : ref("orgs")) for (JsonObject d : list(org.get("depts")))
            if (str(d, "id").equals(deptId)) return put(put(d, "orgId", str(org, "id")), "orgName", str(org, "orgName"));
        return null;
    }

    void reference() {
        pub("/sys/queryDicByType", r -> dict(r.s("type")));
        pub("/sys/queryRegionByParentId", r -> {
            String pid = r.s("parentId", "0");
            return map(all0(regions(), o -> pid.equals(str(o, "parentId"))), o -> put(o, "farmerTotalNum",
                    all("subject", s -> "farmer".equals(str(s, "subjectType")) && within(areaOf(s), str(o, "id"))).size()));
        });
        pub("/sys/queryRegionDetail", r -> {
            JsonObject o = region(r.need("id"));
            if (o == null && "0".equals(r.s("id"))) return null;           // the root above the provinces: no region, where the app's walk up ends
            if (o == null) throw fail("地区不存在");
            o.add("subRegion", arr(all0(regions(), x -> str(o, "id").equals(str(x, "parentId")))));
            return o;
        });
        pub("/sys/queryUniversityList", r -> like(r.s("key"), ref("universities"), "name"));
        pub("/product/queryLabelList", r -> eq(r, ref("labels"), "type"));
        pub("/org/queryLoanCpOrgList", r -> map(all0(ref("orgs"), o -> "loan".equals(str(o, "orgType"))
                && (r.s("countyCode") == null || !deptTree(o, r.s("countyCode")).isEmpty())), o -> pick(o, "id,orgName,shortName,orgType,icon")));
        on("/org/getBizOrgDeptTree", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : eq(r, ref("orgs"), "orgType")) if (r.s("orgId") == null || r.s("orgId").equals(str(o, "id"))) l.addAll(deptTree(o, r.s("countyCode")));
            return l;
        });
        on("/org/queryGuaranteeDeptTree", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : ref("orgs")) if ("guarantee".equals(str(o, "orgType"))) l.addAll(deptTree(o, null));
            return l;
        });
        pub("/insurance/queryInsIndustryTypeRate", r -> ref("insTypes"));
        on("/insurance/queryInsCompanyList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : ref("orgs")) {
                if (!"insurance".equals(str(o, "orgType"))) continue;
                List<JsonObject> rates = all0(eq(r, ref("insRates"), "industryType"), x -> str(o, "id").equals(str(x, "orgId"))
                        && inArea(str(x, "countyCode"), r.s("countyCode")));
                if (!rates.isEmpty()) l.add(put(pick(o, "id,orgId=id,orgName,icon,shortName"), "insCountyRateList", arr(rates)));
            }
            return l;
        });
        on("/reverse/org/releaseList", r -> map(ref("bankSites"), o -> pick(o, "id,orgName,orgIcon")));
        on("/reverse/org/findReserveUrl", r -> {
            JsonObject o = refById("bankSites", r.need("reserveOrgId"));
            if (o == null) throw fail("网点不存在");
            return str(o, "reserveUrl") + "?userId=" + r.me();
        });
        on("/sys/queryObjectionAppealTypeList", r -> ref("appealTypes"));
        on("/dishonest/queryDishonestLabelList", r -> eq(r, ref("dishonestLabels"), "subjectType"));
        on("/greenFinance/getGreenIndCategoryTree", r -> ref("greenCategories"));
        pub("/creditPower/queryCreditPowerList", r -> map(ref("powers"), o -> put(o, "isEnabled", is(o, "isEnabled") && (r.acc == null || is(r.acc, "realNameVerified") || !is(o, "needRealName")))));
        // news, notices, banners, ads
        pub("/sys/querySysNewsPage", r -> page(r, eq(r, ref("news"), "module", "category")));
        pub("/industryAward/queryNewsCategoryList", r -> eq(r, ref("newsCategories"), "module"));
        pub("/industryAward/queryNewsPage", r -> {
            List<JsonObject> l = all0(ref("news"), o -> "industry_award".equals(str(o, "module")));
            return page(r, r.s("categoryId") == null ? l : all0(l, o -> r.s("categoryId").equals(str(o, "category"))));
        });
        pub("/sys/queryAppHomePageBanners", r -> ref("banners"));
        pub("/sys/querySysRotationPicPage", r -> page(r, eq(r, ref("ads"), "module")));
        pub("/sys/queryAnnouncementList", r -> ref("notices"));
        pub("/common/queryProtocolInfo", r -> {
            List<JsonObject> l = eq(r, ref("protocols"), "type");
            if (l.isEmpty()) throw fail("协议不存在");
            return l.get(0);
        });
        pub("/common/queryLastVersion", r -> {
            List<JsonObject> vs = ref("versions");                 // with the versions the back office published, newest first
            vs.addAll(t("versions"));
            Collections.reverse(vs);
            for (JsonObject v : vs) if (r.s("module", "villager").equals(str(v, "module")) && r.s("type", "0").equals(str(v, "type"))) return v;
            throw fail("暂无版本信息");
        });
        pub("/common/getAppQrCode", r -> {
            for (JsonObject v : ref("versions")) if (r.s("module", "villager").equals(str(v, "module"))) {
                String q = "?inviteCode=" + r.s("inviteCode", "") + "&shareUserId=" + r.s("shareUserId", "");
                v.addProperty("downloadLinkPage", str(v, "downloadLinkPage") + q);
                v.addProperty("qrCode", str(v, "downloadLinkPage"));
                return v;
            }
            throw fail("暂无版本信息");
        });
        pub("/common/saveUserAction", r -> str(insert("userAction", fill(new JsonObject(), r), r.me()), "id"));
        pub("/common/heartBitAction", r -> {
            insert("heartBit", fill(new JsonObject(), r), r.me());
            return obj("serverTime", now(), "deviceId", r.s("deviceId"), "beats", String.valueOf(all("heartBit", o -> Objects.equals(r.s("deviceId"), str(o, "deviceId"))).size()));
        });
        on("/studyinsurance/findUrl", r -> data.get("studyInsuranceUrl").getAsString().replace("{base}", base) + "?idCard=" + str(verified(r), "idCard"));
        // files, OCR
        on("/file/uploadFile", r -> {
            if (r.file == null) throw fail("未收到文件");
            String url = storeFile(r.fileName, r.fileType, r.file);
            insert("upload", obj("url", url, "name", r.fileName, "size", r.file.length), r.me());
            return url;
        });
        on("/ocr/getIdCardInfo", r -> {
            if (upload(r.need("picUrl")) == null) throw fail("图片不存在，请重新上传");
            // Unlike the platform's ID-card OCR, recognition never succeeds here. A stored picture
            // always ends in this error, so the app's form must be filled by hand, and a picture
            // not stored by /file/uploadFile fails one step earlier.
            throw fail("未能识别身份证信息，请手动填写");
        });
        on("/ocr/getBankCardInfo", r -> {
            JsonObject u = upload(r.need("picUrl"));
            if (u == null) throw fail("图片不存在，请重新上传");
            // Unlike the platform's bank-card OCR, no card number is ever read here. The answer
            // always has isRecSuccess false, with the uploaded file's name in error_msg.
            return obj("isRecSuccess", false, "error_msg", "未能识别银行卡号（" + str(u, "name") + "），请手动填写");
        });
    }

    JsonObject upload(String url) { return find("upload", "url", url); }

    static List<JsonObject> all0(List<JsonObject> l, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) if (p.test(o)) out.add(o);
        return out;
    }

    // ---------------------------------------------------------------- loans

    static final List<String> LOAN_OPEN = Arrays.asList("submit", "wait_focus", "wait_audit", "guarantee_accept", "audit_pass", "accepted", "guarantee_apply_lend", "guarantee_check_lend");
    static final List<String> LOAN_LENT = Arrays.asList("loan", "completed");

    JsonObject product(JsonObject p) {
        JsonObject org = refById("orgs", str(p, "orgId"));
        List<JsonObject> applies = all("loanApply", a -> str(p, "id").equals(str(a, "productId")));
        int decided = 0, passed = 0;
        Set<String> users = new HashSet<>();
        for (JsonObject a : applies) {
            users.add(str(a, "accountId"));
            String s = str(a, "applyStatus");
            if (!LOAN_OPEN.contains(s) && !"withdrawn".equals(s)) { decided++; if (LOAN_LENT.contains(s) || "accepted".equals(s)) passed++; }
        }
        put(p, "productId", str(p, "id"));
        put(p, "applyUserNum", users.size());
        put(p, "passRate", decided == 0 ? "0" : amt(Math.round(passed * 1000.0 / decided) / 10.0));
        if (org != null) { put(p, "orgName", str(org, "orgName")); put(p, "orgShortName", str(org, "shortName")); put(p, "orgIcon", str(org, "icon")); }
        return p;
    }

    static boolean overlap(JsonObject p, String kMin, String kMax, String lo, String hi) {
        return (lo == null || num(p, kMax) >= dbl(lo)) && (hi == null || num(p, kMin) <= dbl(hi));
    }

    /** Reports of a subject, newest first. */
    List<JsonObject> reportsOf(String subjectId) {
        List<JsonObject> l = all("report", o -> Objects.equals(subjectId, str(o, "subjectId")));
        Collections.reverse(l);
        return l;
    }

    JsonObject subject(Req r, String id) {
        JsonObject s = find("subject", "id", id);
        if (s == null) s = find("subject", "subjectSeq", id);
        if (s == null) throw fail("主体档案不存在");
        if (!r.me().equals(str(s, "accountId"))) throw fail("无权使用该主体档案");
        return s;
    }

    /** The best current credit level among the account's archives (null: no report yet). */
    String levelOf(String accountId) {
        String best = null;
        for (JsonObject s : all("subject", o -> accountId.equals(str(o, "accountId")))) {
            List<JsonObject> l = reportsOf(str(s, "id"));
            if (!l.isEmpty() && (best == null || rank(str(l.get(0), "creditLevel")) < rank(best))) best = str(l.get(0), "creditLevel");
        }
        return best;
    }

    int rank(String level) {
        JsonArray a = data.getAsJsonArray("levels");
        for (int i = 0; i < a.size(); i++) if (a.get(i).getAsJsonArray().get(0).getAsString().equals(level)) return i;
        return a.size();
    }

    double discount(String level) {
        JsonArray a = data.getAsJsonArray("levels");
        return rank(level) < a.size() ? a.get(rank(level)).getAsJsonArray().get(2).getAsDouble() : 1;
    }

    /** Pre-credit quotas of a subject: per bank, by the level of its latest report, less what is lent or pending. */
    List<JsonObject> preCredits(Req r, JsonObject s) {
        List<JsonObject> out = new ArrayList<>(), rep = reportsOf(str(s, "id"));
        if (rep.isEmpty()) return out;
        String level = str(rep.get(0), "creditLevel");
        for (JsonObject org : ref("orgs")) {
            JsonObject pc = org.getAsJsonObject("preCredit");
            if (pc == null || !pc.has(level) || deptTree(org, str(s, "countyCode")).isEmpty()) continue;
            double lent = 0, frozen = 0;
            for (JsonObject a : all("loanApply", a -> str(s, "id").equals(str(a, "subjectId")) && str(org, "id").equals(str(a, "orgId")) && str(a, "preCreditId") != null)) {
                if (LOAN_LENT.contains(str(a, "applyStatus"))) lent += num(a, "loanAmount");
                else if (LOAN_OPEN.contains(str(a, "applyStatus"))) frozen += num(a, "loanAmount");
            }
            out.add(obj("id", str(org, "id") + "-" + str(s, "id"), "orgId", str(org, "id"), "orgIcon", str(org, "icon"), "orgName", str(org, "orgName"),
                    "preCreditAmt", pc.get(level).getAsString(), "hasLendAmt", amt(lent), "freezeCreditAmt", amt(frozen)));
        }
        return out;
    }

    JsonObject loanView(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("canWithdraw", Arrays.asList("submit", "wait_focus", "wait_audit").contains(str(a, "applyStatus")));
        return o;
    }

    /** Stores a loan application of the caller (plain, finance-market or pre-credit use). */
    String submitLoan(Req r, String sourceType) {
        JsonObject acc = verified(r), s = subject(r, r.need("subjectId"));
        double amount = dbl(r.need("loanAmount"));
        if (amount <= 0) throw fail("请输入正确的贷款金额");
        JsonObject rec = fill(new JsonObject(), r);
        String orgId = r.s("orgId");
        if (r.s("orgDeptIds") != null || r.s("orgDeptId") != null) {
            JsonObject d = dept(r.s("orgDeptId", r.s("orgDeptIds", "").split(",")[0]));
            if (d == null) throw fail("受理机构不存在");
            if (orgId == null) orgId = str(d, "orgId");
            put(rec, "orgDeptName", str(d, "deptName"));
        }
        JsonObject p = r.s("productId") == null ? null : refById("products", r.s("productId"));
        if (r.s("productId") != null && p == null) throw fail("贷款产品不存在或已下架");
        if (p != null) {
            if (num(p, "loanLimitMax") > 0 && amount > num(p, "loanLimitMax") * 10000) throw fail("申请金额超过产品最高额度" + str(p, "loanLimitMax") + "万元");   // amounts in yuan, limits in 万元
            if (!String.valueOf(str(p, "applySubjectType")).contains(str(s, "subjectType"))) throw fail("该产品不支持此类主体申请");
            orgId = str(p, "orgId");
            for (Map.Entry<String, JsonElement> e : pick(p, "productName,productNo,productType,interestRateType,interestRateMin,interestRateMax,repaymentMethod").entrySet())
                rec.add(e.getKey(), e.getValue());
        }
        String oid = orgId;
        for (JsonObject a : all("loanApply", a -> r.me().equals(str(a, "accountId")) && str(s, "id").equals(str(a, "subjectId"))
                && LOAN_OPEN.contains(str(a, "applyStatus")) && Objects.equals(oid, str(a, "orgId")) && Objects.equals(r.s("productId"), str(a, "productId"))))
            throw fail("已有处理中的申请（" + str(a, "applyNo") + "），请勿重复提交");
        JsonObject org = refById("orgs", orgId);
        if (r.s("preLoanApplyId") != null && find("faceAuth", "id", r.s("preLoanApplyId")) == null) throw fail("人脸认证记录不存在，请重新认证");
        JsonObject rep = r.s("baseReportId") == null ? null : find("report", "id", r.s("baseReportId"));
        if (rep != null && !str(s, "id").equals(str(rep, "subjectId"))) throw fail("信用报告与主体不符");
        put(rec, "orgId", orgId);
        if (org != null) { put(rec, "orgName", str(org, "orgName")); put(rec, "orgShortName", str(org, "shortName")); }
        put(rec, "title", "贷款申请");
        put(rec, "sourceType", r.s("sourceType", sourceType));
        put(rec, "applyStatus", "submit");
        put(rec, "subjectType", str(s, "subjectType"));
        put(rec, "realSubjectType", str(s, "subjectType"));
        for (String k : new String[]{"name", "idCard"}) put(rec, k, str(acc, k));
        put(rec, "phone", r.s("phone", str(acc, "mobile")));
        for (String k : new String[]{"ownerName", "ownerIdCard", "regionAddr", "countyCode", "villageCode", "businessName", "socialCreditCode"}) put(rec, k, str(s, k));
        put(rec, "applyRegion", str(s, "regionAddr"));
        if (rep != null) { put(rec, "baseCreditScore", str(rep, "creditScore")); put(rec, "baseCreditLevel", str(rep, "creditLevel")); }
        insert("loanApply", rec, r.me());
        rec.addProperty("applyNo", seqNo("DK", str(rec, "id")));
        handle(rec, "handleRecordModels", str(acc, "name"), "submit", "提交申请");
        notify(r.me(), "app_loan_person_apply", str(rec, "id"), "您的贷款申请（" + str(rec, "applyNo") + "）已提交，等待" + str(rec, "orgName") + "受理");
        return str(rec, "id");
    }

    /** Green projects registered under the archive's business name. */
    List<JsonObject> greenProjects(JsonObject s) {
        return all0(ref("greenProjects"), p -> Objects.equals(str(p, "businessName"), str(s, "businessName")));
    }

    void loans() {
        pub("/loan/queryVisualLoanListByArea", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : eq(r, ref("products"), "orgId", "guaranteeMode")) {
                boolean area = r.s("areaCode") == null;
                for (String c : String.valueOf(str(p, "regionCodes")).split(",")) area |= inArea(c, r.s("areaCode"));
                if (area && (r.s("label") == null || String.valueOf(str(p, "productLabel")).contains(r.s("label")))
                        && (r.s("subjectType") == null || String.valueOf(str(p, "applySubjectType")).contains(r.s("subjectType")))
                        && (r.s("productName") == null || String.valueOf(str(p, "productName")).contains(r.s("productName")))
                        && (!r.flag("isDiscount") || is(p, "isDiscount"))
                        && overlap(p, "interestRateMin", "interestRateMax", r.s("interestRateMin"), r.s("interestRateMax"))
                        && overlap(p, "loanLimitMin", "loanLimitMax", r.s("loanLimitMin"), r.s("loanLimitMax"))) l.add(product(p));
            }
            String f = "loanLimit".equals(r.s("orderField")) ? "loanLimitMax" : r.s("orderField");
            if (f != null) {
                l.sort(Comparator.comparingDouble(o -> num(o, f)));
                if (!"asc".equals(r.s("orderType"))) Collections.reverse(l);
            }
            return page(r, l);
        });
        pub("/loan/queryLoanDetail", r -> {
            JsonObject p = refById("products", r.need("productId"));
            if (p == null) throw fail("贷款产品不存在或已下架");
            JsonObject org = refById("orgs", str(p, "orgId"));
            product(p).add("organization", org == null ? null : pick(org, "id,orgName,shortName,orgType,icon"));
            if (org != null && org.has("serviceTelList")) p.add("serviceTelList", org.get("serviceTelList"));
            put(p, "repaymentMethod", dictName("repayment_method", str(p, "repaymentMethod")));   // the detail shows its text
            return p;
        });
        on("/loan/queryApplyLoan", r -> {
            JsonObject p = refById("products", r.need("productId"));
            if (p == null) throw fail("贷款产品不存在或已下架");
            return obj("subjectReportList", arr(all0(reportItems(r, null), i -> String.valueOf(str(p, "applySubjectType")).contains(str(i.getAsJsonObject("subjectDetail"), "subjectType")))));
        });
        on("/loan/submitApplyLoan", r -> submitLoan(r, "product"));
        on("/loan/submitFinanceMarketApplyLoan", r -> submitLoan(r, "finance_market"));
        on("/loan/preCredit/submitApplyUsePreCredit", r -> {
            JsonObject s = subject(r, r.need("subjectId"));
            String org = r.need("orgId");
            JsonObject pc = null;
            for (JsonObject o : preCredits(r, s)) if (org.equals(str(o, "orgId"))) pc = o;
            if (pc == null) throw fail("该机构未给予预授信额度");
            double remain = num(pc, "preCreditAmt") - num(pc, "hasLendAmt") - num(pc, "freezeCreditAmt");
            if (dbl(r.need("loanAmount")) > remain) throw fail("申请金额超过可用预授信额度" + amt(remain) + "元");
            r.p.put("preCreditId", str(pc, "id"));
            return submitLoan(r, "pre_credit");
        });
        on("/loan/queryLoanPersonMyApplyPageList", r -> page(r, map(mineAll(r, "loanApply"), a -> pick(a,
                "applyId=id,applyNo,applyAmt=loanAmount,applyTime=createdTime,applyStatus,handleDesc,financingType,acceptedOrgType,guaranteeOrgName,preCreditId,orgName,orgShortName,productName"))));
        on("/loan/getLoanApplyInfo", r -> loanView(mine(r, "loanApply", "id")));
        on("/loan/loanApplyWithdraw", r -> change(r, "loanApply", "id", "withdrawn", "撤回", "submit", "wait_focus", "wait_audit"));
        pub("/loan/getMyLoanStatInfo", r -> {
            double top = 0, total = 0;
            int done = 0;
            if (r.acc == null) return obj("topLoanPreAmt", "0", "myLoanTotalAmt", "0", "completedLoanNum", "0");
            for (JsonObject s : all("subject", o -> r.me().equals(str(o, "accountId")))) for (JsonObject pc : preCredits(r, s)) top = Math.max(top, num(pc, "preCreditAmt"));
            for (JsonObject a : mineAll(r, "loanApply")) if (LOAN_LENT.contains(str(a, "applyStatus"))) { total += num(a, "loanAmount"); done++; }
            return obj("topLoanPreAmt", amt(top), "myLoanTotalAmt", amt(total), "completedLoanNum", String.valueOf(done));
        });
        pub("/loan/getAreaLoanStatInfo", r -> {
            double total = 0;
            int n = 0, decided = 0, passed = 0;
            for (JsonObject a : all("loanApply", a -> inArea(str(a, "countyCode"), r.s("countyCode")))) {
                n++;
                String s = str(a, "applyStatus");
                if (LOAN_LENT.contains(s)) total += num(a, "loanAmount");
                if (!LOAN_OPEN.contains(s) && !"withdrawn".equals(s)) { decided++; if (LOAN_LENT.contains(s) || "accepted".equals(s)) passed++; }
            }
            return obj("loanTotalAmt", total, "loanNum", String.valueOf(n), "auditPassRate", decided == 0 ? "0" : amt(Math.round(passed * 1000.0 / decided) / 10.0));
        });
        pub("/loan/queryLoanActionLogList", r -> {
            List<JsonObject> l = all("loanApply", a -> inArea(str(a, "countyCode"), r.s("countyCode")) && !"withdrawn".equals(str(a, "applyStatus")));
            Collections.reverse(l);
            return map(l.subList(0, Math.min(20, l.size())), a -> obj("actionType", LOAN_LENT.contains(str(a, "applyStatus")) ? "already_account" : "already_apply",
                    "actionAmt", str(a, "loanAmount"), "createdTime", str(a, "updatedTime")));
        });
        on("/loan/isAuthorizationOrg", r -> {
            String org = r.need("orgId");
            return !all("loanApply", a -> r.me().equals(str(a, "accountId")) && org.equals(str(a, "orgId")) && str(a, "preLoanApplyId") != null).isEmpty();
        });
        on("/loan/eventTracking/readAuthorizationFile", r -> str(insert("authTrack", fill(obj("action", "read"), r), r.me()), "id"));
        on("/loan/eventTracking/agreeAuthorization", r -> str(insert("authTrack", fill(obj("action", "agree"), r), r.me()), "id"));
        on("/loan/checkInPolicyLoanGuaranteePool", r -> {
            JsonObject s = find("subject", "subjectSeq", r.need("subjectSeq"));
            return s != null && "pass".equals(str(s, "storageStatus")) && find("govFinancing", "subjectSeq", str(s, "subjectSeq")) != null;
        });
        on("/loan/checkByGreenProjectId", r -> find("govFinancing", "greenProjectRefId", r.need("greenProjectId")) != null);
        on("/loan/getDiscountGrantList", r -> all("discountGrant", o -> r.need("discountId").equals(str(o, "discountId"))));
        pub("/loan/policy/getDiscountPolicyBase", r -> all0(ref("loanPolicies"), o -> inArea(str(o, "regionCode"), r.s("regionCode"))));
        pub("/loan/policy/queryDiscountPolicyList", r -> ref("loanPolicies"));
        on("/loan/preCredit/getMyPreCreditList", r -> preCredits(r, subject(r, r.need("subjectId"))));
        on("/loan/preCredit/getValidSubjectReport", r -> {
            JsonObject s = subject(r, r.need("subjectId"));
            return map(all0(reportsOf(str(s, "id")), o -> String.valueOf(str(o, "expiryDate")).compareTo(today()) >= 0), o -> put(put(put(pick(o,
                    "id,subjectId,reportId,evaluationId,evaluationName,baseScore,creditScore,creditLevel,subjectType,ownerName"), "mobile", str(s, "ownerPhone")),
                    "regionAddr", str(s, "regionAddr")), "socialCreditCode", str(s, "socialCreditCode")));
        });
        on("/loan/preCredit/getOrgRemainPreCreditAmt", r -> {
            for (JsonObject o : preCredits(r, subject(r, r.need("subjectId"))))
                if (r.need("orgId").equals(str(o, "orgId"))) return amt(num(o, "preCreditAmt") - num(o, "hasLendAmt") - num(o, "freezeCreditAmt"));
            return "0";
        });
        on("/loan/preCredit/getOrgUseCreditDesc", r -> {
            JsonObject o = refById("orgs", r.need("orgId"));
            if (o == null) throw fail("机构不存在");
            return str(o, "useCreditDesc");
        });
        // guarantee / gov financing, projects, core enterprises
        on("/collect/audit/saveGovFinancingDemand", r -> {
            JsonObject c = mine(r, "collect", "collectId"), g = find("govFinancing", "collectId", str(c, "id"));
            JsonObject d = r.s("guaranteeOrgDeptId") == null ? null : dept(r.s("guaranteeOrgDeptId"));
            if (g == null) g = insert("govFinancing", obj("subjectSeq", str(c, "subjectSeq"), "countyCode", str(c, "countyCode")), r.me());
            fill(g, r);
            if (d != null) { put(g, "guaranteeOrgId", str(d, "orgId")); put(g, "guaranteeOrgName", str(d, "orgName")); put(g, "guaranteeDeptName", str(d, "deptName")); }
            JsonObject p = r.s("greenProjectRefId") == null ? null : refById("greenProjects", r.s("greenProjectRefId"));
            if (p != null) put(g, "greenProjectRefName", str(p, "projectName"));
            return str(g, "id");
        });
        on("/collect/audit/queryGovFinancingDemand", r -> find("govFinancing", "collectId", r.need("collectId")));
        on("/collect/subject/queryCollectGreenProjectPage", r -> page(r, eq(r, greenProjects(subject(r, r.need("subjectSeq"))), "taskStatus")));
        on("/crtSubject/queryCrtCoreEnterpriseLibPage", r -> page(r, like(r.s("businessName"), ref("enterprises"), "businessName")));
        on("/greenFinance/queryEnterpriseInfo", r -> {                   // the app sends its archive's subjectSeq
            JsonObject s = subject(r, r.need("enterpriseId"));
            boolean green = !all0(ref("enterprises"), e -> is(e, "isGreenCorp") && Objects.equals(str(e, "socialCreditCode"), str(s, "socialCreditCode"))).isEmpty();
            return put(put(pick(s, "businessName,socialCreditCode"), "isGreenCorp", String.valueOf(green)), "isGreenProject", String.valueOf(!greenProjects(s).isEmpty()));
        });
        on("/project/queryAgrRelateProjectPage", r -> {                 // the projects open to the archive's subject type in its area
            JsonObject s = subject(r, r.need("subjectSeq"));
            return page(r, all0(ref("agrProjects"), p -> Objects.equals(str(p, "subjectType"), str(s, "subjectType")) && within(areaOf(s), str(p, "regionCode"))));
        });
        on("/project/getAgrRelateProjectInfo", r -> {
            JsonObject p = refById("agrProjects", r.need("id"));
            if (p == null) throw fail("项目不存在");
            return p;
        });
        on("/personCredit/myCorpSubjectList", r -> map(all("subject", s -> r.me().equals(str(s, "accountId"))
                && Arrays.asList("enterprise", "new_agriculture").contains(str(s, "subjectType"))), s -> obj("originalSubject", s.deepCopy(),
                "collectId", str(s, "collectId"), "storageStatus", str(s, "storageStatus"), "storageTime", str(s, "submitTime"))));
        on("/personCredit/checkCorpJoinLibApply", r -> {
            JsonObject s = subject(r, r.need("subjectSeq"));
            List<JsonObject> c = all("collect", o -> str(s, "subjectSeq").equals(str(o, "subjectSeq")));
            List<JsonObject> rep = reportsOf(str(s, "id"));
            return obj("subjectSupplementFlag", !c.isEmpty(), "nowCollectStatus", c.isEmpty() ? null : str(c.get(c.size() - 1), "auditStatus"),
                    "creditLevelUnderA", rep.isEmpty() || rank(str(rep.get(0), "creditLevel")) > rank("A"),
                    "threeYearHasDis", !all0(ref("dishonestEvents"), e -> Objects.equals(str(e, "socialCreditCode"), str(s, "socialCreditCode"))).isEmpty());
        });
    }

    // ---------------------------------------------------------------- insurance

    /** Premium figures of an application from its county rate and the planned quantity. */
    JsonObject insFigures(JsonObject rec, JsonObject rate) {
        for (String k : new String[]{"industryType", "insTarget", "unit", "minimumStandard", "perUnitPremium", "rate", "perUnitInsuredAmount", "selfProportion"})
            put(rec, k, str(rate, k));
        double q = num(rec, "plannedInsuredAmount");
        if (q > 0) {
            put(rec, "estimatedInsuredAmount", amt(q * num(rate, "perUnitInsuredAmount")));
            put(rec, "estimatedSelfPay", amt(Math.round(q * num(rate, "perUnitPremium") * num(rate, "selfProportion")) / 100.0));
        }
        return rec;
    }

    JsonObject insApply(Req r, String kind, String title) {
        JsonObject acc = verified(r), s = subject(r, r.need("subjectId")), rate = refById("insRates", r.need("countyRateId"));
        if (rate == null || !r.need("orgId").equals(str(rate, "orgId"))) throw fail("所选保险机构在该地区无此险种费率");
        if (r.s("plannedInsuredAmount") != null && num(rate, "minimumStandard") > dbl(r.s("plannedInsuredAmount")))
            throw fail("投保数量不能低于" + str(rate, "minimumStandard") + str(rate, "unit"));
        JsonObject org = refById("orgs", str(rate, "orgId")), d = r.s("orgDeptId") == null ? null : dept(r.s("orgDeptId"));
        JsonObject rec = insFigures(fill(obj("title", title, "applyStatus", "submit", "orgName", str(org, "orgName"), "shortName", str(org, "shortName"),
                "orgDeptName", d == null ? null : str(d, "deptName"), "subjectType", str(s, "subjectType"), "isOwner", true, "ownerName", str(s, "ownerName"),
                "ownerIdCard", str(s, "ownerIdCard"), "businessName", str(s, "businessName"), "socialCreditCode", str(s, "socialCreditCode"),
                "name", str(acc, "name"), "idCard", str(acc, "idCard"), "familyAddr", str(acc, "familyAddr")), r), rate);
        List<JsonObject> rep = reportsOf(str(s, "id"));
        if (!rep.isEmpty()) { put(rec, "baseCreditScore", str(rep.get(0), "creditScore")); put(rec, "baseCreditLevel", str(rep.get(0), "creditLevel")); }
        insert(kind, rec, r.me());
        rec.addProperty("applyNo", seqNo("BX", str(rec, "id")));
        handle(rec, "handleList", str(acc, "name"), "submit", "提交申请");
        return rec;
    }

    /** Policies issued to the caller: approved individual applications and confirmed covers of approved group applications. */
    List<JsonObject> policies(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : mineAll(r, "insApply")) if (str(a, "policyNo") != null) l.add(policy(a, a));
        for (JsonObject c : all("insCover", c -> Objects.equals(str(c, "idCard"), str(r.acc, "idCard")))) {
            JsonObject g = find("groupIns", "id", str(c, "insApplyId"));
            if (g != null && str(g, "policyNo") != null) l.add(policy(g, c));
        }
        return l;
    }

    JsonObject policy(JsonObject app, JsonObject who) {
        String start = str(app, "insuranceStartTime") != null ? str(app, "insuranceStartTime") : str(app, "updatedTime").substring(0, 10);
        String end = str(app, "insuranceEndTime") != null ? str(app, "insuranceEndTime") : (Integer.parseInt(start.substring(0, 4)) + 1) + start.substring(4);
        JsonObject p = pick(app, "id,policyNo,industryType,insTarget,unit,subjectType,businessName,socialCreditCode,createdTime,orgId,orgName,insApplyId=id");
        put(p, "insuredAmount", amt(num(who, "plannedInsuredAmount") * num(refById("insRates", str(app, "countyRateId")), "perUnitInsuredAmount")));   // its quantity at the rate's amount a unit
        return put(put(put(put(put(put(put(put(put(p, "insureMode", "person"), "actualInsuredQuantity", str(who, "plannedInsuredAmount")), "insuranceStartTime", start),
                "insuranceEndTime", end), "policyStatus", today().compareTo(start) < 0 ? "wait" : today().compareTo(end) > 0 ? "expired" : "normal"),
                "name", str(who, "name")), "idCard", str(who, "idCard")), "bankAccount", str(who, "bankAccount")), "bank", str(who, "bank"));
    }

    /** The underwriting result of an issued application: its policy, and the premium split by the shares of its county rate. */
    JsonObject insResult(JsonObject a) {
        JsonObject rate = refById("insRates", str(a, "countyRateId")), o = pick(policy(a, a), "policyNo,insuranceStartTime,insuranceEndTime,actualInsuredQuantity,totalInsuredAmount=insuredAmount");
        double q = num(a, "plannedInsuredAmount"), premium = q * num(rate, "perUnitPremium");
        put(put(o, "issueTime", str(a, "issueTime")), "totalPremium", amt(premium));
        for (String[] k : new String[][]{{"centralSubsidyAmount", "centralProportion"}, {"autonomousSubsidyAmount", "autoRegionProportion"},
                {"citySubsidyAmount", "cityProportion"}, {"countySubsidyAmount", "countyFinanceProportion"}, {"actualSelfPay", "selfProportion"}})
            put(o, k[0], amt(Math.round(premium * num(rate, k[1])) / 100.0));
        return o;
    }

    JsonObject groupView(JsonObject g) {
        JsonObject o = g.deepCopy();
        List<JsonObject> covers = all("insCover", c -> str(g, "id").equals(str(c, "insApplyId")));
        int ok = 0;
        for (JsonObject c : covers) if (is(c, "isConfirm")) ok++;
        return put(put(put(o, "confirmedNum", ok), "waitConfirmNum", covers.size() - ok), "insCoverLists", arr(covers));
    }

    void insurance() {
        on("/insurance/submitInsApply", r -> {
            JsonObject rec = insApply(r, "insApply", "保险申请");
            notify(r.me(), "app_insurance_apply", str(rec, "id"), "您的" + str(rec, "insTarget") + "保险申请（" + str(rec, "applyNo") + "）已提交");
            return str(rec, "id");
        });
        on("/insurance/queryMyInsApplyListPage", r -> page(r, map(all0(mineAll(r, "insApply"), a -> !"withdrawn".equals(str(a, "applyStatus"))),
                a -> pick(a, "insApplyId=id,applyNo,insTarget,name,applyStatus,handleDes=handleDesc,createdTime"))));
        on("/insurance/queryMyInsApplyDetail", r -> {
            JsonObject a = mine(r, "insApply", "applyId");
            return str(a, "policyNo") == null ? a : put(a.deepCopy(), "applyResult", insResult(a));
        });
        on("/insurance/withDrawlInsApply", r -> change(r, "insApply", "applyId", "withdrawn", "撤回", "submit", "not_accepted"));
        on("/insurance/myFamilyPolicyList", r -> {
            Map<String, JsonObject> members = new LinkedHashMap<>();
            for (JsonObject p : policies(r))
                append(members.computeIfAbsent(str(p, "idCard"), k -> obj("personId", k, "name", str(p, "name"), "sex", str(r.acc, "sex"), "mobile", str(r.acc, "mobile"))), "policyList", p);
            return obj("policyCount", policies(r).size(), "memberList", arr(members.values()));
        });
        on("/insurance/claim/queryMyPolicyList", r -> policies(r));
        on("/insurance/claim/queryInsInfoByPolicyNo", r -> {
            for (JsonObject p : policies(r)) if (r.need("policyNo").equals(str(p, "policyNo"))) return p;
            throw fail("保单不存在");
        });
        on("/insurance/claim/queryCoverListPageByPolicyNo", r -> {
            JsonObject g = find("groupIns", "policyNo", r.need("policyNo"));
            List<JsonObject> l = g == null ? new ArrayList<>() : all("insCover", c -> str(g, "id").equals(str(c, "insApplyId")));
            return page(r, eq(r, like(r.s("name"), l, "name"), "idCard"));
        });
        on("/insurance/claim/submitApply", r -> {
            JsonObject p = null;
            for (JsonObject x : policies(r)) if (r.need("policyNo").equals(str(x, "policyNo"))) p = x;
            if (p == null) throw fail("保单不存在");
            String d = r.need("accidentDate");
            if (d.compareTo(str(p, "insuranceStartTime")) < 0 || d.substring(0, Math.min(10, d.length())).compareTo(str(p, "insuranceEndTime")) > 0)
                throw fail("出险日期不在保险期间内");
            JsonObject rec = insert("claim", fill(obj("title", "理赔申请", "claimStatus", "wait_accept", "insApplyId", str(p, "insApplyId"), "orgId", str(p, "orgId"),
                    "orgName", str(p, "orgName"), "industryType", str(p, "industryType"), "insTarget", str(p, "insTarget"), "plannedInsuredUnit", str(p, "unit"),
                    "actualInsuredQuantity", str(p, "actualInsuredQuantity"), "insuranceStartTime", str(p, "insuranceStartTime"), "insuranceEndTime", str(p, "insuranceEndTime"),
                    "insuredAmount", str(p, "insuredAmount")), r), r.me());
            if (num(rec, "plantArea") > 0) put(rec, "insuredRate", amt(Math.round(num(rec, "actualInsuredQuantity") * 10000 / num(rec, "plantArea")) / 100.0));
            rec.addProperty("applyNo", seqNo("LP", str(rec, "id")));
            handle(rec, "handleRecordModelList", str(r.acc, "name"), "wait_accept", "提交理赔申请");
            notify(r.me(), "app_insurance_apply", str(rec, "id"), "您的理赔申请（" + str(rec, "applyNo") + "）已提交，等待保险公司受理");
            return str(rec, "id");
        });
        on("/insurance/claim/queryMyClaimList", r -> map(mineAll(r, "claim"), c -> pick(c, "id,applyNo,industryType,claimStatus,reportTime,accidentPlace")));
        on("/insurance/claim/getInsClaimInfo", r -> mine(r, "claim", "id"));
        on("/insurance/claim/claimWithdraw", r -> change(r, "claim", "id", "withdrawn", "撤回", "wait_accept"));
        // group (collective) insurance: the organiser lists the people, each confirms own cover, the organiser submits
        on("/insurance/submitGroupInsApply", r -> {
            JsonObject g = insApply(r, "groupIns", "集体投保申请");
            insert("insCover", obj("insApplyId", str(g, "id"), "name", r.s("name", str(r.acc, "name")), "idCard", r.s("idCard", str(r.acc, "idCard")),
                    "phone", r.s("phone", str(r.acc, "mobile")), "sex", r.s("sex", str(r.acc, "sex")), "isConfirm", false), r.me());
            return str(g, "id");
        });
        on("/insurance/queryMyGroupInsApplyPage", r -> {
            String q = r.s("queryType"), myId = String.valueOf(str(r.acc, "idCard"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : all("groupIns", g -> true)) {
                boolean mineG = r.me().equals(str(g, "accountId"));
                JsonObject c = null;
                for (JsonObject x : all("insCover", x -> str(g, "id").equals(str(x, "insApplyId")) && myId.equals(str(x, "idCard")))) c = x;
                if ("initiate".equals(q) ? mineG : "partIn".equals(q) ? c != null : "waitAffirm".equals(q) ? c != null && !is(c, "isConfirm") : mineG || c != null)
                    l.add(0, put(put(pick(g, "id,insApplyId=id,industryType,insTarget,orgName,orgDeptName,applyStatus,targetAddress,unit,createdTime,updatedTime"),
                            "id", c != null && !mineG ? str(c, "id") : str(g, "id")), "canUpdate", c != null && "submit".equals(str(g, "applyStatus"))));
            }
            return page(r, l);
        });
        on("/insurance/getGroupInsApplyInfo", r -> groupView(byId("groupIns", r.need("id"))));
        on("/insurance/checkCoverListIntegrality", r -> groupView(mine(r, "groupIns", "id")).get("waitConfirmNum").getAsInt());
        on("/insurance/groupSubmitConfirm", r -> {
            JsonObject g = mine(r, "groupIns", "id");
            if (!"submit".equals(str(g, "applyStatus"))) throw fail("该申请已提交");
            if (all("insCover", c -> str(g, "id").equals(str(c, "insApplyId")) && is(c, "isConfirm")).isEmpty()) throw fail("尚无已确认的参保人员");
            put(g, "remark", r.s("remark"));
            g.addProperty("applyStatus", "confirmed");
            handle(g, "handleList", str(r.acc, "name"), "confirmed", "提交集体投保申请");
            return str(g, "id");
        });
        on("/insurance/queryInsApplyAreaFarmerList", r -> {
            JsonObject g = byId("groupIns", r.need("insApplyId"));
            Set<String> in = new HashSet<>();
            for (JsonObject c : all("insCover", c -> str(g, "id").equals(str(c, "insApplyId")))) in.add(str(c, "idCard"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : all("subject", s -> "farmer".equals(str(s, "subjectType")) && Objects.equals(str(s, "villageCode"), str(g, "villageCode"))))
                for (JsonObject m : members(s)) l.add(put(put(put(put(put(m, "subjectId", str(s, "id")), "accountId", str(s, "accountId")), "insApplyId", str(g, "id")),
                        "isSelected", in.contains(str(m, "idCard"))), "farmerAttr", str(m, "farmerAttr")));
            return like(r.s("name"), l, "name");
        });
        on("/insurance/addInsCoverUser", r -> {
            JsonObject g = mine(r, "groupIns", "insApplyId");
            if (!"submit".equals(str(g, "applyStatus"))) throw fail("该申请已提交，不能再添加人员");
            if (idCardProblem(r.need("idCard").toUpperCase(Locale.ROOT)) != null) throw fail(idCardProblem(r.need("idCard").toUpperCase(Locale.ROOT)));
            if (!all("insCover", c -> str(g, "id").equals(str(c, "insApplyId")) && r.need("idCard").equalsIgnoreCase(str(c, "idCard"))).isEmpty()) throw fail("该人员已在名单中");
            JsonObject c = fill(obj("isConfirm", false, "idType", "id_card"), r);
            put(c, "sex", (r.need("idCard").charAt(16) - '0') % 2 == 1 ? "M" : "F");
            JsonObject a = find("account", "idCard", r.need("idCard").toUpperCase(Locale.ROOT));
            if (a != null) notify(str(a, "id"), "app_insurance_apply", str(g, "id"), str(r.acc, "name") + "邀请您确认集体投保信息");
            return str(insert("insCover", c, r.me()), "id");
        });
        on("/insurance/getInsCoverInfo", r -> {
            JsonObject c = byId("insCover", r.need("id")), g = byId("groupIns", str(c, "insApplyId"));
            return insFigures(c.deepCopy(), refById("insRates", str(g, "countyRateId")));
        });
        on("/insurance/updateInsCoverInfo", r -> {
            JsonObject c = byId("insCover", r.need("id")), g = byId("groupIns", str(c, "insApplyId"));
            if (!String.valueOf(str(c, "idCard")).equalsIgnoreCase(str(r.acc, "idCard")) && !r.me().equals(str(g, "accountId"))) throw fail("只能确认本人的参保信息");
            if (!"submit".equals(str(g, "applyStatus"))) throw fail("该申请已提交，不能修改");
            JsonObject rate = refById("insRates", str(g, "countyRateId"));
            if (r.s("plannedInsuredAmount") != null && num(rate, "minimumStandard") > dbl(r.s("plannedInsuredAmount")))
                throw fail("投保数量不能低于" + str(rate, "minimumStandard") + str(rate, "unit"));
            fill(c, r, "id");
            put(put(c, "isConfirm", true), "confirmTime", now());
            return str(c, "id");
        });
    }

    // ---------------------------------------------------------------- industry awards

    JsonObject plan(String id) {
        JsonObject p = refById("awardPlans", id);
        if (p == null) throw fail("奖补计划不存在");
        return p;
    }

    static JsonObject industry(JsonObject plan, String id) {
        for (JsonObject i : list(plan.get("industries"))) if (str(i, "id").equals(id)) return i;
        throw fail("产业项目不存在：" + id);
    }

    /** The caller's application form for a plan, filled from the farmer archive; refused when not allowed to apply. */
    JsonObject awardForm(Req r, JsonObject plan, String subjectId) {
        JsonObject acc = verified(r), s = subject(r, subjectId), pc = null;
        for (JsonObject c : list(plan.get("counties"))) if (inArea(str(c, "countyCode"), str(s, "countyCode")) && str(s, "countyCode") != null) pc = c;
        if (pc == null) throw fail("您的档案所在地区不在该计划范围内");
        for (JsonObject a : all("awardApply", a -> str(plan, "id").equals(str(a, "planId")) && str(s, "id").equals(str(a, "subjectId"))))
            if (!Arrays.asList("withdrawn", "reject").contains(str(a, "auditStatus"))) throw fail("该户已申请此计划（" + str(a, "applyNo") + "）");
        List<JsonObject> rep = reportsOf(str(s, "id"));
        JsonObject f = obj("planId", str(plan, "id"), "planCountyId", str(pc, "id"), "planPersonId", r.me(), "subjectId", str(s, "id"), "personId", r.me(),
                "name", str(acc, "name"), "idCard", str(acc, "idCard"), "mobile", str(acc, "mobile"), "hnyktAccNo", str(acc, "hnyktAccNo"),
                "regionAddr", str(s, "regionAddr"), "villageCode", str(s, "villageCode"), "tunCode", str(s, "tunCode"), "personNum", members(s).size(),
                "householdAttr", str(s, "householdAttr"), "subjectFarmerAttr", dictName("farmer_attr", str(s, "farmerAttr")), "creditLevel", rep.isEmpty() ? null : str(rep.get(0), "creditLevel"));
        return regionNames(f, s);
    }

    /** Puts the region names of a record's codes (cityName … tunName) on another. */
    JsonObject regionNames(JsonObject to, JsonObject from) {
        for (String[] k : new String[][]{{"countyCode", "countyName"}, {"townCode", "townName"}, {"villageCode", "villageName"}, {"tunCode", "tunName"}, {"cityCode", "cityName"}}) {
            JsonObject g = region(str(from, k[0]));
            if (g != null) put(to, k[1], str(g, "regionName"));
        }
        return to;
    }

    /** An application as the app shows it: the household attribute by name, each industry with the plan's minimum scale. */
    JsonObject awardView(JsonObject a) {
        JsonObject v = put(a.deepCopy(), "householdAttr", dictName("household_attr", str(a, "householdAttr")));
        for (JsonObject i : list(v.get("industryDetailList"))) put(i, "minScale", str(industry(plan(str(a, "planId")), str(i, "industryId")), "minScale"));
        return v;
    }

    /** The table that holds the award application of the request's id: plan applications, else inspection applications. */
    String awardKind(Req r) {
        return find("awardApply", "id", r.need("id")) != null ? "awardApply" : "inspectApply";
    }

    String awardSubmit(Req r, String kind, boolean inspect) {
        if (r.json == null) throw fail("缺少申请内容");
        JsonObject plan = plan(r.need("planId")), passed = null, f;
        if (inspect) {
            passed = passedAward(r, str(plan, "id"));
            f = passed.deepCopy();
            for (String k : new String[]{"id", "logs", "applyNo", "auditStatus", "auditRemark", "createdTime", "industryDetailList"}) f.remove(k);
        } else f = awardForm(r, plan, r.need("subjectId"));
        JsonArray items = r.json.getAsJsonArray("industryDetailList");
        if (items == null || items.size() == 0) throw fail("请至少填报一个产业项目");
        List<String> names = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject(), ind = industry(plan, str(i, "industryId"));
            if (num(i, "scale") < num(ind, "minScale")) throw fail(str(ind, "industryName") + "规模不能低于" + str(ind, "minScale") + str(ind, "unit"));
            put(put(i, "industryName", str(ind, "industryName")), "unit", str(ind, "unit"));
            String ha = str(f, "householdAttr"), lv = str(f, "creditLevel");
            JsonObject perUnit = "poverty".equals(ha) ? ind.getAsJsonObject("povertyAmountMap") : "exit".equals(ha) ? ind.getAsJsonObject("exitAmountMap") : null;
            double unitAmt = "monitor".equals(ha) ? num(ind, "monitorAmount") : perUnit != null && lv != null && perUnit.has(lv) ? perUnit.get(lv).getAsDouble() : 0;
            if (str(i, "declaredAmount") == null && unitAmt > 0) put(i, "declaredAmount", amt(unitAmt * num(i, "scale")));
            if (inspect) put(i, "applyId", str(passed, "id"));
            names.add(str(ind, "industryName"));
        }
        fill(f, r);
        put(put(put(put(put(f, "title", inspect ? "奖补验收申请" : "产业奖补申请"), "auditStatus", "review"), "industryNames", String.join("、", names)),
                "applyType", inspect ? "check" : "plan"), "submitTime", now());
        insert(kind, f, r.me());
        f.addProperty("applyNo", seqNo(inspect ? "YS" : "JB", str(f, "id")));
        handle(f, "logs", str(r.acc, "name"), "plan_apply_submit", "提交申请");
        notify(r.me(), "industry_award", str(f, "id"), "您的" + str(f, "title") + "（" + str(f, "applyNo") + "）已提交，等待审核");
        return str(f, "id");
    }

    JsonObject passedAward(Req r, String planId) {
        for (JsonObject a : mineAll(r, "awardApply")) if (planId.equals(str(a, "planId")) && "pass".equals(str(a, "auditStatus"))) return a;
        throw fail("该计划没有审核通过的申请");
    }

    static final String AWARD_ROW = "id,planCountyId,planId,planPersonId,auditStatus,auditRemark,name,submitTime,householdAttr,creditLevel,industryNames";

    List<JsonObject> publicity(Req r, String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : all(kind, a -> "pass".equals(str(a, "auditStatus")) && r.need("planId").equals(str(a, "planId")) && inArea(str(a, "villageCode"), r.s("areaCode"))))
            for (JsonObject i : list(a.get("industryDetailList")))
                l.add(put(put(pick(awardView(a), "villageName,tunName,name,householdAttr,creditLevel,auditTime=updatedTime"), "id", str(a, "id") + "-" + str(i, "industryId")),
                        "industry", pick(i, "effectAddress,industryName,scale,declaredAmount")));
        for (JsonObject o : l) for (Map.Entry<String, JsonElement> e : o.remove("industry").getAsJsonObject().entrySet()) o.add(e.getKey(), e.getValue());
        return l;
    }

    List<JsonObject> publicPlans(String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : ref("awardPlans"))
            if (!all(kind, a -> "pass".equals(str(a, "auditStatus")) && str(p, "id").equals(str(a, "planId"))).isEmpty()) l.add(pick(p, "id,year,name,status,villageCode"));
        return l;
    }

    void awards() {
        on("/industryAward/queryActiveAwardPlan", r -> {
            JsonObject s = r.s("subjectId") == null ? null : subject(r, r.s("subjectId"));
            return map(all0(ref("awardPlans"), p -> "active".equals(str(p, "status")) && (s == null
                    || !all0(list(p.get("counties")), c -> inArea(str(c, "countyCode"), str(s, "countyCode"))).isEmpty())), p -> pick(p, "id,year,remark,status"));
        });
        on("/industryAward/checkAwardApplyPerm", r -> awardForm(r, plan(r.need("planId")), r.need("subjectId")));
        on("/industryAward/submitIndustryAwardApply", r -> awardSubmit(r, "awardApply", false));
        on("/industryAward/queryIndustryAwardApplyPage", r -> page(r, map(mineAll(r, "awardApply"), a -> pick(awardView(a), AWARD_ROW))));
        on("/industryAward/queryIndustryAwardApplyInfo", r -> awardView(mine(r, awardKind(r), "id")));
        on("/industryAward/withdrawnIndustryAwardApply", r -> change(r, awardKind(r), "id", "withdrawn", "撤回", "review"));
        on("/industryAward/queryIndustryByPlanCountyId", r -> {
            for (JsonObject p : ref("awardPlans")) for (JsonObject c : list(p.get("counties")))
                if (str(c, "id").equals(r.need("planCountyId"))) return like(r.s("keyword"), list(p.get("industries")), "industryName");
            throw fail("奖补计划不存在");
        });
        on("/industryAward/queryAppliedAwardPlan", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : ref("awardPlans"))
                if (!all0(mineAll(r, "awardApply"), a -> "pass".equals(str(a, "auditStatus")) && str(p, "id").equals(str(a, "planId"))).isEmpty()) l.add(pick(p, "id,year,remark,status"));
            return l;
        });
        on("/industryAward/checkAwardInspectApply", r -> {
            JsonObject a = passedAward(r, r.need("planId"));
            for (JsonObject i : mineAll(r, "inspectApply"))
                if (str(a, "planId").equals(str(i, "planId")) && Arrays.asList("review", "pass").contains(str(i, "auditStatus"))) throw fail("已提交验收申请（" + str(i, "applyNo") + "）");
            return awardView(a);
        });
        on("/industryAward/queryIndustryByPlanApplyId", r -> like(r.s("keyword"), map(list(awardView(passedAward(r, r.need("planId"))).get("industryDetailList")),
                i -> put(i, "planApplyId", str(passedAward(r, r.need("planId")), "id"))), "industryName"));
        on("/industryAward/submitInspectionApply", r -> awardSubmit(r, "inspectApply", true));
        on("/industryAward/queryInspectionApplyPage", r -> page(r, map(mineAll(r, "inspectApply"), a -> pick(awardView(a), AWARD_ROW))));
        on("/industryAward/queryPublicityPlanList", r -> publicPlans("awardApply"));
        on("/industryAward/queryInspectPublicityPlanList", r -> publicPlans("inspectApply"));
        on("/industryAward/queryPublicityDetailPage", r -> page(r, publicity(r, "awardApply")));
        on("/industryAward/queryInspectPublicityDetailPage", r -> page(r, publicity(r, "inspectApply")));
    }

    // ---------------------------------------------------------------- training courses

    JsonObject course(Req r, JsonObject c) {
        JsonObject cat = refById("courseCategories", str(c, "categoryId"));
        Set<String> users = new HashSet<>();
        for (JsonObject l : all("courseLearn", l -> str(c, "id").equals(str(l, "courseId")))) users.add(str(l, "accountId"));
        int sections = 0;
        JsonArray chapters = new JsonArray();
        for (JsonObject ch : list(c.remove("chapters"))) {
            JsonArray secs = new JsonArray();
            for (JsonObject s : list(ch.remove("sections"))) {
                sections++;
                boolean learned = r.acc != null && !all("courseLearn", l -> str(s, "id").equals(str(l, "sectionId")) && r.me().equals(str(l, "accountId"))).isEmpty();
                secs.add(put(put(s, "chapterId", str(ch, "id")), "earnedPoints", learned ? (int) num(s, "points") : 0));
            }
            chapters.add(put(put(ch, "courseId", str(c, "id")), "sectionList", secs));
        }
        return put(put(put(put(put(c, "categoryName", cat == null ? null : str(cat, "categoryName")), "learnedUserNum", users.size()),
                "sectionNum", sections), "chapterNum", chapters.size()), "chapterList", chapters);
    }

    void courses() {
        pub("/trainingCourse/queryCourseCategoryList", r -> ref("courseCategories"));
        pub("/trainingCourse/queryAppTrainingCoursePage", r -> page(r, map(all0(eq(r, ref("courses"), "categoryId"),
                c -> !r.flag("pointsFlag") || num(c, "pointsNum") > 0), c -> course(r, c))));
        pub("/trainingCourse/queryTrainingCourseDetail", r -> {
            JsonObject c = refById("courses", r.need("id"));
            if (c == null) throw fail("课程不存在");
            return course(r, c);
        });
        on("/trainingCourse/learnTrainingCourse", r -> {
            verified(r);
            String sid = r.need("sectionId");
            for (JsonObject c : ref("courses")) for (JsonObject ch : list(c.get("chapters"))) for (JsonObject s : list(ch.get("sections"))) {
                if (!sid.equals(str(s, "id"))) continue;
                if (!all("courseLearn", l -> sid.equals(str(l, "sectionId")) && r.me().equals(str(l, "accountId"))).isEmpty()) return "0";
                int pts = (int) num(s, "points");
                insert("courseLearn", obj("courseId", str(c, "id"), "courseName", str(c, "courseName"), "chapterName", str(ch, "chapterName"),
                        "sectionId", sid, "sectionName", str(s, "sectionName"), "points", pts), r.me());
                if (pts > 0) point(r.me(), "customize", pts);
                return String.valueOf(pts);
            }
            throw fail("课程小节不存在");
        });
        on("/trainingCourse/queryMyTrainingCoursePoints", r -> {
            int n = 0;
            for (JsonObject l : mineAll(r, "courseLearn")) n += (int) num(l, "points");
            return n;
        });
        on("/trainingCourse/queryMyCoursePointsRecord", r -> page(r, all0(mineAll(r, "courseLearn"), l -> num(l, "points") > 0)));
    }

    // ---------------------------------------------------------------- credit archives: collection, audit, subjects

    static final List<String> COLLECT_OPEN = Arrays.asList("draft", "review", "reject");

    JsonObject templ(String id, String subjectType, String bizType) {
        for (JsonObject t : ref("templates"))
            if (id != null ? id.equals(str(t, "id")) : str(t, "subjectType").equals(subjectType) && str(t, "bizType").equals(bizType == null ? "base" : bizType)) return t;
        throw fail("采集模板不存在");
    }

    /** Attribute definitions of a template object ("attrSeq|fieldName|name|type|required|dicType|enumOption"). */
    static List<JsonObject> attrs(JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("attrs")) {
            String[] a = (e.getAsString() + "||||||").split("\\|", -1);
            l.add(obj("attrSeq", a[0], "attrNo", a[0], "objSeq", str(o, "objSeq"), "objKey", str(o, "objKey"), "fieldName", a[1], "attrKey", a[1], "attrName", a[2],
                    "attrType", a[3], "isRequired", "1".equals(a[4]), "attrDicType", a[5].isEmpty() ? null : a[5], "enumOption", a[6].isEmpty() ? null : a[6], "isRemark", false, "isAutoCalc", false));
        }
        return l;
    }

    static List<JsonObject> objs(JsonObject templ) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : list(templ.get("groups"))) for (JsonObject o : list(g.get("objs"))) l.add(put(o, "groupSeq", str(g, "groupSeq")));
        return l;
    }

    /** Saved rows of an object: each row maps attrSeq -> {content, remarkContent}. */
    static List<Map<String, JsonObject>> rows(JsonObject c, String objSeq) {
        List<Map<String, JsonObject>> l = new ArrayList<>();
        JsonObject content = c == null ? null : c.getAsJsonObject("content");
        if (content != null && content.has(objSeq)) for (JsonElement row : content.getAsJsonArray(objSeq)) {
            Map<String, JsonObject> m = new HashMap<>();
            for (JsonElement a : row.getAsJsonArray()) m.put(str(a.getAsJsonObject(), "attrSeq"), a.getAsJsonObject());
            l.add(m);
        }
        return l;
    }

    /** Rows of an object as fieldName -> content (the first object with that key in the collection). */
    List<Map<String, String>> valueRows(JsonObject c, String... objKeys) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject o : objs(templ(str(c, "collectTemplId"), null, null))) {
            if (!Arrays.asList(objKeys).contains(str(o, "objKey"))) continue;
            for (Map<String, JsonObject> row : rows(c, str(o, "objSeq"))) {
                Map<String, String> m = new HashMap<>();
                for (JsonObject a : attrs(o)) if (row.containsKey(str(a, "attrSeq"))) m.put(str(a, "fieldName"), str(row.get(str(a, "attrSeq")), "content"));
                out.add(m);
            }
            if (!out.isEmpty()) break;
        }
        return out;
    }

    /** Basic facts of a collection: from the first row of its basic-info object (person, business, village …). */
    Map<String, String> facts(JsonObject c) {
        List<Map<String, String>> l = valueRows(c, "personInfo", "agriculturalBusinessInfo", "enterpriseInfo", "villageBusinessInfo", "townshipInfo");
        return l.isEmpty() ? new HashMap<>() : l.get(0);
    }

    static String first(Map<String, String> m, String... keys) {
        for (String k : keys) if (m.get(k) != null && !m.get(k).isEmpty()) return m.get(k);
        return null;
    }

    /** Refreshes the summary fields (names, id numbers, region) a collection shows in lists. */
    void summarize(JsonObject c) {
        Map<String, String> f = facts(c);
        put(c, "subjectName", first(f, "businessName", "villageName", "townshipName", "name"));
        put(c, "ownerName", first(f, "name", "legalPersonName", "contactName"));
        put(c, "ownerIdCard", first(f, "idCard", "legalPersonIdCard"));
        put(c, "ownerPhone", first(f, "mobile", "phone", "legalPersonPhone", "contactPhone"));
        put(c, "socialCreditCode", f.get("socialCreditCode"));
        put(c, "businessName", f.get("businessName"));
        put(c, "businessLicensePic", f.get("businessLicensePic"));
        put(c, "farmerAttr", f.get("farmerAttr"));
        put(c, "householdAttr", f.get("householdAttr"));
        if (str(c, "countyCode") == null) for (JsonObject o : objs(templ(str(c, "collectTemplId"), null, null))) for (JsonObject a : attrs(o))
            for (Map<String, JsonObject> row : rows(c, str(o, "objSeq")))     // region codes from the first filled address item
                if ("region_addr".equals(str(a, "attrType")) && str(c, "countyCode") == null && row.get(str(a, "attrSeq")) != null)
                    areaCodes(c, str(row.get(str(a, "attrSeq")), "remarkContent"));
    }

    /** The collection as the app's KpiCollectBean: template groups, objects and attributes with the saved rows. */
    JsonObject collectBean(JsonObject t, JsonObject c, JsonObject prefill) {
        JsonObject out = obj("collectTemplId", str(t, "id"), "subjectType", str(t, "subjectType"), "bizType", str(t, "bizType"));
        if (c != null) for (String k : "collectId=id,subjectSeq,subjectId,auditStatus,provinceCode,cityCode,countyCode,townCode,villageCode,tunCode,regionAddr".split(","))
            for (Map.Entry<String, JsonElement> e : pick(c, k).entrySet()) out.add(e.getKey(), e.getValue());
        JsonArray groups = new JsonArray();
        for (JsonObject g : list(t.get("groups"))) {
            JsonArray objList = new JsonArray();
            for (JsonObject o : list(g.get("objs"))) {
                List<JsonObject> at = attrs(o);
                List<Map<String, JsonObject>> rs = rows(c, str(o, "objSeq"));
                if (rs.isEmpty() && (prefill != null && "personInfo".equals(str(o, "objKey")) || "object".equals(str(o, "dataType")))) rs.add(new HashMap<>());
                JsonArray contentList = new JsonArray();
                for (Map<String, JsonObject> row : rs) {
                    JsonArray cells = new JsonArray();
                    for (JsonObject a : at) {
                        JsonObject cell = a.deepCopy(), v = row.get(str(a, "attrSeq"));
                        if (v != null) { put(cell, "content", str(v, "content")); put(cell, "remarkContent", str(v, "remarkContent")); }
                        else if (prefill != null && c == null && contentList.size() == 0) put(cell, "content", str(prefill, str(a, "fieldName")));
                        cells.add(put(put(cell, "changed", false), "forbiddenDelete", false));
                    }
                    contentList.add(cells);
                }
                JsonObject rem = c == null || !c.has("remarks") ? null : c.getAsJsonObject("remarks").getAsJsonObject(str(o, "objSeq"));
                objList.add(obj("id", str(o, "objSeq"), "groupSeq", str(g, "groupSeq"), "objSeq", str(o, "objSeq"), "objVer", "1", "objKey", str(o, "objKey"),
                        "name", str(o, "name"), "dataType", str(o, "dataType"), "fillTips", str(o, "fillTips"), "attrList", arr(at), "contentList", contentList,
                        "objectRemark", rem, "isCustom", false, "markList", c == null ? null : arr(all("mark", m -> str(c, "id").equals(str(m, "collectId")) && str(o, "objSeq").equals(str(m, "objSeq"))))));
            }
            List<JsonObject> custom = c == null ? new ArrayList<>() : all0(list(c.get("custom")), x -> str(g, "groupSeq").equals(str(x, "groupSeq")));
            groups.add(obj("id", str(g, "groupSeq"), "groupSeq", str(g, "groupSeq"), "groupVer", "1", "groupName", str(g, "groupName"), "objList", objList, "customObjList", arr(custom)));
        }
        return put(out, "groupList", groups);
    }

    /** What the app's family form requires of the owner's row and of the other members' rows (CollectFarmerFragment.doSaveCollectObj). */
    static final Map<String, Boolean> OWNER_ROW = Map.of("regionAddr", true, "farmerAttr", true, "ownerRelType", false, "residenceStatus", false),
            MEMBER_ROW = Map.of("regionAddr", false, "farmerAttr", false, "monitorType", false, "ownerRelType", true, "residenceStatus", true);

    /** Names of required attributes left empty; in a list with an isOwner attribute, each row as the app's form requires it. */
    List<String> missing(JsonObject c) {
        List<String> l = new ArrayList<>();
        for (JsonObject o : objs(templ(str(c, "collectTemplId"), null, null))) {
            List<Map<String, JsonObject>> rs = rows(c, str(o, "objSeq"));
            String own = null;
            for (JsonObject a : attrs(o)) if ("isOwner".equals(str(a, "fieldName"))) own = str(a, "attrSeq");
            for (JsonObject a : attrs(o)) {
                boolean ok = !rs.isEmpty() || !is(a, "isRequired");
                for (Map<String, JsonObject> row : rs) {
                    JsonObject v = row.get(str(a, "attrSeq"));
                    Map<String, Boolean> req = own == null ? Map.of() : row.get(own) != null && "true".equals(str(row.get(own), "content")) ? OWNER_ROW : MEMBER_ROW;
                    ok &= !req.getOrDefault(str(a, "fieldName"), is(a, "isRequired")) || v != null && str(v, "content") != null && !str(v, "content").isEmpty();
                }
                if (!ok) l.add(str(o, "name") + "-" + str(a, "attrName"));
            }
        }
        return l;
    }

    /** Credit score of a collection: completeness of required items, extra for optional ones; dimensions per group. */
    JsonObject score(JsonObject c) {
        JsonObject t = templ(str(c, "collectTemplId"), null, null);
        int req = 0, reqOk = 0, opt = 0;
        JsonArray dims = new JsonArray();
        for (JsonObject g : list(t.get("groups"))) {
            int n = 0, ok = 0;
            JsonArray kpis = new JsonArray();
            for (JsonObject o : list(g.get("objs"))) {
                List<Map<String, JsonObject>> rs = rows(c, str(o, "objSeq"));
                for (JsonObject a : attrs(o)) {
                    boolean filled = false;
                    for (Map<String, JsonObject> row : rs) filled |= row.get(str(a, "attrSeq")) != null && str(row.get(str(a, "attrSeq")), "content") != null;
                    n++; if (filled) ok++;
                    if (is(a, "isRequired")) { req++; if (filled) reqOk++; } else if (filled) opt++;
                    kpis.add(obj("kpiName", str(a, "attrName"), "kpiScore", filled ? "1" : "0"));
                }
            }
            dims.add(obj("dimType", str(g, "groupSeq"), "dimName", str(g, "groupName"), "dimScore", amt(n == 0 ? 0 : Math.round(ok * 1000.0 / n) / 10.0), "kpiList", kpis));
        }
        int s = 500 + (int) Math.round(400.0 * reqOk / Math.max(1, req)) + Math.min(50, 5 * opt);
        String level = "C";
        for (JsonElement e : data.getAsJsonArray("levels")) if (s >= e.getAsJsonArray().get(1).getAsInt()) { level = e.getAsJsonArray().get(0).getAsString(); break; }
        return obj("creditScore", String.valueOf(s), "creditLevel", level, "dimList", dims);
    }

    JsonObject evaluation(String id, String subjectType) {
        for (JsonObject e : ref("evaluations"))
            if (id != null ? id.equals(str(e, "id")) : subjectType.equals(str(e, "subjectType")) && "1".equals(str(e, "isDefault"))) return e;
        throw fail("评议模型不存在");
    }

    /** A new credit report of an archive computed from its collection under an evaluation model. */
    JsonObject report(JsonObject s, JsonObject c, JsonObject ev) {
        JsonObject sc = score(c);
        String d = today();
        JsonObject rep = insert("report", obj("subjectId", str(s, "id"), "subjectSeq", str(s, "subjectSeq"), "subjectType", str(s, "subjectType"), "ownerName", str(s, "subjectName"),
                "evaluationId", str(ev, "id"), "evaluationName", str(ev, "evaluationName"), "scoreFormula", str(ev, "evaluationName"), "baseScore", str(sc, "creditScore"),
                "creditScore", str(sc, "creditScore"), "creditLevel", str(sc, "creditLevel"), "dimList", sc.get("dimList"), "scoreCalcMode", "auto",
                "expiryDate", (Integer.parseInt(d.substring(0, 4)) + 1) + d.substring(4), "flowStatus", "pass", "archiveStatus", "archived", "reportVer", "1",
                "levelDesc", "信用等级" + str(sc, "creditLevel")), str(s, "accountId"));
        put(put(rep, "reportId", str(rep, "id")), "repNo", seqNo("XY", str(rep, "id")));
        put(put(s, "creditLevel", str(sc, "creditLevel")), "creditScore", str(sc, "creditScore"));
        return rep;
    }

    /** A staff audit of a submitted collection; a pass files (or updates) the archive and computes its report. */
    void audit(JsonObject c, String result, String reason, String who) {
        if (!"review".equals(str(c, "auditStatus"))) throw fail("当前状态不可审核");
        if (!Arrays.asList("pass", "reject").contains(result)) throw fail("审核结果应为 pass 或 reject");
        if (str(c, "subjectSeq") == null && !"base".equals(str(c, "bizType"))) throw fail("扩展信息须在已建档主体上采集");
        put(put(put(c, "auditStatus", result), "auditResult", result), "auditReason", reason);
        append(c, "auditRecordList", obj("id", nextId(), "collectId", str(c, "id"), "flowNum", str(c, "flowNum"), "nodeLevel", 1, "auditorName", who, "auditLevel", "1",
                "auditResult", result, "auditReason", reason, "submitUserName", str(c, "submitUserName"), "submitTime", str(c, "submitTime"), "createdTime", now()));
        handle(c, "logList", who, "credit_audit_" + result, "pass".equals(result) ? "审核通过" : "审核驳回：" + reason);
        if ("pass".equals(result)) {
            JsonObject s = str(c, "subjectSeq") == null ? null : find("subject", "subjectSeq", str(c, "subjectSeq"));
            if (s == null) {
                s = insert("subject", new JsonObject(), str(c, "accountId"));
                put(put(put(s, "subjectSeq", str(s, "id")), "subjectId", str(s, "id")), "realSubjectId", str(s, "id"));
            }
            if ("base".equals(str(c, "bizType"))) {                       // the base collection is the archive's content
                for (String k : "subjectType,collectTemplId,collectTemplSeq,bizType,subjectName,ownerName,ownerIdCard,ownerPhone,socialCreditCode,businessName,businessLicensePic,farmerAttr,householdAttr,provinceCode,cityCode,countyCode,townCode,villageCode,tunCode,regionAddr,entityType".split(","))
                    if (c.has(k)) s.add(k, c.get(k).deepCopy());
                s.addProperty("collectId", str(c, "id"));
            }
            put(put(put(put(put(s, "auditStatus", "pass"), "storageStatus", "pass"), "submitTime", now()), "ownerId", str(s, "accountId")), "rootId", str(s, "subjectSeq"));
            put(put(c, "subjectSeq", str(s, "subjectSeq")), "subjectId", str(s, "id"));
            if ("base".equals(str(c, "bizType"))) report(s, c, evaluation(null, str(s, "subjectType")));
        }
        notify(str(c, "accountId"), "credit_audit", str(c, "id"), "您提交的" + str(c, "subjectName") + "档案信息" + ("pass".equals(result) ? "已审核通过" : "被驳回：" + reason));
    }

    /** People of an archive: rows of its member list object (family members, business members …). */
    List<JsonObject> members(JsonObject s) {
        JsonObject c = str(s, "collectId") == null ? null : find("collect", "id", str(s, "collectId"));
        List<JsonObject> l = new ArrayList<>();
        if (c == null) return l;
        int i = 0;
        for (Map<String, String> m : valueRows(c, "personInfo", "agriculturalBusinessMember", "enterpriseMember", "villageBusinessMember", "townshipMember")) {
            JsonObject o = obj("personId", str(s, "id") + "-" + i, "isOwner", i++ == 0 && "farmer".equals(str(s, "subjectType")));
            for (Map.Entry<String, String> e : m.entrySet()) put(o, e.getKey(), e.getValue());
            JsonObject a = m.get("idCard") == null ? null : find("account", "idCard", m.get("idCard").toUpperCase(Locale.ROOT));
            if (a != null) put(o, "accountId", str(a, "id"));
            l.add(o);
        }
        return l;
    }

    static JsonObject collectRow(JsonObject c) {
        return pick(c, "id,collectId=id,subjectId,subjectSeq,subjectType,entityType,collectTemplSeq,bizType,auditStatus,storageStatus,subjectName,ownerName,ownerIdCard,regionAddr,businessLicensePic,createdTime,submitTime");
    }

    JsonObject subjectView(JsonObject s) {
        JsonObject o = s.deepCopy();
        JsonArray path = new JsonArray();
        for (String k : new String[]{"provinceCode", "cityCode", "countyCode", "townCode", "villageCode", "tunCode"}) if (region(str(s, k)) != null) path.add(region(str(s, k)));
        o.remove("dimList");
        return put(o, "regionInfo", path);
    }

    JsonObject wrap(JsonObject s) {
        return obj("originalSubject", subjectView(s), "subjectType", str(s, "subjectType"), "changedSubject", null, "changedSubjectList",
                arr(map(all("collect", c -> str(s, "subjectSeq").equals(str(c, "subjectSeq")) && COLLECT_OPEN.contains(str(c, "auditStatus"))), BackendServer::collectRow)));
    }

    List<JsonObject> mySubjects(Req r, String type) {
        return all("subject", s -> r.me().equals(str(s, "accountId")) && (type == null || type.equals(str(s, "subjectType"))));
    }

    JsonObject personBy(String idCard) {
        for (JsonObject s : all("subject", x -> true)) for (JsonObject m : members(s)) if (idCard.equalsIgnoreCase(String.valueOf(str(m, "idCard")))) return m;
        JsonObject a = find("account", "idCard", idCard.toUpperCase(Locale.ROOT));
        return a == null ? null : pick(a, "id,name,idCard,sex,mobile,birthday,nation,regionAddr,provinceCode,cityCode,countyCode,townCode,villageCode,tunCode");
    }

    void subjects() {
        on("/collect/subject/queryCollectContent", r -> {
            if (r.s("collectId") != null) {
                JsonObject c = byId("collect", r.s("collectId"));
                return collectBean(templ(str(c, "collectTemplId"), null, null), c, null);
            }
            JsonObject t = templ(r.s("collectTemplId"), r.s("subjectType", "farmer"), null), b = collectBean(t, null, r.acc);
            areaCodes(b, r.s("areaCode"));
            return b;
        });
        on("/collect/subject/saveCollectContent", r -> {
            JsonObject c;
            if (r.s("collectId") == null) {
                JsonObject t = templ(r.s("collectTemplId"), r.s("subjectType", "farmer"), null);
                c = insert("collect", obj("subjectType", str(t, "subjectType"), "collectTemplId", str(t, "id"), "collectTemplSeq", str(t, "templSeq"),
                        "bizType", str(t, "bizType"), "auditStatus", "draft", "entityType", str(t, "subjectType"), "title", "档案采集",
                        "content", new JsonObject(), "remarks", new JsonObject(), "custom", new JsonArray(), "dataSource", r.s("dataSource")), r.me());
                c.addProperty("collectId", str(c, "id"));
            } else c = mine(r, "collect", "collectId");
            if (!Arrays.asList("draft", "reject").contains(str(c, "auditStatus"))) throw fail("当前状态不可修改，请先撤回");
            for (String k : "provinceCode,cityCode,countyCode,townCode,villageCode,tunCode,regionAddr".split(",")) if (r.s(k) != null) put(c, k, r.s(k));
            if (r.s("regionCode") != null) areaCodes(c, r.s("regionCode"));
            Set<String> cleared = new HashSet<>();
            for (JsonObject row : list(r.json == null ? null : r.json.get("objContentList"))) {
                String seq = str(row, "objSeq");
                if (seq == null) continue;
                if (cleared.add(seq)) c.getAsJsonObject("content").add(seq, new JsonArray());
                JsonArray cells = row.has("contentList") && row.get("contentList").isJsonArray() ? row.getAsJsonArray("contentList") : new JsonArray();
                if (cells.size() > 0) c.getAsJsonObject("content").getAsJsonArray(seq).add(cells);
            }
            JsonObject rem = r.json != null && r.json.get("objectRemark") instanceof JsonObject ? r.json.getAsJsonObject("objectRemark") : null;
            if (rem != null && str(rem, "objSeq") != null) c.getAsJsonObject("remarks").add(str(rem, "objSeq"), rem);
            JsonObject cus = r.json != null && r.json.get("customObject") instanceof JsonObject ? r.json.getAsJsonObject("customObject") : null;
            if (cus != null) {
                String id = str(cus, "id") != null ? str(cus, "id") : nextId();
                JsonArray l = c.getAsJsonArray("custom");
                for (int i = l.size() - 1; i >= 0; i--) if (id.equals(str(l.get(i).getAsJsonObject(), "id"))) l.remove(i);
                if (!"true".equals(str(cus, "isDeleted"))) l.add(put(cus, "id", id));
            }
            summarize(c);
            c.addProperty("updatedTime", now());
            return str(c, "id");
        });
        on("/collect/audit/submitCollect", r -> {
            JsonObject c = mine(r, "collect", "collectId");
            if (!Arrays.asList("draft", "reject").contains(str(c, "auditStatus"))) throw fail("当前状态不可提交");
            List<String> miss = missing(c);
            if (!miss.isEmpty()) throw fail("请完善必填信息：" + String.join("、", miss.subList(0, Math.min(3, miss.size()))) + (miss.size() > 3 ? "等" : ""));
            if (duplicate(c) != null) throw fail("该主体已建档（" + duplicate(c) + "），请通过信息变更更新档案");
            put(put(put(put(c, "auditStatus", "review"), "submitTime", now()), "submitUserName", str(r.acc, "name")), "flowNum", nextId());
            handle(c, "logList", str(r.acc, "name"), c.has("logList") ? "credit_re_submit_audit" : "credit_submit_audit", "提交审核");
            notify(r.me(), "credit_audit", str(c, "id"), "您的" + str(c, "subjectName") + "档案信息已提交审核");
            return str(c, "id");
        });
        on("/collect/audit/withdrawCollect", r -> change(r, "collect", "collectId", "draft", "撤回", "review"));
        on("/collect/audit/auditCollect", r -> {
            JsonObject c = byId("collect", r.need("collectId"));
            audit(c, r.need("auditResult"), r.s("auditReason"), str(r.acc, "name"));
            return str(c, "id");
        });
        on("/collect/audit/queryAuditRecord", r -> {
            JsonObject c = r.s("collectId") != null ? byId("collect", r.s("collectId")) : byId("collect", str(subject(r, r.need("subjectId")), "collectId"));
            JsonObject o = pick(c, "collectId=id,auditStatus,flowNum,auditResult,auditReason,subjectSeq,submitUserId=accountId,submitTime,submitUserName,auditRecordList,logList");
            return put(put(put(put(o, "nodeLevel", 1), "nodeCount", 1), "haveAuditPerm", "review".equals(str(c, "auditStatus")) && !r.me().equals(str(c, "accountId"))),
                    "auditResultList", arr(map(list(c.get("auditRecordList")), a -> pick(a, "auditRecordId=id,collectId,flowNum,nodeLevel,auditLevel,auditorName,auditResult,auditReason,auditTime=createdTime"))));
        });
        on("/collect/audit/queryMarkListByCollect", r -> all("mark", m -> r.need("collectId").equals(str(m, "collectId"))));
        on("/collect/audit/addAuditMark", r -> {
            JsonObject c = byId("collect", r.need("collectId"));
            r.need("markContent");
            return str(insert("mark", fill(obj("markerName", str(r.acc, "name"), "flowNum", str(c, "flowNum"), "auditLevel", "1"), r), r.me()), "id");
        });
        on("/collect/audit/deleteAuditMark", r -> {
            JsonObject m = mine(r, "mark", "id");
            t("mark").remove(m);
            return str(m, "id");
        });
        on("/collect/audit/querySubjectPredictCredit", r -> {
            JsonObject s = score(mine(r, "collect", "collectId"));
            return obj("creditScore", str(s, "creditScore"), "creditLevel", str(s, "creditLevel"), "predictCreditScore", str(s, "creditScore"), "predictCreditLevel", str(s, "creditLevel"));
        });
        on("/collect/subject/checkInvalidSubject", r -> duplicate(byId("collect", r.need("collectId"))) != null);
        on("/collect/subject/checkSubmitCollectTemplSame", r -> {
            JsonObject c = byId("collect", r.need("collectId"));
            return Objects.equals(str(templ(str(c, "collectTemplId"), null, null), "templSeq"), str(c, "collectTemplSeq"));
        });
        on("/collect/subject/initChangeSubject", r -> {
            JsonObject s = subject(r, r.need("subjectSeq"));
            JsonObject t = r.s("collectTemplId") != null ? templ(r.s("collectTemplId"), null, null) : templ(null, str(s, "subjectType"), r.s("templBizType", "base"));
            for (JsonObject c : all("collect", c -> str(s, "subjectSeq").equals(str(c, "subjectSeq")) && str(t, "id").equals(str(c, "collectTemplId"))))
                if (COLLECT_OPEN.contains(str(c, "auditStatus"))) return str(c, "id");
            JsonObject old = find("collect", "id", str(s, "collectId"));
            JsonObject c = insert("collect", obj("subjectType", str(s, "subjectType"), "collectTemplId", str(t, "id"), "collectTemplSeq", str(t, "templSeq"), "bizType", str(t, "bizType"),
                    "auditStatus", "draft", "subjectSeq", str(s, "subjectSeq"), "subjectId", str(s, "id"), "entityType", str(s, "entityType"), "title", "档案变更",
                    "changeChannel", r.s("changeChannel"), "content", old != null && str(t, "id").equals(str(old, "collectTemplId")) ? old.get("content").deepCopy() : new JsonObject(),
                    "remarks", new JsonObject(), "custom", new JsonArray()), r.me());
            for (String k : "provinceCode,cityCode,countyCode,townCode,villageCode,tunCode,regionAddr".split(",")) put(c, k, str(s, k));
            summarize(c);
            return put(c, "collectId", str(c, "id")).get("id").getAsString();
        });
        on("/collect/subject/queryCollectSubjectDetail", r -> obj("farmSubjectModel", collectRow(byId("collect", r.need("collectId")))));
        on("/collect/subject/queryVillageCollectList", r -> map(all("collect", c -> "village".equals(str(c, "subjectType")) && r.need("villageCode").equals(str(c, "villageCode"))), BackendServer::collectRow));
        on("/collect/subject/queryTownshipCollectList", r -> map(all("collect", c -> "township".equals(str(c, "subjectType")) && r.need("townCode").equals(str(c, "townCode"))), BackendServer::collectRow));
        on("/collect/attr/queryAttrEnum", r -> {
            JsonObject c = byId("collect", r.need("collectId"));
            for (JsonObject o : objs(templ(str(c, "collectTemplId"), null, null))) for (JsonObject a : attrs(o)) {
                if (!r.need("attrSeq").equals(str(a, "attrSeq"))) continue;
                List<JsonObject> l = new ArrayList<>();
                if (str(a, "enumOption") != null) for (String v : str(a, "enumOption").split(",")) l.add(obj("attrValue", v, "attrValueDesc", v));
                if (str(a, "attrDicType") != null) for (JsonObject d : dict(str(a, "attrDicType"))) l.add(obj("attrValue", str(d, "code"), "attrValueDesc", str(d, "value")));
                return l;
            }
            throw fail("属性不存在");
        });
        on("/personCredit/myAllCollectList", r -> {
            List<String> st = r.s("auditStatusList") == null ? null : Arrays.asList(r.s("auditStatusList").split(","));
            return map(all0(eq(r, mineAll(r, "collect"), "subjectType"), c -> st == null || st.contains(str(c, "auditStatus"))), BackendServer::collectRow);
        });
        on("/personCredit/myAllSubjectList", r -> map(mySubjects(r, r.s("subjectType")), this::wrap));
        on("/personCredit/myExtCollectTemplList", r -> map(all0(eq(r, ref("templates"), "subjectType"), t -> !"base".equals(str(t, "bizType"))),
                t -> pick(t, "id,templNo,templSeq,subjectType,templName,templShortName,bizType,templDesc")));
        on("/personCredit/checkEnterpriseMaintainPerm", r -> { JsonObject s = find("subject", "subjectSeq", r.need("subjectSeq")); return s != null && r.me().equals(str(s, "accountId")); });
        on("/crtSubject/querySubjectDetail", r -> obj("farmSubjectModel", subjectView(subject(r, r.need("subjectId")))));
        on("/crtSubject/querySubjectKpiContent", r -> {
            JsonObject s = subject(r, r.s("subjectId", r.s("subjectSeq"))), c = byId("collect", str(s, "collectId"));
            return collectBean(templ(str(c, "collectTemplId"), null, null), c, null);
        });
        on("/crtSubject/queryUnderChangeCountBySubject", r -> all("collect", c -> r.need("subjectSeq").equals(str(c, "subjectSeq")) && COLLECT_OPEN.contains(str(c, "auditStatus"))).size());
        on("/crtSubject/querySubjectForChange", r -> {
            List<JsonObject> l = all("subject", s -> inArea(areaOf(s), r.s("areaCode")) && (r.s("idCard") == null || r.s("idCard").equalsIgnoreCase(str(s, "ownerIdCard"))));
            return map(like(r.s("name"), eq(r, l, "subjectType", "socialCreditCode"), "subjectName"), this::wrap);
        });
        on("/crtSubject/checkNewAgrSocialCreditCode", r -> find("subject", "socialCreditCode", r.need("socialCreditCode")) != null
                || !all("collect", c -> r.need("socialCreditCode").equals(str(c, "socialCreditCode")) && !"draft".equals(str(c, "auditStatus"))).isEmpty());
        on("/crtSubject/queryZtCorpList", r -> page(r, like(r.s("businessName"), ref("enterprises"), "businessName")));
        on("/credit/checkOwnerByIdCard", r -> {
            String id = r.need("idCard").toUpperCase(Locale.ROOT);
            if (idCardProblem(id) != null) throw fail(idCardProblem(id));
            JsonObject owner = find("subject", "ownerIdCard", id);
            if (r.flag("isForOwner") && owner != null && "farmer".equals(str(owner, "subjectType")) && !str(owner, "id").equals(r.s("subjectId")))
                throw fail("该身份证号已是其他农户档案的户主");
            return personBy(id);
        });
        on("/credit/queryPersonByIdCard", r -> personBy(r.need("idCard")));
        on("/credit/queryFarmerInSubjectByPerson", r -> map(all("subject", s -> "farmer".equals(str(s, "subjectType")) && (r.me().equals(str(s, "accountId"))
                || !all0(members(s), m -> String.valueOf(str(r.acc, "idCard")).equalsIgnoreCase(str(m, "idCard"))).isEmpty())), this::subjectView));
        on("/credit/queryMyFamilyPerson", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : mySubjects(r, "farmer")) l.addAll(family(s));
            return l;
        });
        on("/credit/queryMyInFamilyPerson", r -> family(subject(r, r.need("subjectId"))));
        on("/credit/queryNewAgriculturalByName", r -> map(like(r.need("name"), all("subject", s -> "new_agriculture".equals(str(s, "subjectType"))), "subjectName"),
                s -> put(pick(s, "socialCreditCode,cityCode,countyCode,townCode,villageCode,tunCode"), "businessName", str(s, "subjectName"))));
        on("/greenFinance/queryEnterpriseList", r -> page(r, like(r.s("businessName"), ref("enterprises"), "businessName")));
        on("/greenFinance/checkEnterpriseHasRel", r -> {
            String id = r.need("enterpriseId");
            if (!all("enterpriseRel", o -> id.equals(str(o, "enterpriseId"))).isEmpty()) return "registered";
            return all("enterpriseJoin", o -> id.equals(str(o, "enterpriseId")) && r.me().equals(str(o, "accountId"))).isEmpty() ? "none" : "inReview";
        });
        on("/greenFinance/applyEnterpriseAccount", r -> {
            JsonObject e = refById("enterprises", r.need("enterpriseId"));
            if (e == null) throw fail("企业不存在");
            JsonObject rel = find("enterpriseRel", "enterpriseId", str(e, "id"));
            if (rel != null) notify(str(rel, "accountId"), "sys_notice", str(e, "id"), r.s("name", str(r.acc, "name")) + "申请加入" + str(e, "businessName"));
            return str(insert("enterpriseJoin", fill(obj("businessName", str(e, "businessName"), "status", "review"), r), r.me()), "id");
        });
        on("/greenFinance/relEnterprise", r -> {
            JsonObject e = refById("enterprises", r.need("enterpriseId"));
            if (e == null) throw fail("企业不存在");
            if (find("enterpriseRel", "enterpriseId", str(e, "id")) != null) throw fail("该企业已注册");
            insert("enterpriseRel", fill(obj("businessName", str(e, "businessName"), "socialCreditCode", str(e, "socialCreditCode"), "status", "pass"), r), r.me());
            return obj("hasEnterpriseSubject", String.valueOf(find("subject", "socialCreditCode", str(e, "socialCreditCode")) != null));
        });
    }

    /** Another account's archive with the same owner id / credit code (null: none). */
    String duplicate(JsonObject c) {
        for (JsonObject s : all("subject", s -> str(c, "subjectType").equals(str(s, "subjectType")) && !Objects.equals(str(s, "subjectSeq"), str(c, "subjectSeq"))))
            if (str(c, "socialCreditCode") != null ? str(c, "socialCreditCode").equals(str(s, "socialCreditCode"))
                    : "farmer".equals(str(s, "subjectType")) && str(c, "ownerIdCard") != null && str(c, "ownerIdCard").equalsIgnoreCase(str(s, "ownerIdCard")))
                return str(s, "subjectName");
        return null;
    }

    List<JsonObject> family(JsonObject s) {
        JsonObject county = region(str(s, "countyCode"));
        return map(members(s), m -> put(put(put(put(m, "creditLevel", str(s, "creditLevel")), "countyName", county == null ? null : str(county, "regionName")),
                "isFemale", "F".equals(str(m, "sex"))), "hnyktAccNo", str(m, "hnyktAccNo")));
    }

    // ---------------------------------------------------------------- credit reports and evaluation

    static JsonObject reportRow(JsonObject rep) {
        return pick(rep, "id,subjectId,subjectSeq,reportId,evaluationId,evaluationName,scoreFormula,baseScore,manualScore,creditScore,creditLevel,createdTime,reportVer,expiryDate");
    }

    List<JsonObject> validReports(JsonObject s) { return all0(reportsOf(str(s, "id")), o -> String.valueOf(str(o, "expiryDate")).compareTo(today()) >= 0); }

    /** The caller's archives that have a valid report, as the apply screens choose among them. */
    List<JsonObject> reportItems(Req r, String subjectSeq) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : mySubjects(r, null)) {
            if (subjectSeq != null && !subjectSeq.equals(str(s, "subjectSeq")) || validReports(s).isEmpty()) continue;
            JsonObject c = find("collect", "id", str(s, "collectId")), f = new JsonObject();
            if (c != null) for (Map.Entry<String, String> e : facts(c).entrySet()) put(f, e.getKey(), e.getValue());
            put(f, "subjectSupplementFlag", "true");
            l.add(obj("isOwner", true, "personInfo", info(r.acc), "subjectDetail", subjectView(s), "reportList", arr(map(validReports(s), BackendServer::reportRow)),
                    "businessInfoModel", "new_agriculture".equals(str(s, "subjectType")) ? f : null, "enterpriseInfoModel", "enterprise".equals(str(s, "subjectType")) ? f : null,
                    "applySubjectType", str(s, "subjectType")));
        }
        return l;
    }

    JsonObject subjectReports(JsonObject s) {
        return obj("subjectId", str(s, "id"), "subjectType", str(s, "subjectType"), "ownerName", str(s, "subjectName"), "mobile", str(s, "ownerPhone"),
                "regionAddr", str(s, "regionAddr"), "contactName", str(s, "ownerName"), "reportList", arr(map(reportsOf(str(s, "id")), BackendServer::reportRow)));
    }

    JsonObject myReport(Req r, String id) {
        JsonObject rep = byId("report", id);
        JsonObject s = find("subject", "id", str(rep, "subjectId"));
        if (!r.me().equals(str(rep, "accountId"))) throw fail("无权查看该报告");
        return put(put(rep.deepCopy(), "ownerName", s == null ? str(rep, "ownerName") : str(s, "subjectName")), "applyScene", "app");
    }

    /** Report facts in the shape of the one-code report beans (base / new-agri / enterprise). */
    JsonObject codeReport(Req r, JsonObject s) {
        List<JsonObject> rep = reportsOf(str(s, "id"));
        JsonObject o = put(put(put(pick(s, "subjectId=id,subjectNo=subjectSeq,subjectType,submitTime,regionAddr,businessName,socialCreditCode,idCard=ownerIdCard,mobile=ownerPhone,ownerName"),
                "isOwner", true), "name", str(s, "subjectName")), "myName", str(r.acc, "name"));
        JsonObject c = find("collect", "id", str(s, "collectId"));
        if (c != null) for (Map.Entry<String, String> e : facts(c).entrySet()) if (!o.has(e.getKey())) put(o, e.getKey(), e.getValue());
        if (!rep.isEmpty()) for (Map.Entry<String, JsonElement> e : pick(rep.get(0), "reportId=id,evaluationId,scoreFormula,baseScore,creditScore,creditLevel").entrySet()) o.add(e.getKey(), e.getValue());
        return put(put(o, "ownerRelType", "self"), "auditStatus", str(s, "auditStatus"));
    }

    /** A staff-handled evaluation application: a new report under the chosen model. */
    void evaluate(JsonObject a) {
        JsonObject s = byId("subject", str(a, "subjectId")), c = byId("collect", str(s, "collectId"));
        JsonObject rep = report(s, c, evaluation(str(a, "evaluationId"), null));
        put(put(put(a, "reportId", str(rep, "id")), "creditScore", str(rep, "creditScore")), "creditLevel", str(rep, "creditLevel"));
    }

    void reports() {
        on("/app/common/queryUserCreditReports", r -> reportItems(r, r.s("subjectSeq")));
        on("/evaluation/queryMyEvaReport", r -> page(r, map(mySubjects(r, r.s("subjectType")), this::subjectReports)));
        on("/evaluation/queryReportDetail", r -> myReport(r, r.need("id")));
        on("/evaluation/queryReportTrendByYear2", r -> {
            JsonObject rep = myReport(r, r.need("reportId"));
            String y = r.s("year", today().substring(0, 4));
            List<JsonObject> all = reportsOf(str(rep, "subjectId")), year = all0(all, o -> str(o, "createdTime").startsWith(y));
            JsonArray trend = new JsonArray();
            for (int i = year.size() - 1; i >= 0; i--) {
                JsonObject o = year.get(i);
                double prev = i + 1 < year.size() ? num(year.get(i + 1), "creditScore") : 0;
                trend.add(obj("date", str(o, "createdTime").substring(0, 10), "value", num(o, "creditScore"), "name", str(o, "creditLevel"),
                        "rate", prev == 0 ? "0" : amt(Math.round((num(o, "creditScore") - prev) * 1000 / prev) / 10.0)));
            }
            return obj("latest", all.isEmpty() ? null : reportRow(all.get(0)), "trendList", trend, "historyReportList", arr(map(all, BackendServer::reportRow)));
        });
        on("/evaluation/downloadEvalReportCredentials", r -> {
            JsonObject rep = myReport(r, r.need("reportId"));
            String html = "<html><head><meta charset=\"utf-8\"><title>信用评议报告可信证明</title></head><body><h2>信用评议报告可信证明</h2>"
                    + "<p>报告编号：" + str(rep, "repNo") + "</p><p>主体：" + esc(String.valueOf(str(rep, "ownerName"))) + "</p><p>评议模型：" + str(rep, "evaluationName")
                    + "</p><p>信用分：" + str(rep, "creditScore") + "　信用等级：" + str(rep, "creditLevel") + "</p><p>出具时间：" + str(rep, "createdTime")
                    + "　有效期至：" + str(rep, "expiryDate") + "</p></body></html>";
            return storeFile("report-" + str(rep, "id") + ".html", "text/html;charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        on("/evaluation/queryActiveEvaluationBySubject", r -> all0(ref("evaluations"), e -> str(subject(r, r.need("subjectId")), "subjectType").equals(str(e, "subjectType"))));
        on("/evaluation/applyEvaluation", r -> {
            JsonObject s = subject(r, r.need("evaluationRange")), ev = evaluation(r.need("evaluationId"), null);
            if (!str(ev, "subjectType").equals(str(s, "subjectType"))) throw fail("评议模型不适用于该主体");
            if (!all("evaluationApply", a -> str(s, "id").equals(str(a, "subjectId")) && "false".equals(str(a, "handleStatus"))).isEmpty()) throw fail("该主体已有待处理的评议申请");
            JsonObject a = insert("evaluationApply", obj("title", "评议申请", "subjectId", str(s, "id"), "subjectName", str(s, "subjectName"), "subjectType", str(s, "subjectType"),
                    "evaluationId", str(ev, "id"), "evaluationName", str(ev, "evaluationName"), "reason", r.s("reason"), "handleStatus", "false"), r.me());
            return str(put(a, "applyRecordId", str(a, "id")), "id");
        });
        on("/evaluation/queryMypEvaluationApplyPage", r -> page(r, eq(r, mineAll(r, "evaluationApply"), "subjectType")));
        on("/evaluation/queryCadreEvaReport", r -> {
            for (JsonObject s : all("subject", s -> Objects.equals(r.s("subjectType"), str(s, "subjectType"))))
                if (r.s("socialCreditCode") != null ? r.s("socialCreditCode").equals(str(s, "socialCreditCode"))
                        : String.valueOf(r.s("idCard")).equalsIgnoreCase(str(s, "ownerIdCard")) && String.valueOf(r.s("ownerName")).equals(str(s, "ownerName"))) return subjectReports(s);
            throw fail("未查询到该主体的信用报告");
        });
        on("/evaluation/queryRegionReportByArea2", r -> {
            for (JsonObject s : all("subject", s -> r.need("subjectType").equals(str(s, "subjectType")) && r.need("areaCode").equals(areaOf(s)))) return subjectReports(s);
            throw fail("该地区暂无信用报告");
        });
        on("/evaluation/queryMyBaseSubjectReport", r -> map(mySubjects(r, "farmer"), s -> codeReport(r, s)));
        on("/evaluation/queryMyAgricultureSubjectReport", r -> map(mySubjects(r, "new_agriculture"), s -> codeReport(r, s)));
        on("/evaluation/queryMyEnterpriseSubjectReport", r -> map(mySubjects(r, "enterprise"), s -> codeReport(r, s)));
        on("/personCredit/myCreditPublicity", r -> {
            List<JsonObject> mine = mySubjects(r, "farmer");
            if (mine.isEmpty()) return obj("detailedList", new JsonArray());
            JsonObject s = mine.get(0);
            List<JsonObject> rows = new ArrayList<>();
            String start = null;                                      // the day of the newest report listed: the notice is signed then and runs 7 days
            for (JsonObject o : all("subject", o -> "farmer".equals(str(o, "subjectType")) && Objects.equals(str(s, "villageCode"), str(o, "villageCode")))) {
                List<JsonObject> rep = reportsOf(str(o, "id"));
                if (rep.isEmpty()) continue;
                rows.add(regionNames(put(put(pick(rep.get(0), "id,reportId=id,subjectId,subjectType,creditScore,creditLevel"), "name", str(o, "subjectName")), "tunCode", str(o, "tunCode")), o));
                String d = str(rep.get(0), "createdTime").substring(0, 10);
                if (start == null || d.compareTo(start) > 0) start = d;
            }
            JsonObject info = regionNames(obj("id", str(s, "villageCode"), "cityCode", str(s, "cityCode"), "countyCode", str(s, "countyCode"), "townCode", str(s, "townCode"),
                    "villageCode", str(s, "villageCode"), "subjectType", "farmer", "status", "publicity", "publicityCount", rows.size(), "signDate", start, "publicityStartDate", start,
                    "publicityEndDate", start == null ? null : java.time.LocalDate.parse(start).plusDays(7).toString()), pick(s, "countyCode,townCode,villageCode"));
            return obj("publicityCountyInfoModel", info, "detailedList", arr(rows));
        });
        on("/dishonest/queryDishonestEventListForReport", r -> {
            JsonObject s = subject(r, r.need("subjectId"));
            return all0(ref("dishonestEvents"), e -> str(s, "ownerIdCard") != null && str(s, "ownerIdCard").equalsIgnoreCase(str(e, "idCard"))
                    || str(s, "socialCreditCode") != null && str(s, "socialCreditCode").equals(str(e, "socialCreditCode")));
        });
        on("/evaluationV1/queryEvaluation", r -> evaluation(r.need("evaluationId"), null));
        on("/evaluationV1/querySubjectInfoByReport", r -> {
            JsonObject rep = myReport(r, r.need("reportId"));
            JsonArray dims = new JsonArray();
            for (JsonObject d : list(rep.get("dimList"))) dims.add(obj("name", str(d, "dimName"), "value", str(d, "dimScore")));
            return put(pick(rep, "subjectId,reportId=id,evaluationId,subjectType,creditLevel,creditScore,createdTime"), "dimensionScore", dims);
        });
    }

    // ---------------------------------------------------------------- messages, appeals, subsidies, policies, property, pay, mall

    JsonObject bill(Req r) {
        JsonObject b = find("bill", "bizTradeNo", r.need("bizTradeNo"));
        if (b == null || r.acc != null && !r.me().equals(str(b, "accountId"))) throw fail("订单不存在");
        return b;
    }

    String prepay(Req r, String channel) {
        JsonObject b = bill(r);
        if (!"0".equals(str(b, "bizStatus"))) throw fail("订单已支付或已关闭");
        // Unlike the platform, no order is placed with Alipay or WeChat Pay here. The prepay
        // record and the returned prepayId only point back to the bill, which stays unpaid
        // (bizStatus 0) until /admin/status changes it.
        JsonObject p = insert("prepay", obj("bizTradeNo", str(b, "bizTradeNo"), "channel", channel, "amount", str(b, "payableAmt"), "openId", r.s("openId")), r.me());
        b.addProperty("prepayId", str(p, "id"));
        b.addProperty("txnChannel", channel);
        return obj("prepayId", str(p, "id"), "bizTradeNo", str(b, "bizTradeNo"), "amount", str(b, "payableAmt"), "channel", channel).toString();
    }

    JsonObject mallLogin(Req r, String shop) {
        String id = r.acc != null ? r.me() : r.sessionAcc != null ? r.sessionAcc : r.s("accountId");
        JsonObject a = id == null ? null : find("account", "id", id);
        if (a == null) throw fail("请先登录");
        JsonObject t = insert("mallToken", obj("shop", shop, "accessToken", randomKey(), "refreshToken", randomKey(), "expiresIn", "7200"), str(a, "id"));
        return pick(t, "accessToken,refreshToken,expiresIn");
    }

    void trade() {
        on("/app/queryMyNotice", r -> page(r, mineAll(r, "message")));
        on("/app/readNotice", r -> { JsonObject m = mine(r, "message", "id"); m.addProperty("readStatus", true); return str(m, "id"); });
        on("/app/countNotReadNotice", r -> all0(mineAll(r, "message"), m -> !is(m, "readStatus")).size());
        on("/sys/submitSubjectObjectionAppeal", r -> {
            JsonObject acc = verified(r);
            StringJoiner names = new StringJoiner("、");                 // the app sends the chosen type ids joined by ","
            for (String t : r.need("appealTypeId").split(",")) {
                JsonObject type = refById("appealTypes", t);
                if (type == null) throw fail("申诉类型不存在");
                names.add(str(type, "typeName"));
            }
            if (r.need("appealContent").length() < 5) throw fail("请详细描述申诉内容");
            List<JsonObject> subs = mySubjects(r, r.need("subjectType"));
            JsonObject a = insert("appeal", obj("title", "异议申诉", "subjectType", r.s("subjectType"), "appealTypeId", r.s("appealTypeId"), "appealTypeName", names.toString(),
                    "appealContent", r.s("appealContent"), "appealTime", now(), "handleStatus", "wait", "submitAccountId", r.me(), "submitUserMobile", str(acc, "mobile"),
                    "submitUserName", str(acc, "name"), "subjectId", subs.isEmpty() ? null : str(subs.get(0), "id"), "subjectRegionAddr", subs.isEmpty() ? null : str(subs.get(0), "regionAddr")), r.me());
            notify(r.me(), "objection_appeal", str(a, "id"), "您的异议申诉已提交，等待处理");
            return str(a, "id");
        });
        on("/sys/getSubjectObjectionAppealInfo", r -> mine(r, "appeal", "appealId"));
        on("/sys/revokeSubjectObjectionAppeal", r -> change(r, "appeal", "appealId", "revoked", "撤销", "wait"));
        on("/sys/querySubjectObjectionAppealList", r -> mineAll(r, "appeal"));
        pub("/sys/saveFeedback", r -> {
            if (r.need("content").length() < 5) throw fail("反馈内容不少于5个字");
            return str(insert("feedback", fill(obj("status", "wait", "title", "意见反馈"), r), r.me()), "id");
        });
        on("/subsidy/grant/querySubsidyGrantPageList", r -> {
            String idCard = str(verified(r), "idCard");
            if (r.s("personId") != null) for (JsonObject s : mySubjects(r, "farmer")) for (JsonObject m : members(s))
                if (r.s("personId").equals(str(m, "personId"))) idCard = str(m, "idCard");
            String id = idCard, y = r.s("year");
            return page(r, all("subsidy", g -> String.valueOf(id).equalsIgnoreCase(str(g, "idCard")) && (y == null || String.valueOf(str(g, "grantDate")).startsWith(y))));
        });
        on("/sys/queryPolicyForUser", r -> {
            String area = areaOf(r.acc);
            return page(r, all0(ref("sysPolicies"), p -> str(p, "regionCode") == null || within(area, str(p, "regionCode"))));
        });
        on("/talent/getTalentPolicyInfo", r -> {
            JsonObject p = refById("talentPolicies", r.need("id"));
            if (p == null) throw fail("政策不存在");
            return p;
        });
        on("/property/getValidPropTransTypeList", r -> ref("propTransTypes"));
        on("/property/savePropertyTransInfo", r -> {
            if (r.s("id") != null && r.flag("isDeleted")) {
                JsonObject p = mine(r, "propertyTrans", "id");
                p.addProperty("status", "deleted");
                return str(p, "id");
            }
            JsonObject type = refById("propTransTypes", r.need("typeId"));
            if (type == null) throw fail("交易类型不存在");
            mobile(r.need("phone"));
            String content = r.need("content");
            JsonObject p = r.s("id") != null ? mine(r, "propertyTrans", "id") : insert("propertyTrans", obj("title", "产权交易", "status", "normal"), r.me());
            fill(p, r, "id", "isDeleted");
            areaCodes(p, r.s("addrRegionCode"));
            put(put(put(p, "transTypeName", str(type, "typeName")), "title", str(type, "typeName") + "·" + (content.length() > 12 ? content.substring(0, 12) : content)), "creditLevel", levelOf(r.me()));
            return str(p, "id");
        });
        on("/property/queryPropertyTransList", r -> {
            List<JsonObject> l = all("propertyTrans", p -> !"deleted".equals(str(p, "status")) && inArea(areaOf(p), r.s("areaCode")) && (!r.flag("isMy") || r.me().equals(str(p, "accountId"))));
            Collections.reverse(l);
            return page(r, eq(r, l, "typeId"));
        });
        // pay: orders come from the bus / merchant side (see busPay); the payment stand-in leaves them unpaid
        on("/pay/getSysOnlinePayModes", r -> ref("payModes"));
        on("/pay/setDefaultOnlinePayMode", r -> {
            if (all0(ref("payModes"), m -> r.need("payMode").equals(str(m, "code"))).isEmpty()) throw fail("不支持的支付方式");
            r.acc.addProperty("defaultPayMode", r.s("payMode"));
            return r.s("payMode");
        });
        on("/pay/getUserUnpaidOrders", r -> eq(r, all0(mineAll(r, "bill"), b -> "0".equals(str(b, "bizStatus"))), "bizScene"));
        on("/pay/getUserBillPage", r -> page(r, eq(r, mineAll(r, "bill"), "bizScene", "bizStatus")));
        pub("/pay/queryOrderPayResult", r -> bill(r));
        on("/pay/getOrderDiscountPolicyDesc", r -> {
            JsonObject b = bill(r);
            return num(b, "discountAmt") > 0 ? "信用等级" + str(b, "creditLevel") + "享" + amt(num(b, "discountRate") * 10) + "折优惠，本单优惠" + str(b, "discountAmt") + "元" : "暂无信用优惠";
        });
        on("/pay/alipayAppPrepay", r -> prepay(r, "alipay"));
        on("/pay/wxMiniPrepay", r -> prepay(r, "weChat"));
        pub("/pay/testFundTransfer", r -> obj("state", "0", "merchantId", null, "appId", null, "packageInfo", obj("transferAmount", r.need("transferAmount"), "openId", r.s("openId")).toString()));
        on("/oneCode/getQRContentByAccount", r -> {
            verified(r);
            t("qrCode").removeIf(q -> r.me().equals(str(q, "accountId")) && str(q, "personId") == null);
            return str(insert("qrCode", obj("content", "WYT" + randomDigits(20)), r.me()), "content");
        });
        on("/oneCode/getFixedQRCodeByPerson", r -> {
            String pid = r.need("personId");
            boolean ok = pid.equals(r.me());
            for (JsonObject s : mySubjects(r, "farmer")) for (JsonObject m : members(s)) ok |= pid.equals(str(m, "personId"));
            if (!ok) throw fail("只能为本人或家庭成员生成乘车码");
            JsonObject q = find("qrCode", "personId", pid);
            return str(q != null ? q : insert("qrCode", obj("content", "WYTF" + randomDigits(20), "personId", pid), r.me()), "content");
        });
        pub("/acrtAuthLogin", r -> mallLogin(r, "mall"));
        pub("/acrtAccAuthShopLogin", r -> mallLogin(r, "shop"));
        pub("/p/user/getSite", r -> all0(ref("mallSites"), s -> inArea(str(s, "regionCode"), r.s("areaCode"))));
    }

    // ---------------------------------------------------------------- archive editor V1 (subjectV1/*): records per subject

    void subjectV1() {
        String[] saves = {"saveVillageInfo", "saveBusinessInfo", "saveEnterprise", "saveSubjectKpiType", "saveSubjectKpiItem", "addAuditMark", "fillContent", "confirmFamily"};
        for (String n : saves) on("/subjectV1/" + n, r -> {
            JsonObject rec = r.s("id") != null ? find("v1" + n, "id", r.s("id")) : null;
            if (rec == null) rec = insert("v1" + n, new JsonObject(), r.me());
            else if (!r.me().equals(str(rec, "accountId"))) throw fail("无权操作该记录");
            fill(rec, r, "id");
            if (str(rec, "subjectId") == null) rec.addProperty("subjectId", str(rec, "id"));
            put(rec, "auditStatus", "draft");
            return str(rec, "id");
        });
        for (String n : new String[]{"saveVillageMemberList", "saveMemberList", "saveEnterpriseMemberList"}) on("/subjectV1/" + n, r -> {
            String sid = r.need("subjectId");
            t("v1member").removeIf(m -> sid.equals(str(m, "subjectId")));
            for (JsonElement e : com.google.gson.JsonParser.parseString(r.need("memberJson")).getAsJsonArray()) insert("v1member", put(e.getAsJsonObject(), "subjectId", sid), r.me());
            return sid;
        });
        for (String n : new String[]{"deleteVillageMember", "deleteBusinessMember", "deleteEnterpriseMember"})
            on("/subjectV1/" + n, r -> { JsonObject m = mine(r, "v1member", "memberId"); t("v1member").remove(m); return str(m, "id"); });
        for (String[] n : new String[][]{{"deleteSubjectKpiType", "v1saveSubjectKpiType"}, {"deleteSubjectKpiItem", "v1saveSubjectKpiItem"}})
            on("/subjectV1/" + n[0], r -> { JsonObject m = mine(r, n[1], "id"); t(n[1]).remove(m); return str(m, "id"); });
        String[][] details = {{"queryVillageDetails", "v1saveVillageInfo"}, {"queryVillageDetailsByFarmer", "v1saveVillageInfo"}, {"queryAgriDetail", "v1saveBusinessInfo"},
                {"queryEnterpriseDetail", "v1saveEnterprise"}, {"queryFarmerSubjectDetail", "v1confirmFamily"}};
        for (String[] d : details) on("/subjectV1/" + d[0], r -> {
            JsonObject rec = find(d[1], "subjectId", r.need("subjectId"));
            if (rec == null) return null;
            return put(rec.deepCopy(), "memberList", arr(all("v1member", m -> str(rec, "subjectId").equals(str(m, "subjectId")))));
        });
        for (String n : new String[]{"querySubjectKpiList", "querySubjectDishonestKpiList", "querySubjectKpiListWithScore"})
            on("/subjectV1/" + n, r -> map(all("v1saveSubjectKpiType", t -> r.need("subjectId").equals(str(t, "subjectId")) && (r.s("dimension") == null || r.s("dimension").equals(str(t, "kpiDimensionType")))),
                    t -> put(t.deepCopy(), "itemList", arr(all("v1saveSubjectKpiItem", i -> str(t, "id").equals(str(i, "typeId")))))));
        on("/subjectV1/querySubjectKpiStatistics", r -> {
            List<JsonObject> items = all("v1saveSubjectKpiItem", i -> r.need("subjectId").equals(str(i, "subjectId")));
            return obj("totalNum", items.size(), "completedNum", all0(items, i -> str(i, "customContent") != null || str(i, "picUrl") != null).size(), "dimensionList", new JsonArray());
        });
        on("/subjectV1/queryAuditRecord", r -> all("v1audit", a -> r.need("subjectId").equals(str(a, "subjectId"))).stream().reduce((a, b) -> b).orElse(null));
        on("/subjectV1/submitSubjectKpi", r -> str(insert("v1audit", obj("subjectId", r.need("subjectId"), "templId", r.s("templId"), "auditStatus", r.s("auditStatus", "review"),
                "flowNum", nextId(), "submitTime", now(), "submitUserName", str(r.acc, "name"), "haveAuditPerm", false), r.me()), "flowNum"));
        on("/subjectV1/withdrawSubjectKpi", r -> {
            for (JsonObject a : all("v1audit", a -> r.need("subjectId").equals(str(a, "subjectId")) && "review".equals(str(a, "auditStatus")))) a.addProperty("auditStatus", "draft");
            return r.s("subjectId");
        });
        on("/subjectV1/auditSubject", r -> {
            for (JsonObject a : all("v1audit", a -> r.need("subjectId").equals(str(a, "subjectId")) && "review".equals(str(a, "auditStatus"))))
                put(put(put(a, "auditStatus", r.need("auditResult")), "auditResult", r.s("auditResult")), "auditReason", r.s("auditReason"));
            return r.s("subjectId");
        });
        on("/subjectV1/checkSubmitKpiTemplSame", r -> true);
        on("/subjectV1/getAttrKeyValue", r -> {
            JsonObject out = new JsonObject();
            JsonObject rec = null;
            for (String k : new String[]{"v1saveVillageInfo", "v1saveBusinessInfo", "v1saveEnterprise", "v1confirmFamily"}) if (rec == null) rec = find(k, "subjectId", r.need("subjectId"));
            for (String k : r.s("attrKeyList", "").split(",")) if (rec != null && str(rec, k) != null) out.addProperty(k, str(rec, k));
            return out;
        });
        on("/subjectV1/queryAttrKeyEnum", r -> map(dict(r.need("attrKey")), d -> obj("attrValue", str(d, "code"), "attrValueDesc", str(d, "value"))));
        on("/subjectV1/queryPubSubjectInfo", r -> map(all("subject", s -> "farmer".equals(str(s, "subjectType")) && (r.s("idCard") == null || r.s("idCard").equalsIgnoreCase(str(s, "ownerIdCard")))
                && (r.s("name") == null || r.s("name").equals(str(s, "ownerName"))) && inArea(areaOf(s), r.s("areaCode"))), this::subjectView));
        on("/subjectV1/takeOffPubSubject", r -> subjectView(subject(r, r.need("subjectId"))));
        on("/subjectV1/querySubjectForChange", r -> map(like(r.s("name"), eq(r, mySubjects(r, r.s("subjectType")), "socialCreditCode"), "subjectName"),
                s -> obj("originalSubject", subjectView(s), "subjectType", str(s, "subjectType"))));
        on("/subjectV1/initChangeSubject", r -> str(subject(r, r.need("subjectId")), "id"));
    }

    // ---------------------------------------------------------------- back office (staff side of the platform, not called by the app)

    void admin() {
        pub("/admin/status", r -> setStatus(r.need("kind"), r.need("id"), r.need("status"), r.s("note"), r.json));
        pub("/admin/add", r -> add(r.need("kind"), r.json != null ? r.json.deepCopy() : fill(new JsonObject(), r, "kind", "mobile"), r.s("mobile")));
        pub("/admin/busPay", r -> busPay(r.need("code"), dbl(r.need("amount")), r.s("goodsDesc", "公交车费")));
        pub("/admin/qrSession", r -> {
            JsonObject s = insert("qrSession", fill(obj("status", "wait", "validTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 600_000))), r), null);
            s.addProperty("qrCodeUrl", base + "/qrcode/session/" + r.s("bizType") + "?id=" + str(s, "id"));
            return s;
        });
        pub("/admin/lastSmsCode", r -> lastSmsCode(r.need("mobile")));
    }
}
