/*
 * Server stand-in calls of the balance, recharge, withdraw, bank cards and regions. Tables (seed/money.json):
 * "banks" (id, bankName, bankCode, bins: the card-number prefixes of the bank), "bankCards" (id, userId, bankId,
 * bankName, bankNumber, bankType "0" debit / "1" credit, realName, idcard, phone, bankArea, address, others;
 * "unbound" once unbound), "regions" (id, code, areaName, parentCode: "" for a province); written here:
 * "recharges" (unpaid recharge orders) and "withdrawals".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MoneyRoutes {

    static void register(final StandInServer s) {
        s.on("api/app/getYe", req -> balance(s.user(req.str("id"))));

        // WeChat is billing and not installed here: the order stays unpaid and nothing is credited.
        s.on("api/app/recharge", req -> {
            JsonObject user = s.user(req.str("userId"));
            if (user.get("isRecharge").getAsInt() == 0) {
                throw new StandInServer.Refusal("暂未开通充值");
            }
            BigDecimal money = amount(req.str("money"), "请输入正确的充值金额");
            JsonObject order = new JsonObject();
            order.addProperty("userId", user.get("id").getAsString());
            order.addProperty("money", money.doubleValue());
            order.addProperty("orderNum", "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + (s.store.table("recharges").size() + 1));
            order.addProperty("status", 0);
            order.addProperty("createTime", now());
            s.store.insert("recharges", order);
            JsonObject reply = new JsonObject();
            reply.addProperty("order", order.get("orderNum").getAsString());
            reply.addProperty("reqPath", "pages/recharge/recharge?orderNum=" + order.get("orderNum").getAsString()
                    + "&money=" + money.toPlainString());
            return reply;
        });

        s.on("api/app/putForward", req -> {
            JsonObject user = s.user(req.str("userId"));
            if (user.get("isPutForward").getAsInt() == 0) {
                throw new StandInServer.Refusal("暂未开通提现");
            }
            JsonObject card = s.store.find("bankCards", "id", req.need("bankId", "请选择您的银行卡"));
            if (card == null || card.has("unbound") || !card.get("userId").equals(user.get("id"))) {
                throw new StandInServer.Refusal("请选择您的银行卡");
            }
            BigDecimal money = amount(req.str("money"), "请输入正确的提现金额");
            String stored = user.get("tradePassword").getAsString();
            if (stored.isEmpty()) {
                throw new StandInServer.Refusal("请先设置交易密码");
            }
            String password = req.need("password", "请输入交易密码");
            if (!stored.equals(password.matches("[0-9a-f]{64}") ? password : sha256(password))) {
                throw new StandInServer.Refusal("交易密码错误");
            }
            BigDecimal balance = user.get("balance").getAsBigDecimal();
            if (money.compareTo(balance) > 0) {
                throw new StandInServer.Refusal("余额不足");
            }
            user.addProperty("balance", balance.subtract(money).doubleValue());
            JsonObject w = new JsonObject();
            w.addProperty("userId", user.get("id").getAsString());
            w.addProperty("bankId", card.get("id").getAsString());
            w.addProperty("money", money.doubleValue());
            w.addProperty("type", req.str("type"));
            w.addProperty("status", 0);
            w.addProperty("createTime", now());
            s.store.insert("withdrawals", w);
            return balance(user);
        });

        s.on("api/app/BankList2", req -> {
            JsonArray cards = new JsonArray();
            for (JsonObject c : s.store.where("bankCards", "userId", s.user(req.str("userId")).get("id").getAsString())) {
                if (!c.has("unbound")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", c.get("id").getAsString());
                    row.addProperty("bankName", c.get("bankName").getAsString());
                    row.addProperty("bankNumber", c.get("bankNumber").getAsString());
                    row.addProperty("bankType", "1".equals(c.get("bankType").getAsString()) ? "信用卡" : "储蓄卡");
                    cards.add(row);
                }
            }
            return cards;
        });

        s.on("api/app/UpdateBank", req -> {
            JsonObject card = s.store.find("bankCards", "id", req.need("id", "请选择银行卡"));
            if (card == null || card.has("unbound")) {
                throw new StandInServer.Refusal("银行卡不存在");
            }
            card.addProperty("unbound", true);
            return "解绑成功";
        });

        s.on("api/app/getBankAll", req -> {
            JsonObject user = s.user(req.str("id"));
            JsonObject reply = new JsonObject();
            reply.addProperty("realName", user.get("realName").getAsString());
            reply.addProperty("idcard", user.get("idcard").getAsString());
            JsonArray banks = new JsonArray();
            for (JsonObject b : s.store.table("banks")) {
                JsonObject row = new JsonObject();
                row.addProperty("id", b.get("id").getAsString());
                row.addProperty("bankName", b.get("bankName").getAsString());
                banks.add(row);
            }
            reply.add("listArray", banks);
            return reply;
        });

        s.on("api/app/queryBankCode", req -> {
            JsonObject bank = bankOf(s, req.need("bankNumber", "请输入您的银行卡号"));
            if (bank == null) {
                throw new StandInServer.Refusal("未能识别该卡的开户行，请手动选择");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", bank.get("id").getAsString());
            reply.addProperty("bankCode", bank.get("bankCode").getAsString());
            reply.addProperty("bankName", bank.get("bankName").getAsString());
            return reply;
        });

        // The app sends the bank record's id under "bankCode" (and the bank's code under "id").
        s.on("api/app/AddBank", req -> {
            JsonObject user = s.user(req.str("userId"));
            if (!"1".equals(user.get("realNameInfo").getAsString())) {
                throw new StandInServer.Refusal("未实名，请先实名");
            }
            if (!user.get("realName").getAsString().equals(req.str("realName"))
                    || !user.get("idcard").getAsString().equalsIgnoreCase(String.valueOf(req.str("idcard")))) {
                throw new StandInServer.Refusal("持卡人姓名或身份证号与实名信息不符");
            }
            String number = req.need("bankNumber", "请输入您的银行卡号");
            if (!number.matches("\\d{12,19}")) {
                throw new StandInServer.Refusal("请输入正确的银行卡号");
            }
            JsonObject bank = s.store.find("banks", "id", req.str("bankCode"));
            if (bank == null) {
                bank = s.store.find("banks", "bankName", req.str("name"));
            }
            if (bank == null) {
                throw new StandInServer.Refusal("请选择开户行");
            }
            JsonObject byNumber = bankOf(s, number);
            if (byNumber != null && byNumber != bank) {
                throw new StandInServer.Refusal("银行卡号与开户行不符");
            }
            String type = req.str("bankType");
            if (!"0".equals(type) && !"1".equals(type)) {
                throw new StandInServer.Refusal("请选择银行卡类型");
            }
            JsonObject area = s.store.find("regions", "id", req.str("bankArea"));
            if (area == null || s.store.find("regions", "code", area.get("parentCode").getAsString()) == null
                    || s.store.find("regions", "parentCode", area.get("code").getAsString()) != null) {
                throw new StandInServer.Refusal("请选择您的开户行地址");
            }
            String phone = req.need("phone", "请输入您的手机号码");
            JsonObject sms = AccountRoutes.code(s, phone, "1", req.str("code"));
            for (JsonObject c : s.store.where("bankCards", "userId", user.get("id").getAsString())) {
                if (!c.has("unbound") && c.get("bankNumber").getAsString().equals(number)) {
                    throw new StandInServer.Refusal("该银行卡已绑定");
                }
            }
            s.store.table("sms").remove(sms);
            JsonObject card = new JsonObject();
            card.addProperty("userId", user.get("id").getAsString());
            card.addProperty("bankId", bank.get("id").getAsString());
            card.addProperty("bankName", bank.get("bankName").getAsString());
            card.addProperty("bankNumber", number);
            card.addProperty("bankType", type);
            card.addProperty("realName", req.str("realName"));
            card.addProperty("idcard", req.str("idcard"));
            card.addProperty("phone", phone);
            card.addProperty("bankArea", area.get("id").getAsString());
            card.addProperty("address", req.str("address"));
            card.addProperty("others", req.str("others"));
            s.store.insert("bankCards", card);
            return "添加成功";
        });

        // Regions: the provinces, then the children of the parent whose code is sent as "id". The app sends
        // its session token as "Authorization" with the city and district calls (not with the provinces).
        s.on("api/area/getProvince", req -> regions(s, ""));
        s.on("api/area/getCitys", req -> {
            s.tokenUser(req);
            return regions(s, req.need("id", "请选择省份"));
        });
        s.on("api/area/getDistrict", req -> {
            s.tokenUser(req);
            return regions(s, req.need("id", "请选择城市"));
        });
    }

    private static JsonObject balance(JsonObject user) {
        JsonObject b = new JsonObject();
        b.addProperty("balance", user.get("balance").getAsDouble());
        b.addProperty("isRecharge", user.get("isRecharge").getAsInt());
        b.addProperty("isPutForward", user.get("isPutForward").getAsInt());
        return b;
    }

    /** A positive amount of money with at most two decimals, or the refusal. */
    private static BigDecimal amount(String text, String msg) throws StandInServer.Refusal {
        try {
            BigDecimal money = new BigDecimal(text.trim());
            if (money.signum() > 0 && money.setScale(2, RoundingMode.DOWN).compareTo(money) == 0) {
                return money;
            }
        } catch (RuntimeException e) {
            // not a number: refused below
        }
        throw new StandInServer.Refusal(msg);
    }

    /** The bank whose card-number prefix the number begins with, or null. */
    private static JsonObject bankOf(StandInServer s, String number) {
        for (JsonObject b : s.store.table("banks")) {
            for (JsonElement bin : b.getAsJsonArray("bins")) {
                if (number.startsWith(bin.getAsString())) {
                    return b;
                }
            }
        }
        return null;
    }

    private static JsonArray regions(StandInServer s, String parentCode) {
        JsonArray rows = new JsonArray();
        List<JsonObject> children = s.store.where("regions", "parentCode", parentCode);
        for (JsonObject r : children) {
            JsonObject row = new JsonObject();
            row.addProperty("code", r.get("code").getAsString());
            row.addProperty("id", r.get("id").getAsString());
            row.addProperty("areaName", r.get("areaName").getAsString());
            rows.add(row);
        }
        return rows;
    }

    static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
